/*
 * Connects HearLiveActivity's four view fields to views in the window's decor view or in a given
 * root, and routes clicks on the back layout to toClick. unbind clears the fields and removes that
 * click listener, and it may only be called once.
 */
package com.bralavel.www.live;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.bralavel.www.R;

public class HearLiveActivity_ViewBinding implements Unbinder {
  private HearLiveActivity target;

  /**
   * Keeps the clicked view, so unbind can still remove its listener after the field itself has
   * been nulled.
   */
  private View view2131362393;

  @UiThread
  public HearLiveActivity_ViewBinding(HearLiveActivity target) {
    // Uses the decor view as the root, so it must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HearLiveActivity_ViewBinding(final HearLiveActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click listener. castView then checks that the
    // view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    view2131362393 = view;
    // DebouncingOnClickListener drops further clicks until its re-enable step runs on the main
    // thread, so a rapid double tap calls toClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    target.mXTabLayout = Utils.findRequiredViewAsType(source, R.id.live_tab_layout, "field 'mXTabLayout'", XTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.live_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HearLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mXTabLayout = null;
    target.mViewPager = null;

    // Detaches the listener, so a late click cannot reach the activity after unbind.
    view2131362393.setOnClickListener(null);
    view2131362393 = null;
  }
}
