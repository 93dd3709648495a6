package com.bralavel.www.bean;

/**
 * Reply to cancelling an order.
 */
public class CancelOrder {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
