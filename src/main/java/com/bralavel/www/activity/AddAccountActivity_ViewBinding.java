/*
 * Binds AddAccountActivity's annotated fields to views under a root and routes taps on the back
 * row, the account-type row and the submit button to target.toClick. The title and the three edit
 * texts are only looked up and cast. unbind clears every bound field, then detaches the three
 * listeners and drops their stored views. It works once and throws if repeated.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class AddAccountActivity_ViewBinding implements Unbinder {
    private AddAccountActivity target;

    private View backLayoutClickView;
    /**
     * Kept only so unbind can remove the listener; the activity holds the same view as
     * mTextAccountType.
     */
    private View accountTypeClickView;
    private View submitClickView;

    public AddAccountActivity_ViewBinding(AddAccountActivity activity) {
        // Views are looked up from the decor view, so the content view must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    public AddAccountActivity_ViewBinding(final AddAccountActivity target, View source) {
        this.target = target;

        View view;

        view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
        target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
        backLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toClick(v);
            }
        });

        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);

        // The type row is both a field and a click source, so its one view is found once, cast to
        // TextView and then given a listener.
        view = Utils.findRequiredView(source, R.id.add_account_text_type, "field 'mTextAccountType' and method 'toClick'");
        target.mTextAccountType = Utils.castView(view, R.id.add_account_text_type, "field 'mTextAccountType'", TextView.class);
        accountTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toClick(v);
            }
        });

        // A missing ID, or a view that is not an EditText, makes this call throw with the field
        // name in the message.
        target.mEditTextAccountInfo = Utils.findRequiredViewAsType(source, R.id.add_account_et_info, "field 'mEditTextAccountInfo'", EditText.class);

        target.mEditTextUserName = Utils.findRequiredViewAsType(source, R.id.add_account_et_username, "field 'mEditTextUserName'", EditText.class);

        target.mEditTextPhone = Utils.findRequiredViewAsType(source, R.id.add_account_et_phone, "field 'mEditTextPhone'", EditText.class);

        view = Utils.findRequiredView(source, R.id.add_account_btn_submit, "field 'mBtnAddAccount' and method 'toClick'");
        target.mBtnAddAccount = Utils.castView(view, R.id.add_account_btn_submit, "field 'mBtnAddAccount'", Button.class);
        submitClickView = view;
        // Debounced: a click arriving while an earlier one is still being dispatched is ignored,
        // which keeps one burst of taps from sending two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddAccountActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first marks the binding as spent for the check above.
        this.target = null;

        target.mLayoutBack = null;
        target.mTextTitle = null;
        target.mTextAccountType = null;
        target.mEditTextAccountInfo = null;
        target.mEditTextUserName = null;
        target.mEditTextPhone = null;
        target.mBtnAddAccount = null;

        // Detaching each listener releases its captured reference to the activity.
        backLayoutClickView.setOnClickListener(null);
        backLayoutClickView = null;

        accountTypeClickView.setOnClickListener(null);
        accountTypeClickView = null;

        submitClickView.setOnClickListener(null);
        submitClickView = null;
    }
}
