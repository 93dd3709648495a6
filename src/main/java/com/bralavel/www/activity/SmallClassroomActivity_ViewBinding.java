/*
 * Links SmallClassroomActivity's annotated fields to views found by id under a root view, and
 * sends clicks on the back layout to toClick. The one-argument constructor uses the window's decor
 * view as that root. unbind nulls those fields and the stored listener view, and it may run only
 * once because a second call throws IllegalStateException.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bralavel.www.R;

public class SmallClassroomActivity_ViewBinding implements Unbinder {
    private SmallClassroomActivity target;

    /**
     * Kept so that unbind can remove the click listener set on this view.
     */
    private View view7f0a0259;

    @UiThread
    public SmallClassroomActivity_ViewBinding(SmallClassroomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SmallClassroomActivity_ViewBinding(final SmallClassroomActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method in the error raised when the id is
        // missing. One view serves as both the field and the click source.
        view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
        target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
        view7f0a0259 = view;
        // The debouncing listener drops a repeat click that comes in before the previous one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smallclassroom_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.smallclassroom_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SmallClassroomActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so that any later call fails the check above.
        this.target = null;

        target.mLayoutBack = null;
        target.mTextTitle = null;
        target.mSmartRefreshLayout = null;
        target.mRvContentList = null;

        // Removing the listener stops the view from keeping the activity reachable through the
        // anonymous listener class.
        view7f0a0259.setOnClickListener(null);
        view7f0a0259 = null;
    }
}
