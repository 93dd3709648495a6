/*
 * Fills LawFragment's three bound views from a root view and clears them again on unbind. The
 * constructor looks up each id with a required lookup, so a layout missing the banner or either
 * list fails right there. unbind drops the fragment reference first, which is why a second call
 * throws instead of clearing twice.
 */
package com.bralavel.www.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralavel.www.R;
import com.youth.banner.Banner;

public class LawFragment_ViewBinding implements Unbinder {
  private LawFragment target;

  public LawFragment_ViewBinding(LawFragment target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.home_law_banner, "field 'mBanner'", Banner.class);
    target.mRvLawList = Utils.findRequiredViewAsType(source, R.id.home_law_rv_category_list, "field 'mRvLawList'", RecyclerView.class);
    target.mRvRecommendLawList = Utils.findRequiredViewAsType(source, R.id.item_recommend_law_rv_list, "field 'mRvRecommendLawList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LawFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mRvLawList = null;
    target.mRvRecommendLawList = null;
  }
}
