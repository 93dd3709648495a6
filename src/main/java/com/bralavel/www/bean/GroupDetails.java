/*
 * Mirrors a group company's details: a logo, a name and HTML content under data.
 */
package com.bralavel.www.bean;

/**
 * Group company details.
 */
public class GroupDetails {

    private int code;
    private String msg;
    /**
     * Null when the reply has no data object, so check it before reading the fields.
     */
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
        private String logo;
        private String name;
        /**
         * HTML.
         */
        private String content;

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }
}
