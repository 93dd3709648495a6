// Stand-in for the RongCloud RTC wrapper video config (cn.rongcloud.rtc.wrapper.setup.RCRTCIWVideoConfig).
package cn.rongcloud.rtc.wrapper.setup;

import cn.rongcloud.rtc.wrapper.constants.RCRTCIWVideoFps;

public class RCRTCIWVideoConfig {
    /** Kbps. */
    public int maxBitrate = 1000;
    public RCRTCIWVideoFps fps = RCRTCIWVideoFps.FPS_15;
    public int width = 640;
    public int height = 480;
}
