// Stand-in for the RongCloud RTC wrapper enum (cn.rongcloud.rtc.wrapper.constants.RCRTCIWCameraCaptureOrientation).
package cn.rongcloud.rtc.wrapper.constants;

public enum RCRTCIWCameraCaptureOrientation {
    PORTRAIT, PORTRAIT_UPSIDE_DOWN, LANDSCAPE_RIGHT, LANDSCAPE_LEFT
}
