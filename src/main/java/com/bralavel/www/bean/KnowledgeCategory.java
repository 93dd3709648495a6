/*
 * Holds a list of categories directly under data, each carrying only its child tabs, with id and
 * name the sole values kept; a missing child key leaves that list null rather than empty.
 */
package com.bralavel.www.bean;

import java.util.List;

/**
 * Knowledge categories and their child tabs.
 */
public class KnowledgeCategory {

    private String msg;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<ChildBean> child;

        public List<ChildBean> getChild() {
            return child;
        }

        public static class ChildBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
