package com.bralavel.www.bean;

/**
 * Category zone list; only its row type is named by the code.
 */
public class CategoryZone {

    public static class DataBeanX {

        public static class DataBean {
        }
    }
}
