/*
 * Mirrors the reply that lists the user's comments. data wraps a list, and each entry holds the
 * comment text, its creation time, the grade and an info object with an image and a name.
 */
package com.bralavel.www.bean;

import java.util.List;

/**
 * The user's own comments.
 */
public class Comment {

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
         * Null when the reply has no array. The list itself is returned, not a copy.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            /**
             * Null when an entry has no info object, so check it before reading the image or name.
             */
            private InfoBean info;
            /**
             * Kept as the reply's string, not parsed into a date.
             */
            private String createtime;
            private String content;
            /**
             * Star count, 1..5.
             */
            private int grade;

            public InfoBean getInfo() {
                return info;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getContent() {
                return content;
            }

            public int getGrade() {
                return grade;
            }

            public static class InfoBean {
                private String image;
                private String name;

                public String getImage() {
                    return image;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
