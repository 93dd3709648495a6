/*
 * Connects the eight view fields of the lawyer row holder to the views with the matching ids
 * inside one inflated row, and disconnects them later. The constructor writes each looked-up view
 * straight into the holder's fields. unbind() nulls them again and may be called only once.
 */
package com.bralavel.www.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralavel.www.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RecommendLawAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is non-null until unbind() runs.
   */
  private RecommendLawAdapter.ViewHolder target;

  @UiThread
  public RecommendLawAdapter$ViewHolder_ViewBinding(RecommendLawAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Following ButterKnife's Utils, the lookup throws when the id is absent or the view is not of
    // the requested class. The quoted field name appears in the error.
    target.mImgUserPhoto = Utils.findRequiredViewAsType(source, R.id.item_recommend_law_img_photo, "field 'mImgUserPhoto'", CircleImageView.class);
    target.mTextUserName = Utils.findRequiredViewAsType(source, R.id.item_recommend_law_text_userName, "field 'mTextUserName'", TextView.class);
    target.mTextServiceCount = Utils.findRequiredViewAsType(source, R.id.item_recommend_law_text_service_count, "field 'mTextServiceCount'", TextView.class);
    target.mTextPracticeYear = Utils.findRequiredViewAsType(source, R.id.item_recommend_law_text_practice_year, "field 'mTextPracticeYear'", TextView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.item_recommend_law_text_title, "field 'mTextTitle'", TextView.class);
    // The state dot is a plain View, so the lookup needs no type check.
    target.mViewState = Utils.findRequiredView(source, R.id.item_recommend_law_view_state, "field 'mViewState'");
    target.mRvTypeTagsList = Utils.findRequiredViewAsType(source, R.id.item_recommend_law_rv_type_tags, "field 'mRvTypeTagsList'", RecyclerView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.item_recommend_law_text_price, "field 'mTextPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendLawAdapter.ViewHolder target = this.target;
    // target is cleared first, so repeated unbind() calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgUserPhoto = null;
    target.mTextUserName = null;
    target.mTextServiceCount = null;
    target.mTextPracticeYear = null;
    target.mTextTitle = null;
    target.mViewState = null;
    target.mRvTypeTagsList = null;
    target.mTextPrice = null;
  }
}
