/*
 * Maps a page of orders under data.data. Each row has the order's id and number, display texts for
 * status and pay time, a rating state, the price, the service, the teacher's avatar and name, a
 * rongcloud id for both teacher and user, a day string and a raw createtime. Compared with
 * OrderDetails, rows add the avatar, both rongcloud ids, modeltype and is_comment, drop the
 * category text and problem, and use day instead of day_format.
 */
package com.bralavel.www.bean;

import java.util.List;

/**
 * description：订单列表
 */
public class OrderInfo {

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
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int id;
            private String order_no;
            private String status_text;
            private String paytime_text;
            /**
             * Search.DataBean's modeltype note lists "hear" and "law"; this class gives no values
             * of its own for it.
             */
            private String modeltype;
            /**
             * "0" not yet rated, "1" rated.
             */
            private String is_comment;
            /**
             * A String, as in OrderDetails, so no numeric rounding happens on the way in.
             */
            private String price;
            private String service_name;
            private String teacher_avatar;
            private String teacher_name;
            /**
             * Kept beside user_rongcloud_user_id as a separate field; either may be null if its
             * key is absent.
             */
            private String teacher_rongcloud_user_id;
            private String user_rongcloud_user_id;
            private String day;
            /**
             * Seconds since the epoch.
             */
            private long createtime;

            public int getId() {
                return id;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getStatus_text() {
                return status_text;
            }

            public String getPaytime_text() {
                return paytime_text;
            }

            public String getModeltype() {
                return modeltype;
            }

            public String getIs_comment() {
                return is_comment;
            }

            public String getPrice() {
                return price;
            }

            public String getService_name() {
                return service_name;
            }

            public String getTeacher_avatar() {
                return teacher_avatar;
            }

            public String getTeacher_name() {
                return teacher_name;
            }

            public String getTeacher_rongcloud_user_id() {
                return teacher_rongcloud_user_id;
            }

            public String getUser_rongcloud_user_id() {
                return user_rongcloud_user_id;
            }

            public String getDay() {
                return day;
            }

            public long getCreatetime() {
                return createtime;
            }
        }
    }
}
