/*
 * Mirrors a reply that carries only a code and a msg.
 */
package com.bralavel.www.bean;

/**
 * Reply to sending feedback.
 */
public class FeedBack {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
