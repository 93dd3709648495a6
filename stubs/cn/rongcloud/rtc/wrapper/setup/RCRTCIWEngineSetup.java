// Stand-in for the RongCloud RTC wrapper engine setup (cn.rongcloud.rtc.wrapper.setup.RCRTCIWEngineSetup).
package cn.rongcloud.rtc.wrapper.setup;

public class RCRTCIWEngineSetup {
    /** Statistics period in ms while in a room; 0 turns them off. */
    public int statsReportInterval = 1000;
    /** Whether a small second video stream may be configured and is sent with the video. */
    public boolean enableTinyStream = true;
}
