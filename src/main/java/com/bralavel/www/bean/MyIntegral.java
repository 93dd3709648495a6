/*
 * Lists the user's points history under data.list; each entry has a memo, a ready-formatted time
 * text and a score, all Strings with no conversion done here.
 */
package com.bralavel.www.bean;

import java.util.List;

/**
 * description：我的积分
 */
public class MyIntegral {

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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String memo;
            /**
             * Already text from the server, unlike the long epoch createtime in the order beans,
             * so it can be shown as is.
             */
            private String createtime_text;
            /**
             * Only shown as text, so a String takes both "5" and 5.
             */
            private String score;

            public String getMemo() {
                return memo;
            }

            public String getCreatetime_text() {
                return createtime_text;
            }

            public String getScore() {
                return score;
            }
        }
    }
}
