/*
 * Reads a course's play address from data.playURL; under default Gson naming, the field's exact
 * casing must match the JSON key.
 */
package com.bralavel.www.bean;

/**
 * description：课程播放地址
 */
public class VideoContent {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String playURL;

        public String getPlayURL() {
            return playURL;
        }
    }
}
