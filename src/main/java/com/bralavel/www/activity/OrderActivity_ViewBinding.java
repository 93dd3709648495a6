/*
 * Connects OrderActivity's annotated fields and its click handler to views under a root view. The
 * constructor looks up the back button, title, tab layout and view pager, and stores each one in
 * the activity. It also sends back-button clicks to toClick. unbind nulls those fields and
 * detaches the listener. It is single-use, and a second call throws IllegalStateException.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bralavel.www.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  /**
   * Holds the back button until unbind so its listener can be removed there.
   */
  private View view7f0a0259;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // With no root supplied, the search starts from the window's decor view, which needs the
    // content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this id, instead of leaving mLayoutBack null.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    view7f0a0259 = view;
    // Rapid taps are filtered: after one click, further clicks are ignored until a reset posted to
    // the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    // Checks that the found view really is a TabLayout before assigning it, failing with the field
    // name if not.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.order_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.order_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Detaching the listener releases its hold on the activity.
    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
  }
}
