// Stand-in for the RongCloud RTC frame format (cn.rongcloud.rtc.api.stream.RCRTCVideoFrameType).
package cn.rongcloud.rtc.api.stream;

public enum RCRTCVideoFrameType {
    NV21, I420, RGBA, TEXTURE2D, OES
}
