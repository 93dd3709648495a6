/*
 * Only code and msg come back; the response carries no order data here.
 */
package com.bralavel.www.bean;

/**
 * description：订单状态变更结果
 */
public class OrderState {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
