/*
 * Builder puts the wait layout into a BaseDialog that stays up when the user touches outside it.
 * The caller can set the message, and create returns the dialog unshown, leaving show and dismiss
 * to the caller.
 */
package com.bralavel.framework.dialog;

import android.content.Context;
import android.widget.TextView;

import com.bralavel.framework.base.BaseDialog;
import com.bralavel.www.R;

/**
 * Loading dialog: a spinner above a message.
 */
public final class WaitDialog {

    public static final class Builder {
        private final BaseDialog mDialog;
        private final TextView mTextMessage;

        public Builder(Context context) {
            mDialog = new BaseDialog(context);
            mDialog.setContentView(R.layout.dialog_framework_wait);
            // Only outside touches are ignored. setCancelable is left unchanged, so the back key
            // can still cancel the dialog.
            mDialog.setCanceledOnTouchOutside(false);
            mTextMessage = mDialog.findViewById(R.id.framework_wait_text_message);
        }

        public Builder setMessage(CharSequence message) {
            mTextMessage.setText(message);
            return this;
        }

        public BaseDialog create() {
            return mDialog;
        }
    }
}
