package com.bralavel.www.bean;

/**
 * One lesson of a group video course, filled by hand from JSON.
 */
public class GroupVideoList {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
