package com.bralavel.www.bean;

/**
 * Reply to saving a withdrawal account.
 */
public class AddAccount {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
