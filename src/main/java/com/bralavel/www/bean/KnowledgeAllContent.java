/*
 * Wraps a category's knowledge items two levels deep: data is an object whose own data field holds
 * the list. A reader calls getData().getData() and must check both levels for null when the keys
 * are missing.
 */
package com.bralavel.www.bean;

import java.util.List;

/**
 * Knowledge items of one category.
 */
public class KnowledgeAllContent {

    private String msg;
    private DataBeanX data;

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int id;
            private String cover;
            private String title;

            public int getId() {
                return id;
            }

            public String getCover() {
                return cover;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
