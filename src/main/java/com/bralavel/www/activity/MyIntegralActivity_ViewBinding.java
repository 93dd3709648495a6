/*
 * Connects MyIntegralActivity's annotated fields and its click handler to views under a root view.
 * The constructor finds each required view, stores it in the activity, and routes clicks on the
 * back button to toClick. unbind reverses this: it clears the activity's fields and detaches the
 * click listener. It works once, and a second call throws.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class MyIntegralActivity_ViewBinding implements Unbinder {
  private MyIntegralActivity target;

  /**
   * Holds the back button so unbind can still remove its listener after the activity reference is
   * cleared.
   */
  private View view7f0a0259;

  @UiThread
  public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
    // With no root given, the activity's decor view is searched, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIntegralActivity_ViewBinding(final MyIntegralActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, when the id is not in
    // the layout. A missing view therefore shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    view7f0a0259 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the reset it posts to the main
    // thread has run, so rapid repeated taps do not call toClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.my_integral_empty_view, "field 'mEmptyView'");
    target.mRvIntegralList = Utils.findRequiredViewAsType(source, R.id.my_integral_rv_list, "field 'mRvIntegralList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIntegralActivity target = this.target;
    // target is cleared right after this check, so a second unbind fails here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mEmptyView = null;
    target.mRvIntegralList = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
  }
}
