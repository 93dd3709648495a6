// Stand-in for the RongCloud RTC wrapper enum (cn.rongcloud.rtc.wrapper.constants.RCRTCIWVideoFps).
package cn.rongcloud.rtc.wrapper.constants;

public enum RCRTCIWVideoFps {
    FPS_10(10), FPS_15(15), FPS_24(24), FPS_30(30);

    private final int mFps;

    RCRTCIWVideoFps(int fps) {
        mFps = fps;
    }

    public int getFps() {
        return mFps;
    }
}
