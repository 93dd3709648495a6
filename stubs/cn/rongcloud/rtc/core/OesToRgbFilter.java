// Stand-in for the RongCloud RTC OES-to-RGB texture filter (cn.rongcloud.rtc.core.OesToRgbFilter): no GL here, so the texture passes through.
package cn.rongcloud.rtc.core;

public class OesToRgbFilter {
    private boolean mReady;

    public void init() {
        mReady = true;
    }

    public void onSizeChanged(int width, int height) {
    }

    public int drawTexture(int textureId, float[] matrix) {
        if (!mReady) {
            throw new IllegalStateException("filter not initialised");
        }
        return textureId;
    }

    public void destroy() {
        mReady = false;
    }
}
