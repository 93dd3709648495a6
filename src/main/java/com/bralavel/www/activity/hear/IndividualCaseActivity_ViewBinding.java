/*
 * Connects IndividualCaseActivity's annotated fields to the views in its layout and forwards
 * back-button clicks to toClick through a debouncing listener. When no root view is given, the
 * window's decor view is searched. unbind clears the fields and the click listener and may run
 * only once.
 */
package com.bralavel.www.activity.hear;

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

public class IndividualCaseActivity_ViewBinding implements Unbinder {
  private IndividualCaseActivity target;

  /**
   * Kept so that unbind can still remove the click listener after the target's field has been
   * cleared.
   */
  private View mLayoutBackView;

  @UiThread
  public IndividualCaseActivity_ViewBinding(IndividualCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndividualCaseActivity_ViewBinding(final IndividualCaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, so a missing view shows up
    // at bind time rather than as a null later on.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    mLayoutBackView = view;
    // The listener holds the target, and toClick receives the clicked view so it can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.individual_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.individual_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndividualCaseActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mSmartRefreshLayout = null;
    target.mRvContentList = null;

    mLayoutBackView.setOnClickListener(null);
    mLayoutBackView = null;
  }
}
