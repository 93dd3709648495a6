// Stand-in for the RongCloud RTC wrapper live-mix custom layout (cn.rongcloud.rtc.wrapper.setup.RCRTCIWCustomLayout).
package cn.rongcloud.rtc.wrapper.setup;

public class RCRTCIWCustomLayout {
    /** The user's stream, or the user's custom stream when tag is set. */
    public String userId;
    public String tag;
    public int x;
    public int y;
    public int width;
    public int height;
}
