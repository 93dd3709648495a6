/*
 * Binds CashierPayActivity's views by id from a root view into the activity's fields. Clicks on
 * the back layout, the two pay rows and the pay button all go to the activity's toClick. Those
 * four clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners. unbind nulls every bound field and throws if it is called a second time. The
 * one-argument constructor uses the window's decor view as the root, so the activity's content
 * view must be set before it runs.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class CashierPayActivity_ViewBinding implements Unbinder {
  private CashierPayActivity target;

  /**
   * Kept only so that unbind can remove the listener from the back layout; the other three view
   * fields serve the same purpose for the pay rows and the pay button.
   */
  private View view7f0a0259;

  private View view7f0a00b1;

  private View view7f0a00b2;

  private View view7f0a00ad;

  public CashierPayActivity_ViewBinding(CashierPayActivity target) {
    // Binding against the decor view finds views anywhere in the window, but only once the layout
    // has been inflated into it.
    this(target, target.getWindow().getDecorView());
  }

  public CashierPayActivity_ViewBinding(final CashierPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the description string names
    // the field and method, so a layout without this view fails at bind time.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    view7f0a0259 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending its re-enable, so a rapid double tap reaches toClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call, and no reference to them is
    // kept here.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.cashier_pay_text_price, "field 'mTextPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cashier_pay_rl_ali_pay, "field 'mLayoutAliPay' and method 'toClick'");
    target.mLayoutAliPay = Utils.castView(view, R.id.cashier_pay_rl_ali_pay, "field 'mLayoutAliPay'", RelativeLayout.class);
    view7f0a00b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mImgAliPay = Utils.findRequiredViewAsType(source, R.id.cashier_pay_img_sel_ali_pay, "field 'mImgAliPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cashier_pay_rl_wechat_pay, "field 'mLayoutWeChatPay' and method 'toClick'");
    target.mLayoutWeChatPay = Utils.castView(view, R.id.cashier_pay_rl_wechat_pay, "field 'mLayoutWeChatPay'", RelativeLayout.class);
    view7f0a00b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mImgWeChatPay = Utils.findRequiredViewAsType(source, R.id.ccashier_pay_img_sel_wechat_pay, "field 'mImgWeChatPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cashier_pay_btn_payment, "field 'mBtnPayMent' and method 'toClick'");
    target.mBtnPayMent = Utils.castView(view, R.id.cashier_pay_btn_payment, "field 'mBtnPayMent'", Button.class);
    view7f0a00ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CashierPayActivity target = this.target;
    // target is nulled by the first unbind, so a repeated call reaches this throw instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mTextPrice = null;
    target.mLayoutAliPay = null;
    target.mImgAliPay = null;
    target.mLayoutWeChatPay = null;
    target.mImgWeChatPay = null;
    target.mBtnPayMent = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds the
    // activity through the anonymous listener.
    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
    view7f0a00b1.setOnClickListener(null);
    view7f0a00b1 = null;
    view7f0a00b2.setOnClickListener(null);
    view7f0a00b2 = null;
    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
  }
}
