/*
 * Mirrors a reply that lists tests: code, msg and a wrapper whose data list holds one entry per
 * test, with an image, title, description and url.
 */
package com.bralavel.www.bean;

import java.util.List;

/**
 * Psychological tests of a group company.
 */
public class EvaluationList {

    private int code;
    private String msg;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * Null when the reply has no array; the list itself is returned.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String image;
            private String title;
            private String desc;
            private String url;

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
