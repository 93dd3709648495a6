/*
 * Links the nine view fields of an unpaid-order row holder to the views in the row layout, and
 * clears them again later. The constructor runs every lookup once per row. unbind drops both the
 * holder reference and each field, so the holder no longer points at any view.
 */
package com.bralavel.www.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralavel.www.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UnpaidOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UnpaidOrderAdapter.ViewHolder target;

  @UiThread
  public UnpaidOrderAdapter$ViewHolder_ViewBinding(UnpaidOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class. The quoted field name goes
    // into the error thrown when the view is missing or of another type.
    target.mTextOrderNumber = Utils.findRequiredViewAsType(source, R.id.item_unpaid_text_OrderNumber, "field 'mTextOrderNumber'", TextView.class);
    target.mTextState = Utils.findRequiredViewAsType(source, R.id.item_unpaid_text_state, "field 'mTextState'", TextView.class);
    target.mImgUserPhoto = Utils.findRequiredViewAsType(source, R.id.item_unpaid_img_user_photo, "field 'mImgUserPhoto'", CircleImageView.class);
    target.mTextConsultingType = Utils.findRequiredViewAsType(source, R.id.item_unpaid_text_consulting_type, "field 'mTextConsultingType'", TextView.class);
    target.mTextConsultant = Utils.findRequiredViewAsType(source, R.id.item_unpaid_text_consultant, "field 'mTextConsultant'", TextView.class);
    target.mTextCreateTime = Utils.findRequiredViewAsType(source, R.id.item_unpaid_text_create_time, "field 'mTextCreateTime'", TextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.item_unpaid_text_price, "field 'mTextPrice'", TextView.class);
    target.mTextCancelOrder = Utils.findRequiredViewAsType(source, R.id.item_unpaid_text_cancel_order, "field 'mTextCancelOrder'", TextView.class);
    target.mTextPayOrder = Utils.findRequiredViewAsType(source, R.id.item_unpaid_text_pay_order, "field 'mTextPayOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnpaidOrderAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextOrderNumber = null;
    target.mTextState = null;
    target.mImgUserPhoto = null;
    target.mTextConsultingType = null;
    target.mTextConsultant = null;
    target.mTextCreateTime = null;
    target.mTextPrice = null;
    target.mTextCancelOrder = null;
    target.mTextPayOrder = null;
  }
}
