/*
 * Mirrors the list of group counselling companies. Unlike most replies here it has no code field,
 * so only msg and data are read. Each entry holds a logo, name, HTML content, phone and a start
 * and end time.
 */
package com.bralavel.www.bean;

import java.util.List;

/**
 * Group counselling companies.
 */
public class GroupCounseling {

    private String msg;
    private DataBeanX data;

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int id;
            private String logo;
            private String name;
            /**
             * HTML.
             */
            private String content;
            /**
             * Kept as a string so leading zeros and symbols survive.
             */
            private String tel;
            /**
             * Unix time in seconds.
             */
            private long start_time;
            private long end_time;

            public int getId() {
                return id;
            }

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }

            public String getTel() {
                return tel;
            }

            /**
             * In seconds, so multiply by 1000L before passing it to java.util.Date or other
             * millisecond APIs; 1,000,000 seconds becomes 1,000,000,000 ms.
             */
            public long getStart_time() {
                return start_time;
            }

            public long getEnd_time() {
                return end_time;
            }
        }
    }
}
