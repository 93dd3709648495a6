/*
 * Connects KnowledgeContentActivity's annotated fields to its title bar, tab layout and pager, and
 * forwards back-button clicks to toClick through a debouncing listener. When no root view is
 * given, the window's decor view is searched. unbind clears the fields and the listener and may
 * run only once.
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

public class KnowledgeContentActivity_ViewBinding implements Unbinder {
  private KnowledgeContentActivity target;

  /**
   * Kept so that unbind can detach the click listener after the target's field is nulled.
   */
  private View mLayoutBackView;

  @UiThread
  public KnowledgeContentActivity_ViewBinding(KnowledgeContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowledgeContentActivity_ViewBinding(final KnowledgeContentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks this id, so a missing view fails at bind time.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    mLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.knowledge_content_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.knowledge_content_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeContentActivity target = this.target;
    // The first call sets target to null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    mLayoutBackView.setOnClickListener(null);
    mLayoutBackView = null;
  }
}
