// Stand-in for the RongCloud RTC wrapper local video statistics (cn.rongcloud.rtc.wrapper.constants.RCRTCIWLocalVideoStats).
package cn.rongcloud.rtc.wrapper.constants;

public class RCRTCIWLocalVideoStats {
    public final boolean tiny;
    public final int bitrate;
    public final int fps;
    public final int width;
    public final int height;

    public RCRTCIWLocalVideoStats(boolean tiny, int bitrate, int fps, int width, int height) {
        this.tiny = tiny;
        this.bitrate = bitrate;
        this.fps = fps;
        this.width = width;
        this.height = height;
    }
}
