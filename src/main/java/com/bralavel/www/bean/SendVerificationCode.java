/*
 * Keeps only msg; no code or data is mapped from the reply.
 */
package com.bralavel.www.bean;

/**
 * description：发送验证码结果
 */
public class SendVerificationCode {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
