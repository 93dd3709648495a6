package com.bralavel.www.bean;

/**
 * Plain reply with code and msg.
 */
public class BaseModel {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
