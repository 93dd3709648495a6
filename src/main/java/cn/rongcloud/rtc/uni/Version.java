/*
 * Holds a single public constant with the SDK version string for this plugin.
 */
package cn.rongcloud.rtc.uni;

public class Version {
    public static final String SDK_VERSION = "5.1.17";
}
