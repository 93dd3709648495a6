/*
 * Makes the status bar transparent and lets the content draw beneath it.
 */
package com.bralavel.framework.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class SystemUI {

    /**
     * Lays the content out under a transparent status bar.
     */
    public static void fixSystemUI(Activity activity) {
        Window window = activity.getWindow();
        // LAYOUT_STABLE keeps the insets steady when the bars show or hide. These flags replace
        // any visibility flags set earlier rather than adding to them.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
