/*
 * Connects OpenSourceActivity's annotated fields and its click handler to views under a root view.
 * The constructor finds the back button, title, refresh layout and list, and stores each one in
 * the activity. It also routes back-button clicks to toClick. unbind clears those fields and
 * removes the listener. It may run once, and a second call throws IllegalStateException.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class OpenSourceActivity_ViewBinding implements Unbinder {
  private OpenSourceActivity target;

  /**
   * Kept so unbind can detach the back button's listener even after the activity reference is
   * gone.
   */
  private View view7f0a0259;

  @UiThread
  public OpenSourceActivity_ViewBinding(OpenSourceActivity target) {
    // Uses the activity's decor view as the root, so the layout must already be inflated into the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenSourceActivity_ViewBinding(final OpenSourceActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the handler, because this one view serves the
    // mLayoutBack field and the toClick method.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    view7f0a0259 = view;
    // The debouncing listener ignores taps that arrive before its posted reset has run on the main
    // thread, so a fast double tap calls toClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    // findRequiredViewAsType looks the view up and checks its class in one step, throwing if the
    // id is absent or the view is not a SwipeRefreshLayout.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.open_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.open_rv_list, "field 'mRvContentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenSourceActivity target = this.target;
    // Because target is nulled right after this check, calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mSwipeRefreshLayout = null;
    target.mRvContentList = null;

    // Removing the listener drops its reference back to the activity.
    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
  }
}
