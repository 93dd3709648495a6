/*
 * Connects UnpaidFragment's three view fields to the views with matching ids inside a given root
 * view, and clears them again on unbind.
 */
package com.bralavel.www.fragment.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class UnpaidFragment_ViewBinding implements Unbinder {
  private UnpaidFragment target;

  public UnpaidFragment_ViewBinding(UnpaidFragment target, View source) {
    this.target = target;

    // findRequiredView fails with an error naming the field when an id is absent, so the layout
    // must contain all three ids.
    target.mEmptyView = Utils.findRequiredView(source, R.id.unpaid_empty_view, "field 'mEmptyView'");
    target.mTextEmptyDesc = Utils.findRequiredViewAsType(source, R.id.include_empty_text_desc, "field 'mTextEmptyDesc'", TextView.class);
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.unpaid_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UnpaidFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mTextEmptyDesc = null;
    target.mRvContentList = null;
  }
}
