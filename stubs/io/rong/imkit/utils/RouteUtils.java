// Stand-in for RongCloud IMKit's RouteUtils: opens the app's registered conversation activity.
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.rong.imlib.model.Conversation;

import java.util.EnumMap;
import java.util.Map;

public class RouteUtils {
    /** Intent extra with the conversation's target id, read by ConversationFragment. */
    public static final String TARGET_ID = "targetId";

    private static final Map<RongActivityType, Class<? extends Activity>> sActivities =
            new EnumMap<>(RongActivityType.class);

    public enum RongActivityType {
        ConversationActivity
    }

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activity) {
        sActivities.put(type, activity);
    }

    /** Starts the registered activity with the extras and the target id; no-op when none is registered. */
    public static void routeToConversationActivity(Context context, Conversation.ConversationType type,
                                                   String targetId, Bundle extras) {
        Class<? extends Activity> activity = sActivities.get(RongActivityType.ConversationActivity);
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(context, activity);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra(TARGET_ID, targetId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
