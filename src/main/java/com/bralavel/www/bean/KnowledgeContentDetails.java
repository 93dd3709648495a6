/*
 * Describes one knowledge course: data has a teacher block and a list of units, and each unit is a
 * list of courses with id, title and type. A reader walks data, then unit, then course, and any
 * step can be null if its key is missing.
 */
package com.bralavel.www.bean;

import java.util.List;

/**
 * Knowledge course info: its teacher and units of courses.
 */
public class KnowledgeContentDetails {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A single object, not a list: one teacher per course.
         */
        private TeacherBean teacher;
        private List<UnitBean> unit;

        public TeacherBean getTeacher() {
            return teacher;
        }

        public List<UnitBean> getUnit() {
            return unit;
        }

        public static class TeacherBean {
            private String name;
            private String image;
            private String desc;
            private int createtime;

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getDesc() {
                return desc;
            }

            public int getCreatetime() {
                return createtime;
            }
        }

        public static class UnitBean {
            private List<CourseBean> course;

            public List<CourseBean> getCourse() {
                return course;
            }

            public static class CourseBean {
                private int id;
                private String title;
                /**
                 * The only per-course field besides id and title; VideoList's CourseBean has no
                 * such field, so the two course types are not interchangeable.
                 */
                private int type;

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public int getType() {
                    return type;
                }
            }
        }
    }
}
