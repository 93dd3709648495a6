/*
 * Mirrors a group knowledge list: a wrapper whose data list holds items with an id, title, cover,
 * content, creation time, chapter count and a teacher object. Gson fills the fields by reflection;
 * the "class" key is mapped through @SerializedName.
 */
package com.bralavel.www.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Group knowledge items (articles, audio, video).
 */
public class GroupKnowledgeList {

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
            private int id;
            private String title;
            private String cover;
            private String content;
            /**
             * Read as an int, unlike the string times used in other replies.
             */
            private int createtime;
            /**
             * Chapter count; "class" is a Java keyword.
             */
            @SerializedName("class")
            private int classX;
            /**
             * Null when an item has no teach object, so check it before reading the image or name.
             */
            private TeachBean teach;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            public String getContent() {
                return content;
            }

            public int getCreatetime() {
                return createtime;
            }

            /**
             * Returns the value Gson read from the "class" key.
             */
            public int getClassX() {
                return classX;
            }

            public TeachBean getTeach() {
                return teach;
            }

            public static class TeachBean {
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
