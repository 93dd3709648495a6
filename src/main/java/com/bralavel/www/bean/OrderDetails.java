/*
 * Maps one order's details directly under data: identifiers, ready-made texts for category,
 * status, pay time and day, the service and teacher names, the price, the problem text and a raw
 * createtime. Most values arrive preformatted as Strings; only id and createtime are numbers.
 */
package com.bralavel.www.bean;

/**
 * description：订单详情
 */
public class OrderDetails {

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
        private int id;
        private String cate_id_text;
        private String order_no;
        private String status_text;
        private String service_name;
        private String teacher_name;
        /**
         * A String, not a number, so the amount is carried exactly as the server wrote it and any
         * arithmetic needs an explicit parse.
         */
        private String price;
        private String paytime_text;
        private String day_format;
        private String problem;
        /**
         * Seconds since the epoch.
         */
        private long createtime;

        public int getId() {
            return id;
        }

        public String getCate_id_text() {
            return cate_id_text;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getService_name() {
            return service_name;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getPrice() {
            return price;
        }

        public String getPaytime_text() {
            return paytime_text;
        }

        public String getDay_format() {
            return day_format;
        }

        public String getProblem() {
            return problem;
        }

        public long getCreatetime() {
            return createtime;
        }
    }
}
