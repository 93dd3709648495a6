/*
 * Maps search hits as a list directly under data, each with id, image, teacher name, title and
 * modeltype. There is no code field, so success can be judged only from msg or the list itself.
 */
package com.bralavel.www.bean;

import java.util.List;

/**
 * description：搜索咨询师
 */
public class Search {

    private String msg;
    /**
     * Null, not empty, when the data key is absent.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String image;
        private String teacher_name;
        private String title;
        /**
         * "hear" or "law".
         */
        private String modeltype;

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getTitle() {
            return title;
        }

        public String getModeltype() {
            return modeltype;
        }
    }
}
