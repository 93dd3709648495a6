/*
 * Carries only code and msg; no data body is mapped from the response.
 */
package com.bralavel.www.bean;

/**
 * description：聊天发送前的订单状态检测
 */
public class MessageListSendFilter {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
