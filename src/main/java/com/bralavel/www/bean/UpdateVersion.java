/*
 * Its fields are public, yet getters exist only for the name, code, content and link; type and
 * appType can be read only as fields.
 */
package com.bralavel.www.bean;

/**
 * description：版本更新
 */
public class UpdateVersion {

    public String versionName;
    public int versionCode;
    public String content;
    public String androidLinkYs;
    public String type;
    public String appType;

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getContent() {
        return content;
    }

    public String getAndroidLinkYs() {
        return androidLinkYs;
    }
}
