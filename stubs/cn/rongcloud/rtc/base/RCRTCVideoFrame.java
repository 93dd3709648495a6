// Stand-in for the RongCloud RTC video frame (cn.rongcloud.rtc.base.RCRTCVideoFrame): pixel data or a texture, with its size.
package cn.rongcloud.rtc.base;

public class RCRTCVideoFrame {
    public enum Type {
        OES, RGB
    }

    private byte[] mData;
    private int mTextureId;
    private Type mTextureType = Type.OES;
    private final float[] mTransformMatrix = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
    private final int mWidth;
    private final int mHeight;

    public RCRTCVideoFrame(byte[] data, int textureId, int width, int height) {
        mData = data;
        mTextureId = textureId;
        mWidth = width;
        mHeight = height;
    }

    public byte[] getData() {
        return mData;
    }

    public void setData(byte[] data) {
        mData = data;
    }

    public int getTextureId() {
        return mTextureId;
    }

    public void setTextureId(int textureId) {
        mTextureId = textureId;
    }

    public Type getTextureType() {
        return mTextureType;
    }

    public void setTextureType(Type type) {
        mTextureType = type;
    }

    public float[] getTransformMatrix() {
        return mTransformMatrix;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
