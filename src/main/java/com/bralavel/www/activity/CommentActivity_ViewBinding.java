/*
 * Binds CommentActivity's views by id into its fields and forwards taps on the back layout to
 * toClick. The constructor looks up each required view under the given root and assigns it to the
 * target. unbind nulls those fields and removes the click listener, and it can succeed only once.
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

public class CommentActivity_ViewBinding implements Unbinder {
    private CommentActivity target;
    private View layoutBackView;

    public CommentActivity_ViewBinding(CommentActivity activity) {
        // Uses the window's decor view as the root, so every id is searched for in the whole
        // activity layout.
        this(activity, activity.getWindow().getDecorView());
    }

    public CommentActivity_ViewBinding(CommentActivity target, View view) {
        this.target = target;
        View layoutBack = Utils.findRequiredView(view, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
        target.mLayoutBack = Utils.castView(layoutBack, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
        // Kept so that unbind can still detach the listener after the target fields are cleared.
        layoutBackView = layoutBack;
        // DebouncingOnClickListener drops taps that follow another too closely, so a double tap
        // does not run toClick twice.
        layoutBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.toClick(clickedView);
            }
        });
        target.mTextTitle = Utils.findRequiredViewAsType(view, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
        target.mEmptyView = Utils.findRequiredView(view, R.id.comment_empty_view, "field 'mEmptyView'");
        target.mTextEmptyDesc = Utils.findRequiredViewAsType(view, R.id.include_empty_text_desc, "field 'mTextEmptyDesc'", TextView.class);
        target.mRvCommentList = Utils.findRequiredViewAsType(view, R.id.comment_rv_list, "field 'mRvCommentList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CommentActivity target = this.target;
        // target is null after the first unbind, so a second call throws instead of touching
        // cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutBack = null;
        target.mTextTitle = null;
        target.mEmptyView = null;
        target.mTextEmptyDesc = null;
        target.mRvCommentList = null;

        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
    }
}
