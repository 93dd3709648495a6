/*
 * Connects a beauty-effects renderer to the video pipeline's face beautifier plug-in interface
 * through one shared engine instance. The caller runs init, then register with a certificate, then
 * setBeautyEnable(true); processFrame changes frames only when all three have set their flags. On
 * the first processed frame after init or stop, the renderer is prepared with a listener whose
 * onPrepare binds the current beauty data. Texture frames are first redrawn through a lazily built
 * OES-to-RGB filter, and NV21 frames go to the renderer as byte buffers; the output replaces the
 * frame's texture or data in place. The setters write values into a shared default beauty data
 * object and report each call, and unInit releases the renderer, the beauty data and the filter.
 */
package cn.rongcloud.fubeautifier;

import android.content.Context;
import android.hardware.SensorManager;
import android.util.Log;

import cn.rongcloud.rtc.api.stream.RCRTCVideoFrameType;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;
import cn.rongcloud.rtc.core.OesToRgbFilter;
import cn.rongcloud.rtc.plugin.FaceBeautifierPlugin;
import cn.rongcloud.rtc.utils.ReportUtil;

import com.faceunity.core.entity.FURenderOutputData;
import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.core.enumeration.FUInputBufferEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.faceunity.nama.listener.FURendererListener;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Built only through InstanceHolder, so create() always hands back the same engine. Its flags,
 * filter and context therefore carry over between init and unInit cycles.
 */
public class RCRTCFUBeautifierEngineImpl extends RCRTCFUBeautifierEngine implements FaceBeautifierPlugin {
    private static final String TAG = "FUBeautifierEngineImpl";
    /**
     * Set once register reaches the renderer setup, whatever setup returns, and cleared only in
     * unInitFU. Volatile, so a write made on one thread is seen by the thread that calls
     * processFrame.
     */
    private volatile boolean registerFlag = false;
    /**
     * Guards init against repeat calls and is one of the gates that processFrame, reset and
     * register check.
     */
    private volatile boolean initFlag = false;

    private RCRTCVideoFrameType frameType;
    /**
     * Overwritten with the camera id of each frame that passes the gates in processFrame, and -1
     * until then.
     */
    private int cameraId = -1;
    /**
     * True means the renderer must be prepared on the next processed frame. stop and unInit set it
     * back to true.
     */
    private volatile boolean firstFrame = true;
    /**
     * Created on the first texture frame by getOesToRgbFilter, and destroyed and cleared in
     * unInitFU.
     */
    private OesToRgbFilter mOesToRgbFilter;

    private Context context;

    /**
     * Master switch. While it is false, processFrame returns at once and leaves every frame
     * untouched.
     */
    private volatile boolean enable = false;
    private FUTransformMatrixEnum frameMatrix;
    private SensorManager mSensorManager;
    private AtomicBoolean resetFlag = new AtomicBoolean(false);

    /**
     * Private, so the only instance is the one InstanceHolder creates.
     */
    private RCRTCFUBeautifierEngineImpl() {

    }

    @Override
    public void init(Context context) {
        // Repeat calls while already initialized only report. The context stored here is the one
        // register passes to the renderer setup, so init must come before register.
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_INIT, "init", "");
        if (!initFlag) {
            this.context = context;
            initFU();
            initFlag = true;
        }
    }

    @Override
    public void start() {
        ReportUtil.libStatus(ReportUtil.TAG.FACE_BEAUTY_LOAD, "start", "");
    }

    /**
     * Changes the frame in place. If the renderer returns null output, the frame goes on
     * unchanged. Frame types other than TEXTURE2D, OES and NV21 pass through without any renderer
     * call.
     */
    @Override
    public void processFrame(RCRTCVideoFrame raster, RCRTCVideoFrameType type, int cameraId) {
        if (!enable) {
            return;
        }
        if (!initFlag || !registerFlag) {
            return;
        }
        if (this.cameraId != cameraId) {
            this.cameraId = cameraId;
        }
        // Preparing here instead of in init ties renderer preparation to the thread that delivers
        // frames. The listener's onPrepare then binds the beauty data.
        if (firstFrame) {
            firstFrame = false;
            ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_PROCESS, "process", "");
            FURenderer.getInstance().prepareRenderer(mFURendererListener);
        }

        // TEXTURE2D and OES both use the common texture flag, because both are converted to an RGB
        // texture by oes2rgbTexture before the renderer sees them.
        if (type == RCRTCVideoFrameType.TEXTURE2D) {
            FURenderer.getInstance().setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);
        } else if (type == RCRTCVideoFrameType.OES) {
            FURenderer.getInstance().setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE);
        } else if (type == RCRTCVideoFrameType.NV21) {
            FURenderer.getInstance().setInputBufferType(FUInputBufferEnum.FU_FORMAT_NV21_BUFFER);
        }

        if (type == RCRTCVideoFrameType.TEXTURE2D || type == RCRTCVideoFrameType.OES) {
            // The renderer receives the filter's output texture, not the camera's texture id. The
            // frame's transform matrix is consumed by the filter, and width and height come
            // unchanged from the frame.
            FURenderOutputData outputData = FURenderer.getInstance().onDrawFrameInputWithReturn(oes2rgbTexture(raster.getWidth(), raster.getHeight(), raster.getTextureId(), raster.getTransformMatrix()), raster.getWidth(), raster.getHeight());

            if (outputData != null) {
                // The frame is switched to the renderer's texture and marked RGB, since it no
                // longer holds the original OES or 2D texture.
                raster.setTextureType(RCRTCVideoFrame.Type.RGB);
                raster.setTextureId(outputData.getTexture().getTexId());
            }
        } else if (type == RCRTCVideoFrameType.NV21) {
            // Given the byte array, the renderer returns an image buffer, which replaces the
            // frame's data at the same width and height.
            FURenderOutputData output = FURenderer.getInstance().onDrawFrameInputWithReturn(raster.getData(), raster.getWidth(), raster.getHeight());
            if (output != null) {
                raster.setData(output.getImage().getBuffer());
            }
        }

    }

    /**
     * Only re-arms renderer preparation for the next processed frame. Registration, the filter and
     * the enable switch are left as they are.
     */
    @Override
    public void stop() {
        firstFrame = true;
    }

    @Override
    public void unInit() {
        // When not initialized, it only reports. Otherwise it releases everything through unInitFU
        // and re-arms firstFrame, so the cycle can begin again with init.
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_UNINIT, "unInit", "");
        if (initFlag) {
            unInitFU();
            firstFrame =true;
            initFlag = false;
        }
    }

    /**
     * Lazy holder idiom: the JVM creates the engine when create() first touches this class, and
     * class initialization runs once.
     */
    static class InstanceHolder {
        static RCRTCFUBeautifierEngineImpl engine = new RCRTCFUBeautifierEngineImpl();
    }

    public static FaceBeautifierPlugin create() {
        return InstanceHolder.engine;
    }

    // ------- FU Callback

    private FURendererListener mFURendererListener = new FURendererListener() {
        // Runs after prepareRenderer and binds the current beauty data to the renderer, so the
        // values the setters wrote are attached to it.
        @Override
        public void onPrepare() {
            FaceUnityDataFactory.getInstance().bindCurrentRenderer();
            Log.e(TAG, "mFURendererListener: onPrepare: ");
        }

        @Override
        public void onTrackStatusChanged(FUAIProcessorEnum type, int status) {
            // The status argument is logged as the face count.
            Log.e(TAG, "onTrackStatusChanged: face count: " + status);
        }

        @Override
        public void onFpsChanged(double fps, double callTime) {
            Log.d(TAG, "onFpsChanged FPS: " + String.format(Locale.getDefault(), "%.2f", fps) + ", callTime: " + String.format("%.2f", callTime));
        }

        @Override
        public void onRelease() {

        }
    };

    /**
     * Only turns on FPS marking. The renderer setup that needs the certificate is done later, in
     * register.
     */
    private void initFU() {
        FURenderer fuRenderer = FURenderer.getInstance();
        fuRenderer.setMarkFPSEnable(true);
    }

    /**
     * Releases the renderer first, then unloads and releases the beauty data, then clears both
     * flags. Because registerFlag is cleared, register must be called again after the next init.
     * The filter is destroyed so that the next texture frame builds a fresh one.
     */
    private void unInitFU() {
        if (initFlag) {
            FURenderer.getInstance().release();
            FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.unLoadFaceBeautyData();
            FaceUnityDataFactory.release();
            registerFlag = false;
            initFlag = false;

            if (mOesToRgbFilter != null) {
                mOesToRgbFilter.destroy();
                mOesToRgbFilter = null;
            }
        }
    }

    /**
     * Example: a 1280x720 frame with texture 5 resizes the filter to 1280x720, draws texture 5
     * with the frame's matrix, and returns the filter's own output texture id. ret keeps the input
     * id unless the filter draws.
     */
    private int oes2rgbTexture(int width, int height, int mTextureId, float[] mRenderMvpMatrix) {
        // 创建一个draw texture的fbo
        OesToRgbFilter filter = getOesToRgbFilter();
        int ret = mTextureId;

        if (filter != null) {
            filter.onSizeChanged(width, height);
            ret = filter.drawTexture(mTextureId, mRenderMvpMatrix);
        }
        return ret;
    }

    /**
     * Created and initialised once, then reused for every later texture frame until unInitFU
     * destroys it.
     */
    private OesToRgbFilter getOesToRgbFilter() {
        if (mOesToRgbFilter == null) {
            mOesToRgbFilter = new OesToRgbFilter();
            mOesToRgbFilter.init();
        }
        return mOesToRgbFilter;
    }

    /**
     * Acts only after both init and register. It unloads and then reloads the beauty data, then
     * binds it to the renderer again. Otherwise it does nothing.
     */
    @Override
    public void reset() {
        if (initFlag && registerFlag) {
            FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.unLoadFaceBeautyData();
            FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.loadFaceBeautyData();
            FaceUnityDataFactory.getInstance().bindCurrentRenderer();
        }
    }

    /**
     * Returns 1 only when setup returns 0. It returns 0 for any other setup result, and also when
     * already registered or not yet initialized. registerFlag is set whatever setup returns, so
     * any later call takes the early return until unInit clears it. Only the certificate and the
     * context from init reach setup.
     */
    @Override
    public int register(byte[] bus, byte[] certificate) {
        ReportUtil.appTask(ReportUtil.TAG.FU_FACE_BEAUTY_REGISTER, "auth", "");
        if (registerFlag || !initFlag) {
            ReportUtil.appError(ReportUtil.TAG.FU_FACE_BEAUTY_REGISTER, "auth|registered|inited", "0", registerFlag, initFlag);
            return 0;
        }
        int ret = FURenderer.getInstance().setup(context, certificate);
        registerFlag = true;
        ReportUtil.appRes(ReportUtil.TAG.FU_FACE_BEAUTY_REGISTER, "auth", 0 == ret ? 1 : 0);
        return 0 == ret ? 1 : 0;
    }

    /**
     * The switch is stored before the renderer is checked. When enabling, the AI processor is
     * loaded only if the renderer's isLoadAiProcess reports true; disabling loads nothing.
     */
    @Override
    public void setBeautyEnable(boolean enable) {
        ReportUtil.appStatus(ReportUtil.TAG.FU_FACE_BEAUTY_ENABLE,"enable", enable);
        this.enable = enable;
        if (enable && FURenderer.getInstance().isLoadAiProcess()) {
            FURenderer.getInstance().loadAIProcessor();
        }
    }

    /**
     * The orientation reaches the renderer when not initialized or when already registered.
     * Between init and register it is only reported.
     */
    @Override
    public void setDisplayOrientation(int or) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_DISPLAY,"orientation", or);
        if (!initFlag || registerFlag) {
            FURenderer.getInstance().setDeviceOrientation(or);
        }
    }

    /**
     * No flag checks are made: the facing enum goes straight to the renderer whatever state the
     * engine is in.
     */
    @Override
    public void setIsFrontCamera(final boolean isFront) {
        ReportUtil.appStatus(ReportUtil.TAG.FU_FACE_FRONT_CAMERA, "front", isFront);
        FURenderer.getInstance().setCameraFacing(isFront ? CameraFacingEnum.CAMERA_FRONT : CameraFacingEnum.CAMERA_BACK);
    }

    @Override
    public void setFilter(String filter, float degree) {
        // No flag checks are made here or in the setters below. Each one writes into the shared
        // default beauty data, and reset or onPrepare bind that data to the renderer.
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_FILTER,"name|level", filter, degree);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setFilterName(filter);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setFilterIntensity(degree);
    }

    @Override
    public void setSkinWhitenLevel(float degree) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,"option|level","SkinWhiten", degree);
        // Skin whitening is stored as the colour intensity.
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setColorIntensity(degree);
    }

    @Override
    public void setSkinRedLevel(float degree) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,"option|level","SkinRed", degree);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setRedIntensity(degree);
    }

    @Override
    public void setSharpenLevel(float degree) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,"option|level","Sharpen", degree);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setSharpenIntensity(degree);
    }

    /**
     * Three values are written together: blur type, blur intensity for non-skin areas, and whether
     * skin detection is on.
     */
    @Override
    public void setSkinBlurOption(int blurType, boolean detectSkin, float nonSkinBlurScale) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,"option|type|detectSkin|nonskinBlurScale","SkinBlur", blurType, detectSkin, nonSkinBlurScale);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setBlurType(blurType);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setNonSkinBlurIntensity(nonSkinBlurScale);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setEnableSkinDetect(detectSkin);
    }

    @Override
    public void setSkinBlurLevel(float degree) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,"option|level","SkinBlur", degree);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setBlurIntensity(degree);
    }

    @Override
    public void setEyeBrightLevel(float degree) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,"option|level","EyeBright", degree);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setEyeBrightIntensity(degree);
    }

    @Override
    public void setToothWhitenLevel(float degree) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,"option|level","ToothWhiten", degree);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setToothIntensity(degree);
    }

    @Override
    public void setRemovePouchIntensity(float degree) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,"option|level","RemovePouch", degree);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setRemovePouchIntensity(degree);
    }

    /**
     * Nasal lines map to the law-pattern intensity field.
     */
    @Override
    public void setRemoveNasalLinesIntensity(float degree) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,"option|level","RemoveNasalLines", degree);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setRemoveLawPatternIntensity(degree);
    }

    /**
     * Reported under the same FaceShape label as setFaceShapeLevel. This one sends the int shape
     * type; that one sends the float intensity.
     */
    @Override
    public void setFaceShape(int faceShape) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,"option|level","FaceShape", faceShape);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setFaceShape(faceShape);
    }

    @Override
    public void setFaceShapeLevel(float degree) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,"option|level","FaceShape", degree);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setFaceShapeIntensity(degree);
    }

    @Override
    public void setFaceShapeChangeFrames(int frames) {
        // The frame count is an int and is stored through the change-frames intensity setter.
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,"option|level","FaceShapeChange", frames);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setChangeFramesIntensity(frames);
    }

    @Override
    public void setEyeEnlargingLevel(float degree) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,"option|level","EyeEnlarging", degree);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setEyeEnlargingIntensity(degree);
    }

    @Override
    public void setEyeCircleLevel(float degree) {
        // Reported with the label EyeCirc, which differs from the method name.
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,"option|level","EyeCirc", degree);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setEyeCircleIntensity(degree);
    }

    @Override
    public void setCheekThinningLevel(float degree) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,"option|level","CheekThinning", degree);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setCheekThinningIntensity(degree);
    }

    @Override
    public void setCheekVLevel(float degree) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,"option|level","CheekV", degree);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setCheekVIntensity(degree);
    }

    @Override
    public void setCheekNarrowLevel(float degree) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,"option|level","CheekNarrow", degree);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setCheekNarrowIntensity(degree);
    }

    @Override
    public void setCheekSmallLevel(float degree) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,"option|level","CheekSmall", degree);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setCheekSmallIntensity(degree);
    }

    @Override
    public void setNoseIntensity(float degree) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,"option|level","Nose", degree);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setNoseIntensity(degree);
    }

    @Override
    public void setForeheadIntensity(float degree) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,"option|level","Forehead", degree);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setForHeadIntensity(degree);
    }

    @Override
    public void setMouthIntensity(float degree) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,"option|level","Mouth", degree);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setMouthIntensity(degree);
    }

    @Override
    public void setChinIntensity(float degree) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,"option|level","Chin", degree);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setChinIntensity(degree);
    }

    /**
     * Epicanthoplasty maps to the canthus intensity field.
     */
    @Override
    public void setEpicanthoplastyIntensity(float degree) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,"option|level","Epicanthoplasty", degree);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setCanthusIntensity(degree);
    }

    @Override
    public void setSmileIntensity(float degree) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,"option|level","Smile", degree);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setSmileIntensity(degree);
    }

    @Override
    public void setPhiltrumIntensity(float degree) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,"option|level","Philtrum", degree);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setPhiltrumIntensity(degree);
    }

    @Override
    public void setNoseLengthIntensity(float degree) {
        // Nose length maps to the long-nose intensity field.
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,"option|level","NoseLength", degree);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setLongNoseIntensity(degree);
    }

    @Override
    public void setEyeSpaceIntensity(float degree) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,"option|level","EyeSpace", degree);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setEyeSpaceIntensity(degree);
    }

    @Override
    public void setEyeRotateIntensity(float degree) {
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,"option|level","EyeRotate", degree);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setEyeRotateIntensity(degree);
    }

    @Override
    public void setJawThinningLevel(float degree) {
        // Jaw thinning maps to the lower-jaw intensity field.
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,"option|level","JawThinning", degree);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setLowerJawIntensity(degree);
    }

    @Override
    public void setCheekbonesThinningLevel(float degree) {
        // Cheekbone thinning maps to the cheek-bones intensity field.
        ReportUtil.libStatus(ReportUtil.TAG.FU_FACE_BEAUTY_SET_BEAUTY_OPTION,"option|level","CheekbonesThinning", degree);
        FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.setCheekBonesIntensity(degree);
    }

}
