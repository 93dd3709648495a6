/*
 * Binds CategoryArticleActivity's back layout, title and text views from a root view, and sends
 * back-layout clicks to toClick. unbind nulls those three fields, removes the single listener it
 * kept a reference to, and throws if it has already run. The one-argument form uses the window's
 * decor view as the root.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class CategoryArticleActivity_ViewBinding implements Unbinder {
  private CategoryArticleActivity target;

  /**
   * The only view reference kept, because the back layout is the one view given a listener.
   */
  private View view7f0a0259;

  public CategoryArticleActivity_ViewBinding(CategoryArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CategoryArticleActivity_ViewBinding(final CategoryArticleActivity target, View source) {
    this.target = target;

    View view;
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
    // Binding throws here if the layout has no R.id.textView.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryArticleActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mTextView = null;

    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
  }
}
