/*
 * Binds MeditationActivity's back layout, title text and list into the activity's fields and sends
 * back-layout clicks to its toClick through a debouncing listener. unbind reverses this, clearing
 * the fields and the listener, and may run only once.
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

public class MeditationActivity_ViewBinding implements Unbinder {
  private MeditationActivity target;

  /**
   * The only clickable view here, kept so unbind can remove its listener.
   */
  private View view7f0a0259;

  @UiThread
  public MeditationActivity_ViewBinding(MeditationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeditationActivity_ViewBinding(final MeditationActivity target, View source) {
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
    // The typed lookup makes sure the found view is a RecyclerView before it is assigned.
    target.mRvListContent = Utils.findRequiredViewAsType(source, R.id.meditation_rv_list, "field 'mRvListContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeditationActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mRvListContent = null;

    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
  }
}
