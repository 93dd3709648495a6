// Stand-in for the FaceUnity beauty parameters (com.faceunity.core.model.facebeauty.FaceBeauty): each setter stores its value by name.
package com.faceunity.core.model.facebeauty;

import java.util.HashMap;
import java.util.Map;

/**
 * Setters here only store each value by name in a map, and getParam reads it back; FaceUnity's
 * FaceBeauty applies each change to the loaded beauty effect and has no getParam.
 */
public class FaceBeauty {
    private final Map<String, Object> mParams = new HashMap<>();

    /** Value last set through set{name}, or null when still at the renderer's default. */
    public Object getParam(String name) {
        return mParams.get(name);
    }

    public void setFilterName(String v) { mParams.put("FilterName", v); }
    public void setFilterIntensity(double v) { mParams.put("FilterIntensity", v); }
    public void setColorIntensity(double v) { mParams.put("ColorIntensity", v); }
    public void setRedIntensity(double v) { mParams.put("RedIntensity", v); }
    public void setBlurType(int v) { mParams.put("BlurType", v); }
    public void setNonSkinBlurIntensity(double v) { mParams.put("NonSkinBlurIntensity", v); }
    public void setEnableSkinDetect(boolean v) { mParams.put("EnableSkinDetect", v); }
    public void setBlurIntensity(double v) { mParams.put("BlurIntensity", v); }
    public void setEyeBrightIntensity(double v) { mParams.put("EyeBrightIntensity", v); }
    public void setToothIntensity(double v) { mParams.put("ToothIntensity", v); }
    public void setRemovePouchIntensity(double v) { mParams.put("RemovePouchIntensity", v); }
    public void setRemoveLawPatternIntensity(double v) { mParams.put("RemoveLawPatternIntensity", v); }
    public void setFaceShape(int v) { mParams.put("FaceShape", v); }
    public void setFaceShapeIntensity(double v) { mParams.put("FaceShapeIntensity", v); }
    public void setSharpenIntensity(double v) { mParams.put("SharpenIntensity", v); }
    public void setChangeFramesIntensity(int v) { mParams.put("ChangeFramesIntensity", v); }
    public void setEyeEnlargingIntensity(double v) { mParams.put("EyeEnlargingIntensity", v); }
    public void setEyeCircleIntensity(double v) { mParams.put("EyeCircleIntensity", v); }
    public void setCheekThinningIntensity(double v) { mParams.put("CheekThinningIntensity", v); }
    public void setCheekVIntensity(double v) { mParams.put("CheekVIntensity", v); }
    public void setCheekNarrowIntensity(double v) { mParams.put("CheekNarrowIntensity", v); }
    public void setCheekSmallIntensity(double v) { mParams.put("CheekSmallIntensity", v); }
    public void setCheekBonesIntensity(double v) { mParams.put("CheekBonesIntensity", v); }
    public void setLowerJawIntensity(double v) { mParams.put("LowerJawIntensity", v); }
    public void setNoseIntensity(double v) { mParams.put("NoseIntensity", v); }
    public void setLongNoseIntensity(double v) { mParams.put("LongNoseIntensity", v); }
    public void setForHeadIntensity(double v) { mParams.put("ForHeadIntensity", v); }
    public void setMouthIntensity(double v) { mParams.put("MouthIntensity", v); }
    public void setChinIntensity(double v) { mParams.put("ChinIntensity", v); }
    public void setCanthusIntensity(double v) { mParams.put("CanthusIntensity", v); }
    public void setSmileIntensity(double v) { mParams.put("SmileIntensity", v); }
    public void setPhiltrumIntensity(double v) { mParams.put("PhiltrumIntensity", v); }
    public void setEyeSpaceIntensity(double v) { mParams.put("EyeSpaceIntensity", v); }
    public void setEyeRotateIntensity(double v) { mParams.put("EyeRotateIntensity", v); }
}
