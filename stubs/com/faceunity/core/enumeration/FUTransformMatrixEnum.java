// Stand-in for the FaceUnity enum (com.faceunity.core.enumeration.FUTransformMatrixEnum).
package com.faceunity.core.enumeration;

public enum FUTransformMatrixEnum {
    CCROT0
}
