// Stand-in for the FaceUnity data factory (com.faceunity.nama.data.FaceUnityDataFactory): one per process until released.
package com.faceunity.nama.data;

import com.faceunity.nama.FURenderer;

public class FaceUnityDataFactory {
    private static FaceUnityDataFactory sInstance;
    public final FaceBeautyDataFactory mFaceBeautyDataFactory = new FaceBeautyDataFactory();

    public static synchronized FaceUnityDataFactory getInstance() {
        if (sInstance == null) {
            sInstance = new FaceUnityDataFactory();
        }
        return sInstance;
    }

    public static synchronized void release() {
        sInstance = null;
    }

    /** Hands the current beauty parameters to the renderer. */
    public void bindCurrentRenderer() {
        FURenderer.getInstance().setFaceBeauty(mFaceBeautyDataFactory.defaultFaceBeauty);
    }
}
