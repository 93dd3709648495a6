// Stand-in for the FaceUnity enum (com.faceunity.core.enumeration.FUAIProcessorEnum).
package com.faceunity.core.enumeration;

public enum FUAIProcessorEnum {
    FACE_PROCESSOR, HUMAN_PROCESSOR
}
