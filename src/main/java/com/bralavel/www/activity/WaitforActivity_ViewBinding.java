/*
 * Connects WaitforActivity's back layout and title text to views under a root view, and clears
 * them again in unbind. The one-argument constructor searches the decor view, so the content must
 * already be set; a missing or mistyped id fails with the quoted field name.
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

public class WaitforActivity_ViewBinding implements Unbinder {
  private WaitforActivity target;

  /**
   * Kept so that unbind can remove the back layout's click listener.
   */
  private View mBackView;

  @UiThread
  public WaitforActivity_ViewBinding(WaitforActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitforActivity_ViewBinding(final WaitforActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    mBackView = view;
    // Quick repeat taps are dropped, so toClick runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitforActivity target = this.target;
    // Clearing twice throws, because target is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;

    // Detaching the listener ends the back view's reference to the activity through the click
    // callback.
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
