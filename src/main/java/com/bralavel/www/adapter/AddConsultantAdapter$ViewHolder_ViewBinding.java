/*
 * Binds the seven child views of one consultant row into AddConsultantAdapter.ViewHolder's fields,
 * looking each up by id under the row's view, and clears them again in unbind. No click listeners
 * are set here, so unbind only has to null the fields.
 */
package com.bralavel.www.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralavel.www.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddConsultantAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddConsultantAdapter.ViewHolder target;

  public AddConsultantAdapter$ViewHolder_ViewBinding(AddConsultantAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type, so
    // the layout and these field types must agree.
    target.mImgUserPhoto = Utils.findRequiredViewAsType(source, R.id.item_add_consultant_img_photo, "field 'mImgUserPhoto'", CircleImageView.class);
    target.mTextUserName = Utils.findRequiredViewAsType(source, R.id.item_add_consultant_text_name, "field 'mTextUserName'", TextView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.item_add_consultant_text_title, "field 'mTextTitle'", TextView.class);
    target.mTextNumber = Utils.findRequiredViewAsType(source, R.id.item_add_consultant_text_number, "field 'mTextNumber'", TextView.class);
    target.mTextEvaluate = Utils.findRequiredViewAsType(source, R.id.item_add_consultant_text_evaluate, "field 'mTextEvaluate'", TextView.class);
    // The status dot is bound as a plain View because the adapter only changes its background.
    target.mViewState = Utils.findRequiredView(source, R.id.item_add_consultant_view_state, "field 'mViewState'");
    target.mTextFollow = Utils.findRequiredViewAsType(source, R.id.item_add_consultant_text_follow, "field 'mTextFollow'", TextView.class);
  }

  @Override
  public void unbind() {
    AddConsultantAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgUserPhoto = null;
    target.mTextUserName = null;
    target.mTextTitle = null;
    target.mTextNumber = null;
    target.mTextEvaluate = null;
    target.mViewState = null;
    target.mTextFollow = null;
  }
}
