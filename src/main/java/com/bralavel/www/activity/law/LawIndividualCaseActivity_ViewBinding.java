/*
 * Connects a LawIndividualCaseActivity to its layout views and back-button click, and undoes those
 * links in unbind. The one-argument constructor searches the window's decor view; the two-argument
 * one finds each required view by id under the given source, assigns the activity's fields and
 * keeps the back view in view7f0a0259 so its listener can be removed later.
 */
package com.bralavel.www.activity.law;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bralavel.www.R;

public class LawIndividualCaseActivity_ViewBinding implements Unbinder {
  private LawIndividualCaseActivity target;

  private View view7f0a0259;

  @UiThread
  public LawIndividualCaseActivity_ViewBinding(LawIndividualCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawIndividualCaseActivity_ViewBinding(final LawIndividualCaseActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    view7f0a0259 = view;
    // Clicks reach toClick through the debouncing listener, so taps in very quick succession are
    // not all passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.law_individual_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.law_individual_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawIndividualCaseActivity target = this.target;
    // Only one unbind is allowed: the second call sees a null target and throws, and the first
    // leaves the activity's view fields null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mSmartRefreshLayout = null;
    target.mRvContentList = null;

    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
  }
}
