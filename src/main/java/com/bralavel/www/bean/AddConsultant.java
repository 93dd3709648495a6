/*
 * Holds one consultant entry for the home-page list as private fields behind getter and setter
 * pairs that only read or write the field. toString prints all ten fields, including is_follow,
 * which is declared below it.
 */
package com.bralavel.www.bean;

/**
 * description：首页顾问列表bean
 */
public class AddConsultant {

    private int id;
    private int user_id;
    private String teacher_name;
    /**
     * The name is titlel in the field, its accessors and toString alike, so keep them matching if
     * it is renamed.
     */
    private String titlel;
    private String image;
    private String evaluate;
    /**
     * Practice years are kept as a String, unlike the int counters service_num and status.
     */
    private String practice_year;
    private int service_num;
    private int status;

    /**
     * String fields print in single quotes and int fields print bare, so an unset string shows as
     * teacher_name='null' while an unset int shows as 0.
     */
    @Override
    public String toString() {
        return "AddConsultant{" +
                "id=" + id +
                ", user_id=" + user_id +
                ", teacher_name='" + teacher_name + '\'' +
                ", titlel='" + titlel + '\'' +
                ", image='" + image + '\'' +
                ", evaluate='" + evaluate + '\'' +
                ", practice_year='" + practice_year + '\'' +
                ", service_num=" + service_num +
                ", status=" + status +
                ", is_follow=" + is_follow +
                '}';
    }

    /**
     * Declared after toString but still part of its output; it stays 0 until setIs_follow is
     * called.
     */
    private int is_follow;

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitlel() {
        return titlel;
    }

    public void setTitlel(String titlel) {
        this.titlel = titlel;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public String getPractice_year() {
        return practice_year;
    }

    public void setPractice_year(String practice_year) {
        this.practice_year = practice_year;
    }

    public int getService_num() {
        return service_num;
    }

    public void setService_num(int service_num) {
        this.service_num = service_num;
    }
}
