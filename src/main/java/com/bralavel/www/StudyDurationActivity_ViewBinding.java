/*
 * Connects StudyDurationActivity's bound fields and its click method to views. The constructor
 * looks up each view by id under the source view, casts it and stores it in the target, and routes
 * clicks on the back layout to toClick. unbind reverses this once, nulling the fields and removing
 * the listener.
 */
package com.bralavel.www;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StudyDurationActivity_ViewBinding implements Unbinder {
    private StudyDurationActivity target;

    /**
     * Keeps the back layout so that unbind can remove its click listener.
     */
    private View view7f0a0259;

    public StudyDurationActivity_ViewBinding(StudyDurationActivity target) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    public StudyDurationActivity_ViewBinding(final StudyDurationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
        target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
        view7f0a0259 = view;
        // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before forwarding to
        // toClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toClick(v);
            }
        });
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
        target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.study_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StudyDurationActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutBack = null;
        target.mTextTitle = null;
        target.mRvContentList = null;

        // Removing the listener stops later clicks from reaching an activity whose fields are
        // already cleared.
        view7f0a0259.setOnClickListener(null);
        view7f0a0259 = null;
    }
}
