/*
 * Looks up AddConsultantActivity's back row, title and list by ID and stores them in the activity
 * fields. unbind clears them once and throws on a repeat call. No click listeners are attached
 * here, so unbind has nothing to detach.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class AddConsultantActivity_ViewBinding implements Unbinder {
    private AddConsultantActivity target;


    public AddConsultantActivity_ViewBinding(AddConsultantActivity activity) {
        // Uses the window's decor view as the root, so the content view must be set first.
        this(activity, activity.getWindow().getDecorView());
    }

    public AddConsultantActivity_ViewBinding(AddConsultantActivity target, View source) {
        this.target = target;

        target.mLayoutBack = Utils.findRequiredViewAsType(source, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
        // Each lookup throws with the field name if the ID is missing or the view has the wrong
        // type.
        target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.add_consultant_rv_content, "field 'mRvContentList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AddConsultantActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLayoutBack = null;
        target.mTextTitle = null;
        target.mRvContentList = null;
    }
}
