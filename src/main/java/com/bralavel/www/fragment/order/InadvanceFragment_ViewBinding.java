/*
 * Fills InadvanceFragment's empty view and list fields from the root view, and sets them back to
 * null in unbind. A missing id or a wrong view type throws at bind time, naming the field.
 */
package com.bralavel.www.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class InadvanceFragment_ViewBinding implements Unbinder {
  private InadvanceFragment target;

  public InadvanceFragment_ViewBinding(InadvanceFragment target, View source) {
    this.target = target;

    target.mEmptyView = Utils.findRequiredView(source, R.id.inadvance_empty_view, "field 'mEmptyView'");
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.inadvance_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InadvanceFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mRvContentList = null;
  }
}
