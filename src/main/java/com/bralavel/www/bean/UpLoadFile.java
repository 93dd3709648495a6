/*
 * Reads an upload reply: code and msg, plus data.url, the stored file's path, which is null when
 * data or the key is absent.
 */
package com.bralavel.www.bean;

/**
 * description：上传文件
 */
public class UpLoadFile {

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
         * A path; shown through UrlUtils.getCoverPath.
         */
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
