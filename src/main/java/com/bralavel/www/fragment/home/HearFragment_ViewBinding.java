/*
 * Connects HearFragment's banner and its two list fields to the views with matching ids in the
 * given root, and clears those fields again on unbind. Each lookup is required and type-checked,
 * so a missing or wrongly typed view fails at construction. unbind works once and throws
 * IllegalStateException if called again.
 */
package com.bralavel.www.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralavel.www.R;
import com.youth.banner.Banner;

public class HearFragment_ViewBinding implements Unbinder {
  private HearFragment target;

  public HearFragment_ViewBinding(HearFragment target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.home_hear_banner, "field 'mBanner'", Banner.class);
    target.mRvHearList = Utils.findRequiredViewAsType(source, R.id.home_hear_rv_category_list, "field 'mRvHearList'", RecyclerView.class);
    target.mRvReCommendList = Utils.findRequiredViewAsType(source, R.id.item_recommend_consultant_rv_list, "field 'mRvReCommendList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HearFragment target = this.target;
    // target doubles as the bound flag, and null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mRvHearList = null;
    target.mRvReCommendList = null;
  }
}
