// Stand-in for the RongCloud RTC wrapper enum (cn.rongcloud.rtc.wrapper.constants.RCRTCIWLiveMixLayoutMode).
package cn.rongcloud.rtc.wrapper.constants;

public enum RCRTCIWLiveMixLayoutMode {
    CUSTOM, SUSPENSION, ADAPTIVE
}
