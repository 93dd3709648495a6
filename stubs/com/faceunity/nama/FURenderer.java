// Stand-in for the FaceUnity renderer (com.faceunity.nama.FURenderer): its licence check refuses every certificate, so it never renders; with no GL or face model it would return the frame it gets.
package com.faceunity.nama;

import android.content.Context;

import com.faceunity.core.entity.FURenderOutputData;
import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUInputBufferEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.nama.listener.FURendererListener;

public class FURenderer {
    private static final FURenderer INSTANCE = new FURenderer();

    private boolean mAuthorized;
    private FURendererListener mListener;
    private FUInputTextureEnum mTextureType;
    private FUInputBufferEnum mBufferType;
    private boolean mMarkFps;
    private boolean mAiProcessorLoaded;
    private int mDeviceOrientation = 90;
    private CameraFacingEnum mCameraFacing = CameraFacingEnum.CAMERA_FRONT;
    private FaceBeauty mFaceBeauty;

    public static FURenderer getInstance() {
        return INSTANCE;
    }

    /**
     * The licence check: this stand-in has no licence to check a certificate against, so it
     * refuses every one with -1 and the renderer is never prepared.
     */
    public int setup(Context context, byte[] authPack) {
        mAuthorized = false;
        return -1;
    }

    public void prepareRenderer(FURendererListener listener) {
        mListener = listener;
        if (mAuthorized && listener != null) {
            listener.onPrepare();
        }
    }

    public void setInputTextureType(FUInputTextureEnum type) {
        mTextureType = type;
    }

    public void setInputBufferType(FUInputBufferEnum type) {
        mBufferType = type;
    }

    /** Null until authorised, prepared and told the input type. */
    public FURenderOutputData onDrawFrameInputWithReturn(int texId, int width, int height) {
        if (!mAuthorized || mListener == null || mTextureType == null) {
            return null;
        }
        return new FURenderOutputData(new FURenderOutputData.FUTexture(texId), null);
    }

    public FURenderOutputData onDrawFrameInputWithReturn(byte[] buffer, int width, int height) {
        if (!mAuthorized || mListener == null || mBufferType == null || buffer == null) {
            return null;
        }
        return new FURenderOutputData(null, new FURenderOutputData.FUImageBuffer(buffer));
    }

    public void release() {
        if (mListener != null) {
            mListener.onRelease();
        }
        mListener = null;
        mAuthorized = false;
        mAiProcessorLoaded = false;
        mFaceBeauty = null;
    }

    public void setMarkFPSEnable(boolean enable) {
        mMarkFps = enable;
    }

    /** Whether the face AI processor still has to be loaded. */
    public boolean isLoadAiProcess() {
        return !mAiProcessorLoaded;
    }

    public void loadAIProcessor() {
        mAiProcessorLoaded = true;
    }

    public void setDeviceOrientation(int orientation) {
        mDeviceOrientation = orientation;
    }

    public void setCameraFacing(CameraFacingEnum facing) {
        mCameraFacing = facing;
    }

    public void setFaceBeauty(FaceBeauty faceBeauty) {
        mFaceBeauty = faceBeauty;
    }
}
