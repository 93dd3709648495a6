/*
 * A plain mutable holder for four beauty levels. The constructor sets all four, and each level has
 * its own getter and setter. No setter checks a range or clamps a value, so any int passes through
 * unchanged.
 */
package cn.rongcloud.beauty;

/**
 * Beauty levels: smoothing, whitening, ruddiness and brightness.
 */
public class RCRTCBeautyOption {
    private int smoothLevel;
    private int whitenessLevel;
    private int ruddyLevel;
    private int brightLevel;

    /**
     * The arguments go in the order smooth, whitening, ruddy, bright. All four are ints, so
     * swapping two of them still compiles and goes unnoticed.
     */
    public RCRTCBeautyOption(int smoothLevel, int whitenessLevel, int ruddyLevel, int brightLevel) {
        this.smoothLevel = smoothLevel;
        this.whitenessLevel = whitenessLevel;
        this.ruddyLevel = ruddyLevel;
        this.brightLevel = brightLevel;
    }

    public int getSmoothLevel() {
        return smoothLevel;
    }

    public void setSmoothLevel(int smoothLevel) {
        this.smoothLevel = smoothLevel;
    }

    public int getWhitenessLevel() {
        return whitenessLevel;
    }

    public void setWhitenessLevel(int whitenessLevel) {
        this.whitenessLevel = whitenessLevel;
    }

    public int getRuddyLevel() {
        return ruddyLevel;
    }

    public void setRuddyLevel(int ruddyLevel) {
        this.ruddyLevel = ruddyLevel;
    }

    public int getBrightLevel() {
        return brightLevel;
    }

    public void setBrightLevel(int brightLevel) {
        this.brightLevel = brightLevel;
    }
}
