/*
 * Binds the eight child views of a consultant row to the holder's fields by id, then clears them
 * again. Each lookup fails if the id is absent from the row or the view has another type. The
 * state view is the exception: it is taken as a plain View. unbind may run once; it drops the
 * holder reference first and then nulls every field.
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

public class FamilyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FamilyAdapter.ViewHolder target;

  @UiThread
  public FamilyAdapter$ViewHolder_ViewBinding(FamilyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImgUserPhoto = Utils.findRequiredViewAsType(source, R.id.item_family_img_photo, "field 'mImgUserPhoto'", CircleImageView.class);
    target.mTextUserName = Utils.findRequiredViewAsType(source, R.id.item_family_text_userName, "field 'mTextUserName'", TextView.class);
    target.mTextServiceCount = Utils.findRequiredViewAsType(source, R.id.item_family_text_service_count, "field 'mTextServiceCount'", TextView.class);
    target.mTextPracticeYear = Utils.findRequiredViewAsType(source, R.id.item_family_text_practice_year, "field 'mTextPracticeYear'", TextView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.item_family_text_title, "field 'mTextTitle'", TextView.class);
    // Only this lookup is untyped, matching the field's plain View type, so any view with this id
    // is accepted.
    target.mViewState = Utils.findRequiredView(source, R.id.item_family_view_state, "field 'mViewState'");
    target.mRvTypeTagsList = Utils.findRequiredViewAsType(source, R.id.item_family_rv_type_tags, "field 'mRvTypeTagsList'", RecyclerView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.item_family_text_price, "field 'mTextPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    FamilyAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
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
