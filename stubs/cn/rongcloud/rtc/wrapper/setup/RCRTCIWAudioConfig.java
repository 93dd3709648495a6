// Stand-in for the RongCloud RTC wrapper audio config (cn.rongcloud.rtc.wrapper.setup.RCRTCIWAudioConfig).
package cn.rongcloud.rtc.wrapper.setup;

public class RCRTCIWAudioConfig {
    public enum Quality {
        SPEECH(32), MUSIC(64), MUSIC_HIGH(128);

        /** Kbps sent for this quality. */
        public final int bitrate;

        Quality(int bitrate) {
            this.bitrate = bitrate;
        }
    }

    public Quality quality = Quality.SPEECH;
}
