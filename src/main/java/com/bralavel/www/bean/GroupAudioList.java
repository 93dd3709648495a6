package com.bralavel.www.bean;

/**
 * One track of a group audio course, filled by hand from JSON.
 */
public class GroupAudioList {

    private int id;
    private String title;
    private int type;
    private String duration;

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

    public void setType(int type) {
        this.type = type;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
