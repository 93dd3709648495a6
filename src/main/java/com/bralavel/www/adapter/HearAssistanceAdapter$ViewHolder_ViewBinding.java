/*
 * Looks up the eight views of a HearAssistanceAdapter.ViewHolder by id and assigns them to its
 * fields, then nulls them all in unbind. The typed lookups throw if a view is missing or of
 * another type, and the message names the field. unbind can run only once: target is cleared
 * first, so a repeat call throws IllegalStateException.
 */
package com.bralavel.www.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralavel.www.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HearAssistanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HearAssistanceAdapter.ViewHolder target;

  @UiThread
  public HearAssistanceAdapter$ViewHolder_ViewBinding(HearAssistanceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImgUserPhoto = Utils.findRequiredViewAsType(source, R.id.item_assistance_img_photo, "field 'mImgUserPhoto'", CircleImageView.class);
    target.mTextUserName = Utils.findRequiredViewAsType(source, R.id.item_assistance_text_userName, "field 'mTextUserName'", TextView.class);
    target.mTextServiceCount = Utils.findRequiredViewAsType(source, R.id.item_assistance_text_service_count, "field 'mTextServiceCount'", TextView.class);
    target.mTextPracticeYear = Utils.findRequiredViewAsType(source, R.id.item_assistance_text_practice_year, "field 'mTextPracticeYear'", TextView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.item_assistance_text_title, "field 'mTextTitle'", TextView.class);
    // The status dot is fetched as a plain View, so only its presence is checked, not its type.
    target.mViewState = Utils.findRequiredView(source, R.id.item_assistance_view_state, "field 'mViewState'");
    target.mRvTypeTagsList = Utils.findRequiredViewAsType(source, R.id.item_assistance_rv_type_tags, "field 'mRvTypeTagsList'", RecyclerView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.item_assistance_text_price, "field 'mTextPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HearAssistanceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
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
