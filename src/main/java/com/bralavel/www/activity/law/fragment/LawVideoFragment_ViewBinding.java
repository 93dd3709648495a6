/*
 * Copies the fragment's refresh layout and list view out of its inflated layout into its fields,
 * and unbind sets both back to null. A missing id or a view of a different type fails construction
 * and names the quoted field.
 */
package com.bralavel.www.activity.law.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bralavel.www.R;

public class LawVideoFragment_ViewBinding implements Unbinder {
  private LawVideoFragment target;

  public LawVideoFragment_ViewBinding(LawVideoFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.law_video_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.law_video_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LawVideoFragment target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRvContentList = null;
  }
}
