package com.bralavel.www.bean;

/**
 * Article content; data is HTML.
 */
public class KnowledgeContent {

    private String msg;
    private String data;

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
