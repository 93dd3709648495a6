package com.bralavel.www.bean;

/**
 * Reply to rating an order.
 */
public class Evaluate {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
