/*
 * A single shared helper for views that float above other apps. initWindow must run first to store
 * the application context and the WindowManager. createLayoutParams builds overlay params.
 * showView, updateView and hideView add, re-lay out and remove a view, and each is guarded by
 * whether the view already has a parent.
 */
package com.bralavel.framework.manager;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;

/**
 * Shows views in a floating overlay window above other apps.
 */
public class WindowHelper {
    private static final WindowHelper INSTANCE = new WindowHelper();

    private Context mContext;
    private WindowManager mWindowManager;

    private WindowHelper() {
    }

    public static WindowHelper getInstance() {
        return INSTANCE;
    }

    public void initWindow(Context context) {
        mContext = context.getApplicationContext();
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
    }

    public WindowManager.LayoutParams createLayoutParams(int width, int height, int gravity) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY is required from Android O onward; TYPE_PHONE is used below O.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // FLAG_NOT_FOCUSABLE keeps key input going to the window underneath. FLAG_LAYOUT_IN_SCREEN
        // places the window in full-screen coordinates.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        params.format = PixelFormat.TRANSLUCENT;
        params.width = width;
        params.height = height;
        params.gravity = gravity;
        return params;
    }

    public View getView(@LayoutRes int layoutId) {
        return View.inflate(mContext, layoutId, null);
    }

    public void showView(View view, WindowManager.LayoutParams params) {
        // A parent means the view is already in a window. Checking it stops the same view from
        // being added twice, and stops update or remove from running on a view that is not
        // attached.
        if (view.getParent() == null) {
            mWindowManager.addView(view, params);
        }
    }

    public void updateView(View view, WindowManager.LayoutParams params) {
        if (view.getParent() != null) {
            mWindowManager.updateViewLayout(view, params);
        }
    }

    public void hideView(View view) {
        if (view.getParent() != null) {
            mWindowManager.removeView(view);
        }
    }
}
