/*
 * Holds one consultant record in public fields, with service_num as a String, status as an int,
 * and its own nested list of type name and description pairs.
 */
package com.bralavel.www.bean;

import java.util.List;

public class ConsultantRecord {

    public int id;
    public String teacher_name;
    public String image;
    public String title;
    public String evaluate;
    public String service_num;
    public String practice_year;
    public int status;
    public int order_num;
    public int service_invented_num;
    public List<TypeListModel> typeListModel;

    public static class TypeListModel {
        public String desc;
        public String type_name;
    }
}
