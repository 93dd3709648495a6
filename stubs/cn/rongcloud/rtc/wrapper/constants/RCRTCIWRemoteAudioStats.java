// Stand-in for the RongCloud RTC wrapper remote audio statistics (cn.rongcloud.rtc.wrapper.constants.RCRTCIWRemoteAudioStats).
package cn.rongcloud.rtc.wrapper.constants;

public class RCRTCIWRemoteAudioStats {
    /** Kbps, and the received volume 0-100. */
    public final int bitrate;
    public final int volume;

    public RCRTCIWRemoteAudioStats(int bitrate, int volume) {
        this.bitrate = bitrate;
        this.volume = volume;
    }
}
