package com.bralavel.www.bean;

/**
 * Consultant list; only the tag type of a row is read.
 */
public class HearAssistance {

    public static class DataBeanX {

        public static class DataBean {

            public static class TypeListBean {
                private String type_name;

                public String getType_name() {
                    return type_name;
                }
            }
        }
    }
}
