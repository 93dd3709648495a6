/*
 * Binds the six child views of a free consultation row to the holder's fields by id, then clears
 * them again. Each lookup fails if the id is missing from the row or the view has another type.
 * Only these six annotated fields are covered. The holder's dialog views are set up by the holder
 * itself and are not touched here.
 */
package com.bralavel.www.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bralavel.www.R;

public class FreeConsultationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FreeConsultationAdapter.ViewHolder target;

  @UiThread
  public FreeConsultationAdapter$ViewHolder_ViewBinding(FreeConsultationAdapter.ViewHolder target,
      View source) {
    // Kept so unbind can reach the same holder later.
    this.target = target;

    target.mImgUserPhoto = Utils.findRequiredViewAsType(source, R.id.item_free_img_user_photo, "field 'mImgUserPhoto'", RoundedImageView.class);
    target.mTextNickName = Utils.findRequiredViewAsType(source, R.id.item_free_text_nick_name, "field 'mTextNickName'", TextView.class);
    target.mTextDesc = Utils.findRequiredViewAsType(source, R.id.item_free_text_desc, "field 'mTextDesc'", TextView.class);
    target.mTextConsulting = Utils.findRequiredViewAsType(source, R.id.item_free_text_consulting, "field 'mTextConsulting'", TextView.class);
    target.mTextPracticeYear = Utils.findRequiredViewAsType(source, R.id.item_free_text_practice_year, "field 'mTextPracticeYear'", TextView.class);
    target.mTextEvaluate = Utils.findRequiredViewAsType(source, R.id.item_free_text_evaluate, "field 'mTextEvaluate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeConsultationAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgUserPhoto = null;
    target.mTextNickName = null;
    target.mTextDesc = null;
    target.mTextConsulting = null;
    target.mTextPracticeYear = null;
    target.mTextEvaluate = null;
  }
}
