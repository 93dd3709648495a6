/*
 * Binds BillDetailsActivity's back row, title, empty view and list from its layout and routes
 * back-row taps to toClick; unbind clears the fields and removes that listener. The back view is
 * kept in its own field so the listener can still be detached after the activity's reference is
 * dropped.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class BillDetailsActivity_ViewBinding implements Unbinder {
    private BillDetailsActivity target;

    private View layoutBackView;

    @UiThread
    public BillDetailsActivity_ViewBinding(BillDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillDetailsActivity_ViewBinding(final BillDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Looked up untyped first because the same view feeds both mLayoutBack and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
        target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
        layoutBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
        // The empty view is stored as a plain View, so no type cast is checked for it.
        target.mEmptyView = Utils.findRequiredView(source, R.id.bill_empty_view, "field 'mEmptyView'");
        target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.bill_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillDetailsActivity target = this.target;
        // unbind can run only once; later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutBack = null;
        target.mTextTitle = null;
        target.mEmptyView = null;
        target.mRvContentList = null;

        // Detaching the listener drops the anonymous listener's reference to the activity.
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
    }
}
