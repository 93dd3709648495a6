// Stand-in for the FaceUnity enum (com.faceunity.core.enumeration.FUInputBufferEnum).
package com.faceunity.core.enumeration;

public enum FUInputBufferEnum {
    FU_FORMAT_NV21_BUFFER
}
