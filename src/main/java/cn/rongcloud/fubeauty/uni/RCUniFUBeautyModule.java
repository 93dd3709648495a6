/*
 * Exposes the beauty engine to uni-app JavaScript as a module of pass-through methods. Every
 * method looks up the RCRTCFUBeautifierEngine singleton on each call and forwards its arguments,
 * so the module keeps no state and any setting lives in the engine, not here. Only two methods
 * reshape their input: registerBeauty turns a JSON array of numbers into a byte array and returns
 * the engine's int result, and setDisplayOrientation turns an orientation index into degrees. No
 * call order is enforced at this layer.
 */
package cn.rongcloud.fubeauty.uni;

import cn.rongcloud.fubeautifier.RCRTCFUBeautifierEngine;

import com.alibaba.fastjson.JSONArray;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;

public class RCUniFUBeautyModule extends UniModule {
    private static final String TAG = "RCUniFUBeauty_Module";

    /**
     * uiThread = false tells the uni-app runtime not to switch to the UI thread, so every method
     * here calls the engine on the thread the runtime invokes it from.
     */
    @UniJSMethod(uiThread = false)
    public int registerBeauty(JSONArray beautyData){
        // A null argument fails here with a NullPointerException, while an empty JSON array yields
        // a zero-length byte array that is still passed on.
        byte[] bytes = new byte[beautyData.size()];
        for (int i = 0; i < bytes.length; i++) {
            // getByteValue converts each JSON element to a byte at the same index, keeping the
            // array's order; for example [12, 34] becomes the bytes {12, 34}.
            bytes[i] = beautyData.getByteValue(i);
        }
        // The converted registration data goes in as the second argument, and the engine's int
        // result is returned unchanged to the JavaScript caller.
        return RCRTCFUBeautifierEngine.getInstance().register(new byte[0],bytes);
    }

    @UniJSMethod(uiThread = false)
    public void reset(){
        RCRTCFUBeautifierEngine.getInstance().reset();
    }

    @UniJSMethod(uiThread = false)
    public void setBeautyEnable(boolean enabled){
        RCRTCFUBeautifierEngine.getInstance().setBeautyEnable(enabled);
    }

    @UniJSMethod(uiThread = false)
    public void setDisplayOrientation(int or){
        // Starts at 90 so that an index outside 0..3 falls through the default branch and still
        // sets 90 degrees.
        int degree = 90;
        // Maps the index to degrees in quarter turns: 0 gives 90, 1 gives 180, 2 gives 270, and 3
        // wraps around to 0; for example setDisplayOrientation(2) sends 270 to the engine.
        switch (or){
            case 0:
                degree = 90;
                break;
            case 1:
                degree = 180;
                break;
            case 2:
                degree = 270;
                break;
            case 3:
                degree = 0;
                break;
            default:
                break;
        }
        RCRTCFUBeautifierEngine.getInstance().setDisplayOrientation(degree);
    }

    @UniJSMethod(uiThread = false)
    public void setIsFrontCamera(boolean isFront){
        RCRTCFUBeautifierEngine.getInstance().setIsFrontCamera(isFront);
    }

    @UniJSMethod(uiThread = false)
    public void setFilter(final String css,final float level){
        RCRTCFUBeautifierEngine.getInstance().setFilter(css,level);
    }

    @UniJSMethod(uiThread = false)
    public void setSkinWhitenLevel(final float level){
        RCRTCFUBeautifierEngine.getInstance().setSkinWhitenLevel(level);
    }

    @UniJSMethod(uiThread = false)
    public void setSkinRedLevel(final float level){
        RCRTCFUBeautifierEngine.getInstance().setSkinRedLevel(level);
    }

    @UniJSMethod(uiThread = false)
    public void setSharpenLevel(final float level){
        RCRTCFUBeautifierEngine.getInstance().setSharpenLevel(level);
    }

    @UniJSMethod(uiThread = false)
    public void setSkinBlurOption(int blurType, boolean useMask, float skin_detect) {
        RCRTCFUBeautifierEngine.getInstance().setSkinBlurOption(blurType,useMask,skin_detect);
    }

    @UniJSMethod(uiThread = false)
    public void setSkinBlurLevel(final float level){
        RCRTCFUBeautifierEngine.getInstance().setSkinBlurLevel(level);
    }

    @UniJSMethod(uiThread = false)
    public void setEyeBrightLevel(final float level){
        RCRTCFUBeautifierEngine.getInstance().setEyeBrightLevel(level);
    }

    @UniJSMethod(uiThread = false)
    public void setToothWhitenLevel(final float level){
        RCRTCFUBeautifierEngine.getInstance().setToothWhitenLevel(level);
    }

    @UniJSMethod(uiThread = false)
    public void setFaceShape(final int faceShape){
        RCRTCFUBeautifierEngine.getInstance().setFaceShape(faceShape);
    }

    @UniJSMethod(uiThread = false)
    public void setFaceShapeLevel(final float level){
        RCRTCFUBeautifierEngine.getInstance().setFaceShapeLevel(level);
    }

    @UniJSMethod(uiThread = false)
    public void setFaceShapeChangeFrames(final int frames){
        RCRTCFUBeautifierEngine.getInstance().setFaceShapeChangeFrames(frames);
    }

    @UniJSMethod(uiThread = false)
    public void setEyeEnlargingLevel(final float level){
        RCRTCFUBeautifierEngine.getInstance().setEyeEnlargingLevel(level);
    }

    @UniJSMethod(uiThread = false)
    public void setEyeCircleLevel(final float level){
        RCRTCFUBeautifierEngine.getInstance().setEyeCircleLevel(level);
    }

    @UniJSMethod(uiThread = false)
    public void setCheekThinningLevel(final float level){
        RCRTCFUBeautifierEngine.getInstance().setCheekThinningLevel(level);
    }

    @UniJSMethod(uiThread = false)
    public void setCheekVLevel(final float level){
        RCRTCFUBeautifierEngine.getInstance().setCheekVLevel(level);
    }

    @UniJSMethod(uiThread = false)
    public void setCheekNarrowLevel(final float level){
        RCRTCFUBeautifierEngine.getInstance().setCheekNarrowLevel(level);
    }

    @UniJSMethod(uiThread = false)
    public void setCheekSmallLevel(final float level){
        RCRTCFUBeautifierEngine.getInstance().setCheekSmallLevel(level);
    }

    @UniJSMethod(uiThread = false)
    public void setNoseIntensity(final float intensity){
        RCRTCFUBeautifierEngine.getInstance().setNoseIntensity(intensity);
    }

    @UniJSMethod(uiThread = false)
    public void setForeheadIntensity(final float intensity){
        RCRTCFUBeautifierEngine.getInstance().setForeheadIntensity(intensity);
    }

    @UniJSMethod(uiThread = false)
    public void setMouthIntensity(final float intensity){
        RCRTCFUBeautifierEngine.getInstance().setMouthIntensity(intensity);
    }

    @UniJSMethod(uiThread = false)
    public void setChinIntensity(final float intensity){
        RCRTCFUBeautifierEngine.getInstance().setChinIntensity(intensity);
    }

    @UniJSMethod(uiThread = false)
    public void setRemovePouchIntensity(final float intensity){
        RCRTCFUBeautifierEngine.getInstance().setRemovePouchIntensity(intensity);
    }

    @UniJSMethod(uiThread = false)
    public void setRemoveNasalLinesIntensity(final float intensity){
        RCRTCFUBeautifierEngine.getInstance().setRemoveNasalLinesIntensity(intensity);
    }

    @UniJSMethod(uiThread = false)
    public void setEpicanthoplastyIntensity(final float intensity){
        RCRTCFUBeautifierEngine.getInstance().setEpicanthoplastyIntensity(intensity);
    }

    @UniJSMethod(uiThread = false)
    public void setSmileIntensity(final float intensity){
        RCRTCFUBeautifierEngine.getInstance().setSmileIntensity(intensity);
    }

    @UniJSMethod(uiThread = false)
    public void setPhiltrumIntensity(final float intensity){
        RCRTCFUBeautifierEngine.getInstance().setPhiltrumIntensity(intensity);
    }

    @UniJSMethod(uiThread = false)
    public void setNoseLengthIntensity(final float intensity){
        RCRTCFUBeautifierEngine.getInstance().setNoseLengthIntensity(intensity);
    }

    @UniJSMethod(uiThread = false)
    public void setEyeSpaceIntensity(final float intensity){
        RCRTCFUBeautifierEngine.getInstance().setEyeSpaceIntensity(intensity);
    }

    @UniJSMethod(uiThread = false)
    public void setEyeRotateIntensity(final float intensity){
        RCRTCFUBeautifierEngine.getInstance().setEyeRotateIntensity(intensity);
    }

    @UniJSMethod(uiThread = false)
    public void setJawThinningLevel(final float level){
        RCRTCFUBeautifierEngine.getInstance().setJawThinningLevel(level);
    }

    @UniJSMethod(uiThread = false)
    public void setCheekbonesThinningLevel(final float level){
        RCRTCFUBeautifierEngine.getInstance().setCheekbonesThinningLevel(level);
    }
}
