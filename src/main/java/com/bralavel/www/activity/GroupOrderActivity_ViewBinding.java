/*
 * Connects GroupOrderActivity's view fields to views in its layout and sends clicks on the back
 * layout to toClick. The one-argument constructor searches from the window's decor view. Every
 * lookup is required, so a missing id or a view of the wrong type fails at bind time. unbind
 * clears the fields and the click listener, and a second call throws.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bralavel.www.R;

public class GroupOrderActivity_ViewBinding implements Unbinder {
  private GroupOrderActivity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view7f0a0259;

  @UiThread
  public GroupOrderActivity_ViewBinding(GroupOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupOrderActivity_ViewBinding(final GroupOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    view7f0a0259 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach toClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.group_order_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.group_order_rv_content, "field 'mRvContentList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupOrderActivity target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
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
