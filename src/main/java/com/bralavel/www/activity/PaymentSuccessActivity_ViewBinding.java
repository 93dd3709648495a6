/*
 * Binds PaymentSuccessActivity's four view fields from a root view and sends taps on the back area
 * and both buttons to toClick, which tells them apart by view id. Each clickable view is stored so
 * that unbind can detach its listener. unbind also clears the target's fields and throws
 * IllegalStateException if it is called a second time.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class PaymentSuccessActivity_ViewBinding implements Unbinder {
  private PaymentSuccessActivity target;

  /**
   * These three references exist only so that unbind can remove the listeners it installed.
   */
  private View layoutBackClickable;
  private View btnViewOrderClickable;
  private View btnBackHomeClickable;

  public PaymentSuccessActivity_ViewBinding(PaymentSuccessActivity target) {
    // Uses the decor view of the activity's window as the root, so every required id must already
    // be in the inflated layout or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentSuccessActivity_ViewBinding(final PaymentSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    layoutBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // The title view gets no listener, so no clickable reference is stored for it.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.success_btn_view_order, "field 'mBtnViewOrder' and method 'toClick'");
    target.mBtnViewOrder = Utils.castView(view, R.id.success_btn_view_order, "field 'mBtnViewOrder'", Button.class);
    btnViewOrderClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.success_btn_back_home, "field 'mBtnBackHome' and method 'toClick'");
    target.mBtnBackHome = Utils.castView(view, R.id.success_btn_back_home, "field 'mBtnBackHome'", Button.class);
    btnBackHomeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentSuccessActivity target = this.target;
    // A null target means unbind already ran, so the second call fails here before it touches
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mBtnViewOrder = null;
    target.mBtnBackHome = null;

    // Removing the listeners relies on the constructor having stored all three clickable views;
    // afterwards they are nulled so the binding holds no views.
    layoutBackClickable.setOnClickListener(null);
    layoutBackClickable = null;
    btnViewOrderClickable.setOnClickListener(null);
    btnViewOrderClickable = null;
    btnBackHomeClickable.setOnClickListener(null);
    btnBackHomeClickable = null;
  }
}
