/*
 * Reads the reply to submitting an order: code and msg give the outcome, and data.id carries an id
 * that stays 0 if the key is missing, while data itself is null when absent.
 */
package com.bralavel.www.bean;

/**
 * description：提交订单
 */
public class OrderModel {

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

        public int getId() {
            return id;
        }
    }
}
