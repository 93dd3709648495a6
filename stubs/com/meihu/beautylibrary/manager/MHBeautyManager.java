// Stand-in for the MeiHu beauty renderer (com.meihu.beautylibrary.manager.MHBeautyManager): keeps its settings; with no GL it returns the frame it gets.
package com.meihu.beautylibrary.manager;

import android.content.Context;
import android.graphics.Bitmap;

public class MHBeautyManager {
    /** A processed frame: pixel data or texture id. */
    public static class Result {
        public byte[] data;
        public int textureId;
    }

    private boolean mDestroyed;
    private Bitmap mFilter;
    private int mBrightness, mSkinSmooth, mSkinWhiting, mSkinTenderness;

    public MHBeautyManager(Context context, boolean useTexture) {
    }

    /**
     * Hands back the caller's own array unchanged, while the real SDK returns the frame with
     * beauty effects applied.
     */
    public Result processPixels(int format, int rotation, byte[] data, int width, int height) {
        checkAlive();
        Result result = new Result();
        result.data = data;
        return result;
    }

    public Result render(int format, int textureId, int width, int height, float[] matrix) {
        checkAlive();
        Result result = new Result();
        result.textureId = textureId;
        return result;
    }

    private void checkAlive() {
        if (mDestroyed) {
            throw new IllegalStateException("beauty manager destroyed");
        }
    }

    public void destroy() {
        mDestroyed = true;
    }

    public void setFilter(Bitmap lookup) {
        mFilter = lookup;
    }

    public void setBrightness(int level) {
        mBrightness = level;
    }

    public void setSkinSmooth(int level) {
        mSkinSmooth = level;
    }

    public void setSkinWhiting(int level) {
        mSkinWhiting = level;
    }

    public void setSkinTenderness(int level) {
        mSkinTenderness = level;
    }
}
