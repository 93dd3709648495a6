package com.bralavel.framework.action;

import com.hjq.toast.ToastUtils;

/**
 * Toasts through the global toaster, so adapters and popups may use it as well.
 */
public interface ToastAction {

    default void toast(CharSequence text) {
        ToastUtils.show(text);
    }
}
