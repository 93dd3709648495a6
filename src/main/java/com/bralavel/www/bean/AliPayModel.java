package com.bralavel.www.bean;

/**
 * Reply to a pay request; data is the order info string for the Alipay SDK.
 */
public class AliPayModel {

    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
