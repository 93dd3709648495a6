package cn.rongcloud.beauty;

/**
 * Version string of the beauty plugin.
 */
public class BuildVersion {
    public static final String SDK_VERSION = "5.1.17";
}
