/*
 * Connects a GroupContentDetailsActivity to its layout views. It searches either a given root view
 * or, with the one-argument constructor, the window's decor view. Only the back button gets a
 * debouncing click listener that forwards to toClick, and that view is kept here so unbind can
 * remove its listener. The other six views are only found, cast and stored in the activity's
 * fields.
 */
package com.bralavel.www.activity.hear;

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

public class GroupContentDetailsActivity_ViewBinding implements Unbinder {
  private GroupContentDetailsActivity target;

  private View layoutBackView;

  @UiThread
  public GroupContentDetailsActivity_ViewBinding(GroupContentDetailsActivity target) {
    // The decor view must already hold the content layout, so this constructor is only usable
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupContentDetailsActivity_ViewBinding(final GroupContentDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The anonymous listener captures target and keeps the activity reachable until unbind removes
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    target.mTextArticleTitle = Utils.findRequiredViewAsType(source, R.id.group_article_text_articleTitle, "field 'mTextArticleTitle'", TextView.class);
    target.mImgPhoto = Utils.findRequiredViewAsType(source, R.id.group_article_img_photo, "field 'mImgPhoto'", CircleImageView.class);
    target.mTextUserName = Utils.findRequiredViewAsType(source, R.id.group_article_text_userName, "field 'mTextUserName'", TextView.class);
    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.group_article_text_date, "field 'mTextDate'", TextView.class);
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.group_article_text_content, "field 'mTextContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupContentDetailsActivity target = this.target;
    // Unbinding twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mTextArticleTitle = null;
    target.mImgPhoto = null;
    target.mTextUserName = null;
    target.mTextDate = null;
    target.mTextContent = null;

    // The back view is the only one with a listener, so it is the only one detached.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
