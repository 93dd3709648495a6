/*
 * Mirrors the bill reply, which is nested three levels deep: data, then list, then a data array of
 * rows. Each row holds money, memo and createtime_text as strings.
 */
package com.bralavel.www.bean;

import java.util.List;

/**
 * Wallet bill list; the rows carry no field the screen reads yet.
 */
public class BillDetails {

    private int code;
    private String msg;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * Null when the reply lacks this key. Callers chain getData().getList().getData(), and any
         * step may be null.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean {
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {
                /**
                 * Kept as text, so it must be parsed before any arithmetic or comparison.
                 */
                private String money;
                private String memo;
                private String createtime_text;

                public String getMoney() {
                    return money;
                }

                public String getMemo() {
                    return memo;
                }

                public String getCreatetime_text() {
                    return createtime_text;
                }
            }
        }
    }
}
