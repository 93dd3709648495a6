/*
 * Builder wraps a BaseDialog holding the message layout. The constructor finds the four text views
 * and wires both buttons. The setters fill in text and the listener, and show displays the dialog
 * and returns it. Clicks read mListener when they happen, so setListener works whether it is
 * called before or after show.
 */
package com.bralavel.framework.dialog;

import android.content.Context;
import android.widget.TextView;

import com.bralavel.framework.base.BaseDialog;
import com.bralavel.www.R;

/**
 * Title and message with cancel and confirm buttons; either button dismisses the dialog.
 */
public final class MessageDialog {

    public static final class Builder {
        private final BaseDialog mDialog;
        private final TextView mTextTitle;
        private final TextView mTextMessage;
        private final TextView mTextConfirm;
        private final TextView mTextCancel;
        private OnListener mListener;

        /**
         * setContentView must come before the findViewById calls. The ids come from
         * dialog_framework_message, and if one is missing the listener wiring below throws.
         */
        public Builder(Context context) {
            mDialog = new BaseDialog(context);
            mDialog.setContentView(R.layout.dialog_framework_message);
            mTextTitle = mDialog.findViewById(R.id.framework_message_text_title);
            mTextMessage = mDialog.findViewById(R.id.framework_message_text_message);
            mTextConfirm = mDialog.findViewById(R.id.framework_message_text_confirm);
            mTextCancel = mDialog.findViewById(R.id.framework_message_text_cancel);
            // Dismisses first and then reports, so the listener receives a dialog that is already
            // closed. With no listener set, the button only closes the dialog.
            mTextConfirm.setOnClickListener(v -> {
                mDialog.dismiss();
                if (mListener != null) {
                    mListener.onConfirm(mDialog);
                }
            });
            mTextCancel.setOnClickListener(v -> {
                mDialog.dismiss();
                if (mListener != null) {
                    mListener.onCancel(mDialog);
                }
            });
        }

        public Builder setTitle(CharSequence title) {
            mTextTitle.setText(title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mTextMessage.setText(message);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            mTextConfirm.setText(text);
            return this;
        }

        public Builder setCancel(CharSequence text) {
            mTextCancel.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Can be called again after a dismiss, because the same dialog and views are reused.
         * Earlier text stays in place.
         */
        public BaseDialog show() {
            mDialog.show();
            return mDialog;
        }
    }

    public interface OnListener {
        void onConfirm(BaseDialog dialog);

        void onCancel(BaseDialog dialog);
    }
}
