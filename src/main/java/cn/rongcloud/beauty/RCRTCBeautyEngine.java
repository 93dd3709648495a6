package cn.rongcloud.beauty;

/**
 * Beauty engine facade: beauty levels and a colour filter for the RTC video frames.
 */
public abstract class RCRTCBeautyEngine {

    /** Stores the levels and turns beauty on or off; true when taken. */
    public abstract boolean setBeautyOption(boolean isOpened, RCRTCBeautyOption option);

    public abstract boolean setBeautyFilter(RCRTCBeautyFilter filter);

    public abstract String getVersion();

    public abstract RCRTCBeautyOption getCurrentBeautyOption();

    public abstract RCRTCBeautyFilter getCurrentFilter();

    /** Back to the default levels and no filter. */
    public abstract void reset();
}
