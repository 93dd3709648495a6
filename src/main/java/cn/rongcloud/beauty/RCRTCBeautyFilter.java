package cn.rongcloud.beauty;

/**
 * Colour filters of the beauty engine.
 */
public enum RCRTCBeautyFilter {
    NONE, ESTHETIC, FRESH, ROMANTIC
}
