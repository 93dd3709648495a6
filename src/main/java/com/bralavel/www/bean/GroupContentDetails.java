/*
 * Mirrors a group course reply nested four levels deep: data holds units, each unit holds courses,
 * and each course carries HTML content. Reaching one course's HTML takes
 * getData().getUnit().get(i).getCourse().get(j).getContent(), and each list may be null.
 */
package com.bralavel.www.bean;

import java.util.List;

/**
 * Group course content: units of courses, each with HTML content.
 */
public class GroupContentDetails {

    private int code;
    private String msg;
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
        /**
         * Null when the reply has no units; the list itself is returned.
         */
        private List<UnitBean> unit;

        public List<UnitBean> getUnit() {
            return unit;
        }

        public static class UnitBean {
            private List<CourseBean> course;

            public List<CourseBean> getCourse() {
                return course;
            }

            public static class CourseBean {
                private String content;

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
