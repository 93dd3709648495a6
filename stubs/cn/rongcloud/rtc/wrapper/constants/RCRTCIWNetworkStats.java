// Stand-in for the RongCloud RTC wrapper network statistics (cn.rongcloud.rtc.wrapper.constants.RCRTCIWNetworkStats).
package cn.rongcloud.rtc.wrapper.constants;

public class RCRTCIWNetworkStats {
    /** Kbps sent and received, round trip in ms. */
    public final int sendBitrate;
    public final int receiveBitrate;
    public final int rtt;

    public RCRTCIWNetworkStats(int sendBitrate, int receiveBitrate, int rtt) {
        this.sendBitrate = sendBitrate;
        this.receiveBitrate = receiveBitrate;
        this.rtt = rtt;
    }
}
