// Stand-in for the RongCloud RTC wrapper enum (cn.rongcloud.rtc.wrapper.constants.RCRTCIWCamera).
package cn.rongcloud.rtc.wrapper.constants;

public enum RCRTCIWCamera {
    NONE(-1), FRONT(0), BACK(1);

    private final int mCamera;

    RCRTCIWCamera(int camera) {
        mCamera = camera;
    }

    /** Device camera index; -1 when no camera is on. */
    public int getCamera() {
        return mCamera;
    }
}
