/*
 * Describes one open source library entry; isUpdate is kept as a String.
 */
package com.bralavel.www.bean;

public class OpenSource {

    public String name;
    public String url;
    public String desc;
    public String apacheUrl;
    public String isUpdate;

}
