// Stand-in for the FaceUnity beauty data holder (com.faceunity.nama.data.FaceBeautyDataFactory): loads the default parameters.
package com.faceunity.nama.data;

import com.faceunity.core.model.facebeauty.FaceBeauty;

public class FaceBeautyDataFactory {
    public FaceBeauty defaultFaceBeauty = new FaceBeauty();

    /** Loads fresh defaults when unloaded. */
    public void loadFaceBeautyData() {
        if (defaultFaceBeauty == null) {
            defaultFaceBeauty = new FaceBeauty();
        }
    }

    public void unLoadFaceBeautyData() {
        defaultFaceBeauty = null;
    }
}
