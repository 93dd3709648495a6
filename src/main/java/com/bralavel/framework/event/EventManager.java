/*
 * Everything goes through the default EventBus. register skips subscribers that are already
 * registered, which EventBus would otherwise reject with an exception. post wraps the type in a
 * new MessageEvent.
 */
package com.bralavel.framework.event;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus wrapper; events are MessageEvent with a type.
 */
public class EventManager {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(int type) {
        EventBus.getDefault().post(new MessageEvent(type));
    }
}
