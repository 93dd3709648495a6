/*
 * Implementers supply getContext and startActivity(Intent). The default method combines the two to
 * build an explicit Intent and launch an activity by class.
 */
package com.bralavel.framework.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts an activity by its class.
 */
public interface ActivityAction {

    Context getContext();

    void startActivity(Intent intent);

    default void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(getContext(), clazz));
    }
}
