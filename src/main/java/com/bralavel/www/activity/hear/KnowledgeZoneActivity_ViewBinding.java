/*
 * Binds the KnowledgeZoneActivity's back row, title text, tab layout and view pager from its
 * layout into the activity's fields, and routes clicks on the back row to the activity's toClick
 * method. The one-argument constructor searches from the window's decor view, so the content view
 * must already be set. Each lookup fails at once if the id is missing or the view has the wrong
 * type. unbind nulls every bound field and removes the click listener.
 */
package com.bralavel.www.activity.hear;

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

public class KnowledgeZoneActivity_ViewBinding implements Unbinder {
  private KnowledgeZoneActivity target;

  /**
   * Holds the back row so unbind can detach the listener set on it.
   */
  private View layoutBackView;

  @UiThread
  public KnowledgeZoneActivity_ViewBinding(KnowledgeZoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowledgeZoneActivity_ViewBinding(final KnowledgeZoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Butter Knife's debouncing listener drops repeated clicks that arrive in quick succession and
    // passes the clicked view on to toClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toClick(clickedView);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.knowledge_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.knowledge_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeZoneActivity target = this.target;
    // Because target is cleared before the fields are nulled, a second unbind call fails here and
    // never touches the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
