/*
 * Connects ResultActivity's bound fields and its click handler to the views of its layout, and
 * undoes that on unbind. The constructor looks up each view by id, stores it in the activity's
 * field and routes clicks on the back layout to toClick. unbind clears the fields and that
 * listener, and it may run only once.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class ResultActivity_ViewBinding implements Unbinder {
    private ResultActivity target;

    /**
     * Kept so unbind can remove the click listener, which holds the activity.
     */
    private View view7f0a0259;

    public ResultActivity_ViewBinding(ResultActivity target) {
        // Without an explicit root view, the lookup searches the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ResultActivity_ViewBinding(final ResultActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the view is absent. The description text names the field and method for that
        // error message.
        view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
        target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
        view7f0a0259 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
        target.mImgCover = Utils.findRequiredViewAsType(source, R.id.result_img_cover, "field 'mImgCover'", ImageView.class);
        target.mTextData = Utils.findRequiredViewAsType(source, R.id.result_text_data, "field 'mTextData'", TextView.class);
    }

    @Override
    public void unbind() {
        ResultActivity target = this.target;
        // Because target is nulled right after this check, a second unbind fails here instead of
        // touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutBack = null;
        target.mTextTitle = null;
        target.mImgCover = null;
        target.mTextData = null;

        view7f0a0259.setOnClickListener(null);
        view7f0a0259 = null;
    }
}
