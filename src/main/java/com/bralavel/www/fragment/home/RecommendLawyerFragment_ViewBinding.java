/*
 * Fills the empty view and the list of RecommendLawyerFragment from the root view, and clears them
 * on unbind. A missing id fails in the constructor. unbind nulls target first, so calling it twice
 * throws.
 */
package com.bralavel.www.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class RecommendLawyerFragment_ViewBinding implements Unbinder {
  private RecommendLawyerFragment target;

  public RecommendLawyerFragment_ViewBinding(RecommendLawyerFragment target, View source) {
    this.target = target;

    target.mEmptyView = Utils.findRequiredView(source, R.id.recommend_law_empty_view, "field 'mEmptyView'");
    target.mRvLawList = Utils.findRequiredViewAsType(source, R.id.item_recommend_law_rv_list, "field 'mRvLawList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecommendLawyerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mRvLawList = null;
  }
}
