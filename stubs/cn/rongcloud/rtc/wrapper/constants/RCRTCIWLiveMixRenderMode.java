// Stand-in for the RongCloud RTC wrapper enum (cn.rongcloud.rtc.wrapper.constants.RCRTCIWLiveMixRenderMode).
package cn.rongcloud.rtc.wrapper.constants;

public enum RCRTCIWLiveMixRenderMode {
    CROP, WHOLE
}
