/*
 * Holds one personality test list entry in public fields with no accessors; status and price_min
 * are strings, and typeListModel pairs type names with descriptions.
 */
package com.bralavel.www.bean;

import java.util.List;

/**
 * description：性格测试列表
 */
public class CharacterList {
    public int id;
    public String teacher_name;
    public String title;
    public String image;
    public String evaluate;
    public String practice_year;
    public int service_num;
    public String status;
    public String price_min;
    public int is_follow;
    public int user_id;
    public List<TypeListModel> typeListModel;
    public static class TypeListModel{
        public String desc;
        public String type_name;
    }
}
