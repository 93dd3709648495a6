/*
 * Mirrors one consultant profile reply: code, msg and a data object with the profile fields plus
 * two lists, one of types and one of services. service_num and fans_num are ints, while
 * practice_year and evaluate are strings that are shown as sent or must be parsed first. Nothing
 * in the class assigns the fields, so a key missing from the reply leaves null or 0.
 */
package com.bralavel.www.bean;

import java.util.List;

/**
 * Consultant or lawyer profile.
 */
public class ConsultantDetails {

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
        private String image;
        private String teacher_name;
        private String title;
        private int region_id;
        /**
         * The same key that Follow's reply carries after a follow request.
         */
        private int is_follow;
        private int service_num;
        /**
         * Kept as a string, so it needs parsing before numeric use.
         */
        private String practice_year;
        private String evaluate;
        private int fans_num;
        private String qualification;
        private String learn;
        /**
         * HTML.
         */
        private String content;
        /**
         * Null when the reply has no such array. Both getters return the lists themselves, so
         * changing a returned list changes this object.
         */
        private List<TypeListBean> type_list;
        private List<ServiceListBean> service_list;

        public String getImage() {
            return image;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getTitle() {
            return title;
        }

        public int getRegion_id() {
            return region_id;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public int getService_num() {
            return service_num;
        }

        public String getPractice_year() {
            return practice_year;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public int getFans_num() {
            return fans_num;
        }

        public String getQualification() {
            return qualification;
        }

        public String getLearn() {
            return learn;
        }

        public String getContent() {
            return content;
        }

        public List<TypeListBean> getType_list() {
            return type_list;
        }

        public List<ServiceListBean> getService_list() {
            return service_list;
        }

        public static class TypeListBean {
            private String type_name;
            private String desc;

            public String getType_name() {
                return type_name;
            }

            public String getDesc() {
                return desc;
            }
        }

        /**
         * id 1 wechat, 2 phone, 3 video.
         */
        public static class ServiceListBean {
            private int id;
            private String service_name;
            /**
             * An int, so the reply has to send a whole number for this key.
             */
            private int price;

            public int getId() {
                return id;
            }

            public String getService_name() {
                return service_name;
            }

            public int getPrice() {
                return price;
            }
        }
    }
}
