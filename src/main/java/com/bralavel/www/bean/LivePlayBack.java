/*
 * Wraps a list of replays inside data.data and keeps only each entry's image; code and msg at the
 * top level report the outcome of the request.
 */
package com.bralavel.www.bean;

import java.util.List;

/**
 * description：直播回放列表
 */
public class LivePlayBack {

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
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String image;

            public String getImage() {
                return image;
            }
        }
    }
}
