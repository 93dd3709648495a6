/*
 * Holds one course row's id, title, cover, content and synopsis, each filled through its setter
 * rather than by reflection. Unset fields stay 0 or null.
 */
package com.bralavel.www.bean;

/**
 * One audio or video course row, filled by hand from JSON.
 */
public class AudioContent {

    private int id;
    private String title;
    private String cover;
    private String content;
    private String synopsis;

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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }
}
