// Stand-in for the RongCloud RTC wrapper remote video statistics (cn.rongcloud.rtc.wrapper.constants.RCRTCIWRemoteVideoStats).
package cn.rongcloud.rtc.wrapper.constants;

public class RCRTCIWRemoteVideoStats {
    public final int bitrate;
    public final int fps;
    public final int width;
    public final int height;

    public RCRTCIWRemoteVideoStats(int bitrate, int fps, int width, int height) {
        this.bitrate = bitrate;
        this.fps = fps;
        this.width = width;
        this.height = height;
    }
}
