/*
 * Maps a video course catalogue: data holds cover, title and content text plus a list of units,
 * and each unit is a list of courses with only id and title. Unlike most beans here, it has no
 * code field.
 */
package com.bralavel.www.bean;

import java.util.List;

/**
 * description：视频课程目录
 */
public class VideoList {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String cover;
        private String title;
        private String content;
        private List<UnitBean> unit;

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public List<UnitBean> getUnit() {
            return unit;
        }

        public static class UnitBean {
            private List<CourseBean> course;

            public List<CourseBean> getCourse() {
                return course;
            }

            /**
             * Has no type field, unlike the CourseBean in KnowledgeContentDetails, so the two
             * cannot stand in for each other.
             */
            public static class CourseBean {
                private int id;
                private String title;

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
