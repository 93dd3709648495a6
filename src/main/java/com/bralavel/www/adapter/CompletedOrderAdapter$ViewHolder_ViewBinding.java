/*
 * Connects the seven views of a completed-order row holder to their fields by looking up ids in
 * the row view, and clears all seven in unbind. The constructor throws, with the quoted field
 * description in its message, if a view's id is absent from the layout or its type differs from
 * the field. unbind may run only once, since it nulls its own target first.
 */
package com.bralavel.www.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralavel.www.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CompletedOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompletedOrderAdapter.ViewHolder target;

  @UiThread
  public CompletedOrderAdapter$ViewHolder_ViewBinding(CompletedOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTextOrderNumber = Utils.findRequiredViewAsType(source, R.id.item_completed_text_OrderNumber, "field 'mTextOrderNumber'", TextView.class);
    target.mTextState = Utils.findRequiredViewAsType(source, R.id.item_completed_text_state, "field 'mTextState'", TextView.class);
    target.mImgUserPhoto = Utils.findRequiredViewAsType(source, R.id.item_completed_img_user_photo, "field 'mImgUserPhoto'", CircleImageView.class);
    target.mTextConsultingType = Utils.findRequiredViewAsType(source, R.id.item_completed_text_consulting_type, "field 'mTextConsultingType'", TextView.class);
    target.mTextConsultant = Utils.findRequiredViewAsType(source, R.id.item_completed_text_consultant, "field 'mTextConsultant'", TextView.class);
    target.mTextDownTime = Utils.findRequiredViewAsType(source, R.id.item_completed_text_down_time, "field 'mTextDownTime'", TextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.item_completed_text_price, "field 'mTextPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    CompletedOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a repeated unbind fail at once with
    // IllegalStateException instead of nulling the fields a second time.
    this.target = null;

    target.mTextOrderNumber = null;
    target.mTextState = null;
    target.mImgUserPhoto = null;
    target.mTextConsultingType = null;
    target.mTextConsultant = null;
    target.mTextDownTime = null;
    target.mTextPrice = null;
  }
}
