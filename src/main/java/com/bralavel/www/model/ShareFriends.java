/*
 * A read-only response wrapper: code and msg report the result, and data nests the filename of the
 * share image. It has no setters or constructors, so the fields keep their defaults unless
 * something sets them by reflection.
 */
package com.bralavel.www.model;

/**
 * description：分享好友二维码
 */
public class ShareFriends {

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
        /**
         * Path of the share image.
         */
        private String filename;

        public String getFilename() {
            return filename;
        }
    }
}
