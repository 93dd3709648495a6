/*
 * Mirrors the reply to creating a free group order. Only the order's status text is read from
 * data.
 */
package com.bralavel.www.bean;

/**
 * Reply to creating a free group consultation order.
 */
public class CreateOrder {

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
         * Text as sent by the reply, not a status code.
         */
        private String status_text;

        public String getStatus_text() {
            return status_text;
        }
    }
}
