// Stand-in for the FaceUnity enum (com.faceunity.core.enumeration.FUInputTextureEnum).
package com.faceunity.core.enumeration;

public enum FUInputTextureEnum {
    FU_ADM_FLAG_COMMON_TEXTURE
}
