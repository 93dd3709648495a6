/*
 * Connects ArticleDetailsActivity's annotated fields to views in its layout, wires the back row to
 * toClick, and undoes both in unbind. The constructor looks up each view by id and fails if any
 * view is missing or of the wrong type. It keeps the back view so its listener can be removed
 * later. unbind may run only once, after which the target is released.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ArticleDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; the null check in unbind relies on this.
     */
    private ArticleDetailsActivity target;

    /**
     * Held apart from the activity's own field because that field is nulled in unbind before the
     * listener is cleared.
     */
    private View layoutBackView;

    @UiThread
    public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target) {
        // With no source given, the whole window decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArticleDetailsActivity_ViewBinding(final ArticleDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Looked up as a plain View first because the back row feeds both the mLayoutBack field
        // and the click handler.
        view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
        target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
        layoutBackView = view;
        // DebouncingOnClickListener forwards taps to toClick, passing the clicked view through so
        // toClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
        target.mTextArticleTitle = Utils.findRequiredViewAsType(source, R.id.article_details_text_articleTitle, "field 'mTextArticleTitle'", TextView.class);
        target.mImgPhoto = Utils.findRequiredViewAsType(source, R.id.article_details_img_photo, "field 'mImgPhoto'", CircleImageView.class);
        target.mTextUserName = Utils.findRequiredViewAsType(source, R.id.article_details_text_userName, "field 'mTextUserName'", TextView.class);
        target.mTextDate = Utils.findRequiredViewAsType(source, R.id.article_details_text_date, "field 'mTextDate'", TextView.class);
        target.mTextContent = Utils.findRequiredViewAsType(source, R.id.article_details_text_content, "field 'mTextContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleDetailsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutBack = null;
        target.mTextTitle = null;
        target.mTextArticleTitle = null;
        target.mImgPhoto = null;
        target.mTextUserName = null;
        target.mTextDate = null;
        target.mTextContent = null;

        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
    }
}
