/*
 * A mutable bean naming one video play-list entry by a numeric id and a display title; id defaults
 * to 0.
 */
package com.bralavel.www.model;

/**
 * description：视频播放列表
 */
public class VideoPlayListModel {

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
