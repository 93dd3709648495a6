/*
 * Carries app upgrade details in public fields; because it is Serializable, it can travel in an
 * Intent extra or a Bundle.
 */
package com.bralavel.www.bean;

import java.io.Serializable;

/**
 * description：自定义升级类
 */
public class CustomResultApk implements Serializable {

    public String androidLinkYs;

    public int versionCode;

    public String versionName;
    public String type;

    public String appType;

    public String content;

}
