/*
 * Fills the empty view and the list of RecommendConsultantFragment from the root view, and clears
 * both on unbind. Both lookups are required, so a layout missing either id fails in the
 * constructor. Clearing target first makes a second unbind throw.
 */
package com.bralavel.www.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class RecommendConsultantFragment_ViewBinding implements Unbinder {
  private RecommendConsultantFragment target;

  public RecommendConsultantFragment_ViewBinding(RecommendConsultantFragment target, View source) {
    this.target = target;

    target.mEmptyView = Utils.findRequiredView(source, R.id.recommend_consultant_empty_view, "field 'mEmptyView'");
    target.mRvReCommendList = Utils.findRequiredViewAsType(source, R.id.item_recommend_consultant_rv_list, "field 'mRvReCommendList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecommendConsultantFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mRvReCommendList = null;
  }
}
