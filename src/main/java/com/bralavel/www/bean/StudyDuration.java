/*
 * Unlike the response beans it has setters, so a value can be built in code, pairing a title with
 * a percent stored in type.
 */
package com.bralavel.www.bean;

/**
 * description：学习时长
 */
public class StudyDuration {

    private String title;
    /**
     * Progress in percent.
     */
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
