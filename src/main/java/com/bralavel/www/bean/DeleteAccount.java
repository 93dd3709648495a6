package com.bralavel.www.bean;

/**
 * Reply to deleting a withdrawal account.
 */
public class DeleteAccount {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
