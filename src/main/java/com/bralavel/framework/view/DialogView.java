package com.bralavel.framework.view;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;

import com.bralavel.framework.base.BaseDialog;

/**
 * A dialog holding one layout, placed at the given gravity.
 */
public class DialogView extends BaseDialog {

    public DialogView(Context context, @LayoutRes int layoutId, int gravity) {
        super(context);
        setContentView(layoutId);
        Window window = getWindow();
        if (window != null) {
            // Bottom sheets span the screen width; others keep the layout's width
            int width = gravity == Gravity.BOTTOM ? WindowManager.LayoutParams.MATCH_PARENT
                    : WindowManager.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(gravity);
        }
    }
}
