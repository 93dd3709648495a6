// Stand-in for the FaceUnity render result (com.faceunity.core.entity.FURenderOutputData): the output texture or image buffer.
package com.faceunity.core.entity;

public class FURenderOutputData {
    public static class FUTexture {
        private final int mTexId;

        public FUTexture(int texId) {
            mTexId = texId;
        }

        public int getTexId() {
            return mTexId;
        }
    }

    public static class FUImageBuffer {
        private final byte[] mBuffer;

        public FUImageBuffer(byte[] buffer) {
            mBuffer = buffer;
        }

        public byte[] getBuffer() {
            return mBuffer;
        }
    }

    private final FUTexture mTexture;
    private final FUImageBuffer mImage;

    public FURenderOutputData(FUTexture texture, FUImageBuffer image) {
        mTexture = texture;
        mImage = image;
    }

    public FUTexture getTexture() {
        return mTexture;
    }

    public FUImageBuffer getImage() {
        return mImage;
    }
}
