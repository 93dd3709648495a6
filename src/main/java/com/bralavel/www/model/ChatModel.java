/*
 * A mutable bean for one chat message, holding its text and the type that picks its side; fields
 * stay 0 and null until set.
 */
package com.bralavel.www.model;

/**
 * description：聊天消息
 */
public class ChatModel {

    /**
     * ChatActivity.TYPE_LEFT_TEXT or TYPE_RIGHT_TEXT.
     */
    private int type;
    private String text;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
