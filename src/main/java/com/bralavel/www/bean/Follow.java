package com.bralavel.www.bean;

/**
 * Reply to following a consultant; data.is_follow is the new state (0 or 1).
 */
public class Follow {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int is_follow;

        public int getIs_follow() {
            return is_follow;
        }
    }
}
