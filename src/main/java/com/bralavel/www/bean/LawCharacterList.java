/*
 * Holds one legal emotion list entry in public fields; it matches CharacterList but adds content,
 * lacks user_id, and keeps its own nested type list.
 */
package com.bralavel.www.bean;

import java.util.List;

/**
 * description：法律情绪
 */
public class LawCharacterList {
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
    public String content;
    public List<TypeListModel> typeListModel;

    public static class TypeListModel {
        public String desc;
        public String type_name;
    }
}
