// Stand-in for the RongCloud RTC wrapper enum (cn.rongcloud.rtc.wrapper.constants.RCRTCIWViewFitType).
package cn.rongcloud.rtc.wrapper.constants;

public enum RCRTCIWViewFitType {
    FILL, COVER, CENTER
}
