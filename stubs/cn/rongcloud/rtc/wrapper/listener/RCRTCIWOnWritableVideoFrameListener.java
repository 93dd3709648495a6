// Stand-in for the RongCloud RTC wrapper listener type (cn.rongcloud.rtc.wrapper.listener.RCRTCIWOnWritableVideoFrameListener): the plug-in only hands it to the engine.
package cn.rongcloud.rtc.wrapper.listener;

public interface RCRTCIWOnWritableVideoFrameListener {
}
