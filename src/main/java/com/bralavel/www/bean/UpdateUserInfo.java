/*
 * Carries only code and msg; the changed profile is not returned here.
 */
package com.bralavel.www.bean;

/**
 * description：修改用户信息结果
 */
public class UpdateUserInfo {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
