// Stand-in for the RongCloud RTC wrapper enum (cn.rongcloud.rtc.wrapper.constants.RCRTCIWAudioMixingMode).
package cn.rongcloud.rtc.wrapper.constants;

public enum RCRTCIWAudioMixingMode {
    NONE, MIX, REPLACE
}
