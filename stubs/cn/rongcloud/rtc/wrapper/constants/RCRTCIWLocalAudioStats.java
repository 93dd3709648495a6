// Stand-in for the RongCloud RTC wrapper local audio statistics (cn.rongcloud.rtc.wrapper.constants.RCRTCIWLocalAudioStats).
package cn.rongcloud.rtc.wrapper.constants;

public class RCRTCIWLocalAudioStats {
    /** Kbps, and the capture volume 0-100. */
    public final int bitrate;
    public final int volume;

    public RCRTCIWLocalAudioStats(int bitrate, int volume) {
        this.bitrate = bitrate;
        this.volume = volume;
    }
}
