/*
 * An immutable event carrying only an int type, created by EventManager.post.
 */
package com.bralavel.framework.event;

public class MessageEvent {
    private final int mType;

    public MessageEvent(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }
}
