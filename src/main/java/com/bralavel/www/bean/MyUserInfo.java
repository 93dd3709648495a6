/*
 * Maps the user profile under data: avatar, nickname, mobile, a token and ry_userId, all Strings.
 * Unlike MobileLogin, the profile sits directly in data with no userinfo level, so reading code
 * must not add that step.
 */
package com.bralavel.www.bean;

/**
 * description：用户信息
 */
public class MyUserInfo {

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
        private String avatar;
        private String nickname;
        private String mobile;
        private String token;
        private String ry_userId;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getToken() {
            return token;
        }

        public String getRy_userId() {
            return ry_userId;
        }
    }
}
