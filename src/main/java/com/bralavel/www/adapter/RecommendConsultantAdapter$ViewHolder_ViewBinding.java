/*
 * Connects the eight view fields of the consultant row holder to the matching views inside one
 * inflated row, and disconnects them later. The constructor looks up each view by id and assigns
 * it straight into the holder's package-visible fields. unbind() reverses this by nulling those
 * fields. It may run only once per binding.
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

public class RecommendConsultantAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is non-null from construction until the first unbind()
   * call.
   */
  private RecommendConsultantAdapter.ViewHolder target;

  @UiThread
  public RecommendConsultantAdapter$ViewHolder_ViewBinding(RecommendConsultantAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Per ButterKnife's Utils, a missing id or a view of the wrong class makes this throw at bind
    // time, naming the quoted field in the message.
    target.mImgUserPhoto = Utils.findRequiredViewAsType(source, R.id.item_recommend_consultant_img_photo, "field 'mImgUserPhoto'", CircleImageView.class);
    target.mTextUserName = Utils.findRequiredViewAsType(source, R.id.item_recommend_consultant_text_userName, "field 'mTextUserName'", TextView.class);
    target.mTextServiceCount = Utils.findRequiredViewAsType(source, R.id.item_recommend_consultant_text_service_count, "field 'mTextServiceCount'", TextView.class);
    target.mTextPracticeYear = Utils.findRequiredViewAsType(source, R.id.item_recommend_consultant_text_practice_year, "field 'mTextPracticeYear'", TextView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.item_recommend_consultant_text_title, "field 'mTextTitle'", TextView.class);
    // The state dot is declared as a plain View, so the untyped lookup is enough and no cast is
    // checked.
    target.mViewState = Utils.findRequiredView(source, R.id.item_recommend_consultant_view_state, "field 'mViewState'");
    target.mRvTypeTagsList = Utils.findRequiredViewAsType(source, R.id.item_recommend_consultant_rv_type_tags, "field 'mRvTypeTagsList'", RecyclerView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.item_recommend_consultant_text_price, "field 'mTextPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendConsultantAdapter.ViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind() fails here instead of
    // silently doing nothing.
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
