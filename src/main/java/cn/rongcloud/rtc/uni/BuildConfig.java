package cn.rongcloud.rtc.uni;

public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "cn.rongcloud.rtc.uni";
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String BUILD_TYPE = "debug";
}
