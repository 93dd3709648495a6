/*
 * Binds WithdrawalRecordsActivity's views by id and wires its back layout to toClick, then undoes
 * both in unbind. Every lookup is required, so a layout missing one of these ids fails at bind
 * time with a message naming the field.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class WithdrawalRecordsActivity_ViewBinding implements Unbinder {
    private WithdrawalRecordsActivity target;
    /**
     * Kept so that unbind can remove the click listener set here.
     */
    private View view7f0a0259;

    public WithdrawalRecordsActivity_ViewBinding(WithdrawalRecordsActivity target) {
        // Uses the activity's window decor view as the root to search for views.
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawalRecordsActivity_ViewBinding(final WithdrawalRecordsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
        target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
        view7f0a0259 = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // calls toClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
        target.mEmptyView = Utils.findRequiredView(source, R.id.records_empty_view, "field 'mEmptyView'");
        target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.records_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WithdrawalRecordsActivity target = this.target;
        // A second unbind call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutBack = null;
        target.mTextTitle = null;
        target.mEmptyView = null;
        target.mRvContentList = null;

        view7f0a0259.setOnClickListener(null);
        view7f0a0259 = null;
    }
}
