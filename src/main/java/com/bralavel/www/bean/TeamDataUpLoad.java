/*
 * Only code and msg are mapped; no uploaded data is returned here.
 */
package com.bralavel.www.bean;

/**
 * description：团队资料上传结果
 */
public class TeamDataUpLoad {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
