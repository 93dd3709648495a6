/*
 * Binds LawKnowledgeZoneActivity's view fields to views found under a root view, and routes clicks
 * on the back layout to the activity's toClick method; unbind undoes both. The constructor must
 * run after the activity's layout is in place, because each required lookup throws if its id is
 * absent. unbind may run only once per binding.
 */
package com.bralavel.www.activity.law;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bralavel.www.R;

public class LawKnowledgeZoneActivity_ViewBinding implements Unbinder {
  private LawKnowledgeZoneActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same back view it was set on.
   */
  private View view7f0a0259;

  public LawKnowledgeZoneActivity_ViewBinding(LawKnowledgeZoneActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public LawKnowledgeZoneActivity_ViewBinding(final LawKnowledgeZoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    view7f0a0259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toClick(clickedView);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.law_knowledge_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.law_knowledge_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LawKnowledgeZoneActivity target = this.target;
    // A second unbind fails here instead of working on a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
  }
}
