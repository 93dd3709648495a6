/*
 * Describes one consultant row as plain fields with setters, so it can be filled in code rather
 * than only by reflection. It holds two numeric ids, then display Strings for name, image, title,
 * years of practice, evaluation, a rongcloud id and a nickname.
 */
package com.bralavel.www.bean;

/**
 * description：团队免费咨询的咨询师
 */
public class TeacherList {

    private int id;
    /**
     * A second id beside id; the two are separate ints and nothing here ties one to the other.
     */
    private int user_id;
    private String teacher_name;
    private String image;
    private String title;
    /**
     * A String, so a value such as "10" is stored as text, not as a number.
     */
    private String practice_year;
    private String evaluate;
    private String rongcloud_id;
    private String nickname;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPractice_year() {
        return practice_year;
    }

    public void setPractice_year(String practice_year) {
        this.practice_year = practice_year;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public String getRongcloud_id() {
        return rongcloud_id;
    }

    public void setRongcloud_id(String rongcloud_id) {
        this.rongcloud_id = rongcloud_id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
