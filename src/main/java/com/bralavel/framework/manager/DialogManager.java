/*
 * A single shared instance that builds DialogViews from a layout and a gravity, centred by
 * default. It also guards show and hide.
 */
package com.bralavel.framework.manager;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.LayoutRes;

import com.bralavel.framework.view.DialogView;

/**
 * Creates, shows and hides DialogViews.
 */
public class DialogManager {
    private static final DialogManager INSTANCE = new DialogManager();

    private DialogManager() {
    }

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public DialogView initView(Context context, @LayoutRes int layoutId) {
        return initView(context, layoutId, Gravity.CENTER);
    }

    public DialogView initView(Context context, @LayoutRes int layoutId, int gravity) {
        return new DialogView(context, layoutId, gravity);
    }

    public void show(DialogView view) {
        // Both methods accept null and can be repeated safely. Showing a visible view or hiding a
        // hidden one does nothing, so callers need not track whether a dialog is up.
        if (view != null && !view.isShowing()) {
            view.show();
        }
    }

    public void hide(DialogView view) {
        if (view != null && view.isShowing()) {
            view.dismiss();
        }
    }
}
