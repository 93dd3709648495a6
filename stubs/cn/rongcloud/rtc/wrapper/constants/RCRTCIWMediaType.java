// Stand-in for the RongCloud RTC wrapper enum (cn.rongcloud.rtc.wrapper.constants.RCRTCIWMediaType).
package cn.rongcloud.rtc.wrapper.constants;

public enum RCRTCIWMediaType {
    AUDIO, VIDEO, AUDIO_VIDEO
}
