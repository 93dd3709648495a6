/*
 * Maps the mobile login reply: code gives the outcome, and data.userinfo holds two tokens exactly
 * as the server sent them.
 */
package com.bralavel.www.bean;

/**
 * description：手机号登录
 */
public class MobileLogin {

    /**
     * 0 fails, 1 logs in.
     */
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
        private UserinfoBean userinfo;

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public static class UserinfoBean {
            private String token;
            /**
             * A second token beside token; the two are separate strings and neither is derived
             * from the other here.
             */
            private String ry_token;

            public String getToken() {
                return token;
            }

            public String getRy_token() {
                return ry_token;
            }
        }
    }
}
