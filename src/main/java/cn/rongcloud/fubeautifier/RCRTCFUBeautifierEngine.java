/*
 * Declares the abstract face beautification API: a shared engine reached through getInstance, plus
 * setters for camera facing, display orientation, registration and many face-shape, skin and
 * filter parameters. The class holds no state and no logic of its own. It fixes only the names and
 * argument types that an implementation must provide.
 */
package cn.rongcloud.fubeautifier;

public abstract class RCRTCFUBeautifierEngine {

    /**
     * Returns the static engine field of the implementation's nested holder class, so every call
     * returns whatever object that field holds.
     */
    public static RCRTCFUBeautifierEngine getInstance() {
        return RCRTCFUBeautifierEngineImpl.InstanceHolder.engine;
    }

    public abstract void setIsFrontCamera(boolean isFrontCamera);

    public abstract void setDisplayOrientation(int orientation);

    public abstract void setBeautyEnable(boolean enable);

    /**
     * Takes two byte arrays and returns an int; what that result means is left to the
     * implementation.
     */
    public abstract int register(byte[] authData, byte[] extraData);

    public abstract void reset();

    /**
     * Most adjustments below take a float level or intensity. No range is set here, so the valid
     * bounds come from the implementation.
     */
    public abstract void setFaceShapeLevel(float level);

    public abstract void setFaceShape(int shape);

    public abstract void setFaceShapeChangeFrames(int frames);

    public abstract void setEyeEnlargingLevel(float level);

    public abstract void setCheekThinningLevel(float level);

    public abstract void setChinIntensity(float intensity);

    public abstract void setForeheadIntensity(float intensity);

    public abstract void setNoseIntensity(float intensity);

    public abstract void setMouthIntensity(float intensity);

    /**
     * The filter is chosen by name rather than by enum, and its strength is given in the same
     * call.
     */
    public abstract void setFilter(String filterName, float level);

    public abstract void setSharpenLevel(float level);

    public abstract void setSkinBlurLevel(float level);

    public abstract void setSkinWhitenLevel(float level);

    public abstract void setSkinRedLevel(float level);

    public abstract void setEyeBrightLevel(float level);

    public abstract void setToothWhitenLevel(float level);

    public abstract void setRemoveNasalLinesIntensity(float intensity);

    public abstract void setRemovePouchIntensity(float intensity);

    public abstract void setCheekbonesThinningLevel(float level);

    public abstract void setEyeSpaceIntensity(float intensity);

    public abstract void setEyeRotateIntensity(float intensity);

    public abstract void setNoseLengthIntensity(float intensity);

    public abstract void setPhiltrumIntensity(float intensity);

    public abstract void setSmileIntensity(float intensity);

    public abstract void setEyeCircleLevel(float level);

    public abstract void setJawThinningLevel(float level);

    public abstract void setCheekSmallLevel(float level);

    public abstract void setCheekVLevel(float level);

    public abstract void setCheekNarrowLevel(float level);

    public abstract void setEpicanthoplastyIntensity(float intensity);

    /**
     * Sets the skin blur type, an on/off switch and its level in one call, unlike
     * setSkinBlurLevel, which takes only a level.
     */
    public abstract void setSkinBlurOption(int type, boolean enable, float level);
}
