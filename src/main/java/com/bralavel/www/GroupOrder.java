/*
 * Holds a parsed reply that lists group orders: a code and msg, then a wrapper whose data list has
 * one entry per order. Nothing in the classes assigns the fields and there are no setters, so
 * values come only from reflective JSON mapping. Field names keep the reply's snake_case keys.
 * Callers walk getData().getData() and read each order through its getters.
 */
package com.bralavel.www;

import java.util.List;

/**
 * Group (team) orders of the user.
 */
public class GroupOrder {

    /**
     * An int field the reply leaves out stays 0.
     */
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

    /**
     * Mirrors the reply's data.data nesting: the order list sits one level below the top-level
     * data.
     */
    public static class DataBeanX {
        /**
         * Null when the reply has no array here. getData returns the list itself rather than a
         * copy, so callers must check for null and should not change the list.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int id;
            private String order_no;
            private String status_text;
            private String service_text;
            private String teacher_rongcloud_user_id;
            private String type;
            private String image;
            private String teacher_name;
            private String time_start_text;
            private int is_comment;

            public int getId() {
                return id;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getStatus_text() {
                return status_text;
            }

            public String getService_text() {
                return service_text;
            }

            public String getTeacher_rongcloud_user_id() {
                return teacher_rongcloud_user_id;
            }

            public String getType() {
                return type;
            }

            public String getImage() {
                return image;
            }

            public String getTeacher_name() {
                return teacher_name;
            }

            public String getTime_start_text() {
                return time_start_text;
            }

            public int getIs_comment() {
                return is_comment;
            }
        }
    }
}
