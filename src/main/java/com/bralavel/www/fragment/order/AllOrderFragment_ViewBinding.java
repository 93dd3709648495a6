/*
 * Connects AllOrderFragment's three view fields to views looked up by id in the inflated root, and
 * clears them again on unbind. The constructor assigns them at once; findRequiredView and
 * findRequiredViewAsType throw when an id is missing or the view has the wrong type, naming the
 * field in the message.
 */
package com.bralavel.www.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bralavel.www.R;

public class AllOrderFragment_ViewBinding implements Unbinder {
  private AllOrderFragment target;

  public AllOrderFragment_ViewBinding(AllOrderFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.all_order_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.all_order_empty_view, "field 'mEmptyView'");
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.all_order_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllOrderFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mEmptyView = null;
    target.mRvContentList = null;
  }
}
