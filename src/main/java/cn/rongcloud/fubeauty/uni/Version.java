/*
 * Holds one public constant carrying this plugin's SDK version string.
 */
package cn.rongcloud.fubeauty.uni;

public class Version {
    public static final String SDK_VERSION = "5.1.17";
}
