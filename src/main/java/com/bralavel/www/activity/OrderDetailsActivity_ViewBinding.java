/*
 * Connects OrderDetailsActivity's annotated view fields to the views under a root view and sends
 * taps on the back area to toClick. The one-argument constructor uses the activity window's decor
 * view as the root. The two-argument constructor looks up every id and fails with an exception
 * naming the field if a view is missing or has the wrong type. unbind clears the target's fields
 * and the click listener, and it may run only once.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * Kept so that unbind can remove the click listener installed on this view.
   */
  private View layoutBackClickable;

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The back area is looked up once and used for both the field and the listener, since it is
    // both a bound field and a click source.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    layoutBackClickable = view;
    // DebouncingOnClickListener ignores clicks that arrive before it has been re-enabled on the
    // main thread, so a rapid double tap reaches toClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    target.mTextCategory = Utils.findRequiredViewAsType(source, R.id.order_details_text_category, "field 'mTextCategory'", TextView.class);
    target.mTextOrderNumber = Utils.findRequiredViewAsType(source, R.id.order_details_text_number, "field 'mTextOrderNumber'", TextView.class);
    target.mTextState = Utils.findRequiredViewAsType(source, R.id.order_details_text_state, "field 'mTextState'", TextView.class);
    target.mTextMode = Utils.findRequiredViewAsType(source, R.id.order_details_text_mode, "field 'mTextMode'", TextView.class);
    target.mTextConsultant = Utils.findRequiredViewAsType(source, R.id.order_details_text_consultant, "field 'mTextConsultant'", TextView.class);
    target.mTextCreateTime = Utils.findRequiredViewAsType(source, R.id.order_details_text_create_time, "field 'mTextCreateTime'", TextView.class);
    // Looked up as a plain View because the field is declared as View, so no cast check is needed.
    target.mDownTimeView = Utils.findRequiredView(source, R.id.order_details_view_down_time, "field 'mDownTimeView'");
    target.mLayoutDownTime = Utils.findRequiredViewAsType(source, R.id.order_details_rl_down_time, "field 'mLayoutDownTime'", RelativeLayout.class);
    target.mTextDownTime = Utils.findRequiredViewAsType(source, R.id.order_details_text_down_time, "field 'mTextDownTime'", TextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.order_details_text_price, "field 'mTextPrice'", TextView.class);
    target.mTextConsultationTime = Utils.findRequiredViewAsType(source, R.id.order_details_text_consultation_time, "field 'mTextConsultationTime'", TextView.class);
    target.mTextDesc = Utils.findRequiredViewAsType(source, R.id.order_details_text_desc, "field 'mTextDesc'", TextView.class);
    target.mBtnType = Utils.findRequiredViewAsType(source, R.id.order_details_btn_type, "field 'mBtnType'", Button.class);
    target.mLayoutPrice = Utils.findRequiredViewAsType(source, R.id.order_details_rl_price, "field 'mLayoutPrice'", RelativeLayout.class);
    target.mTextMoney = Utils.findRequiredViewAsType(source, R.id.order_details_text_money, "field 'mTextMoney'", TextView.class);
    target.mBtnSubmitPay = Utils.findRequiredViewAsType(source, R.id.order_details_btn_submit_pay, "field 'mBtnSubmitPay'", Button.class);
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of writing to fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mTextCategory = null;
    target.mTextOrderNumber = null;
    target.mTextState = null;
    target.mTextMode = null;
    target.mTextConsultant = null;
    target.mTextCreateTime = null;
    target.mDownTimeView = null;
    target.mLayoutDownTime = null;
    target.mTextDownTime = null;
    target.mTextPrice = null;
    target.mTextConsultationTime = null;
    target.mTextDesc = null;
    target.mBtnType = null;
    target.mLayoutPrice = null;
    target.mTextMoney = null;
    target.mBtnSubmitPay = null;

    // Detaching the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    layoutBackClickable.setOnClickListener(null);
    layoutBackClickable = null;
  }
}
