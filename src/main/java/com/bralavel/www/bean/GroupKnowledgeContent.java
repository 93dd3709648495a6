/*
 * Mirrors the group knowledge categories. Unlike most replies here, data is a list directly rather
 * than a wrapper, and each category holds child tabs of which only the name is read.
 */
package com.bralavel.www.bean;

import java.util.List;

/**
 * Group knowledge categories and their child tabs.
 */
public class GroupKnowledgeContent {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when a category has no child array; the list itself is returned.
         */
        private List<ChildBean> child;

        public List<ChildBean> getChild() {
            return child;
        }

        public static class ChildBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
