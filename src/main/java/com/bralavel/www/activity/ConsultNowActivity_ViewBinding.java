/*
 * Connects ConsultNowActivity's fields to the views in its layout, and sends taps on six of those
 * views to the activity's toClick method. The constructor looks up each view id under the given
 * root view and writes the typed view into the activity's field. For the six clickable views it
 * also attaches a click listener and keeps the view in its own field. unbind reverses this: it
 * nulls the activity's fields, detaches the six listeners and drops its own references. Construct
 * once and unbind once; a second unbind throws.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bralavel.www.R;

public class ConsultNowActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value means the bindings are already cleared, and
   * unbind checks for that.
   */
  private ConsultNowActivity target;

  /**
   * This field and the five below keep the views that got click listeners. Without them unbind
   * could not reach those views to remove the listeners.
   */
  private View view7f0a0259;

  private View view7f0a00f7;

  private View view7f0a00f8;

  private View view7f0a00f9;

  private View view7f0a00f6;

  private View view7f0a00ed;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole activity
   * window.
   */
  public ConsultNowActivity_ViewBinding(ConsultNowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws, with the quoted description, if the id is missing under source or
   * the view has the wrong type. A layout change that removes any of these ids therefore fails
   * here, not later on use.
   */
  public ConsultNowActivity_ViewBinding(final ConsultNowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are two separate steps here because the raw view is also
    // needed to store it and attach a listener.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    view7f0a0259 = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous one has been
    // handled. This keeps a quick double tap from running toClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward the tapped view to the same target.toClick, which has to tell
        // them apart by view id.
        target.toClick(p0);
      }
    });
    // Views that only need a field, with no listener, are found and cast in one call.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    target.mTextCategoryType = Utils.findRequiredViewAsType(source, R.id.consult_now_text_category_type, "field 'mTextCategoryType'", TextView.class);
    target.mImgUserPhoto = Utils.findRequiredViewAsType(source, R.id.consult_now_img_user_photo, "field 'mImgUserPhoto'", RoundedImageView.class);
    target.mTextNickName = Utils.findRequiredViewAsType(source, R.id.consult_now_text_nick_name, "field 'mTextNickName'", TextView.class);
    target.mTextConsultantTitle = Utils.findRequiredViewAsType(source, R.id.consult_now_text_title, "field 'mTextConsultantTitle'", TextView.class);
    target.mTextConsultationMethod = Utils.findRequiredViewAsType(source, R.id.consult_now_text_consultation_method, "field 'mTextConsultationMethod'", TextView.class);
    target.mEditTextDescContent = Utils.findRequiredViewAsType(source, R.id.consult_now_et_desc_content, "field 'mEditTextDescContent'", EditText.class);
    // The age row follows the same find, cast, store and listen pattern as the back button.
    view = Utils.findRequiredView(source, R.id.consult_now_rl_select_age, "field 'mLayoutSelectAge' and method 'toClick'");
    target.mLayoutSelectAge = Utils.castView(view, R.id.consult_now_rl_select_age, "field 'mLayoutSelectAge'", RelativeLayout.class);
    view7f0a00f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mTextAge = Utils.findRequiredViewAsType(source, R.id.consult_now_text_select_age, "field 'mTextAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.consult_now_rl_select_sex, "field 'mLayoutSelectSex' and method 'toClick'");
    target.mLayoutSelectSex = Utils.castView(view, R.id.consult_now_rl_select_sex, "field 'mLayoutSelectSex'", RelativeLayout.class);
    view7f0a00f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mTextSex = Utils.findRequiredViewAsType(source, R.id.consult_now_text_select_sex, "field 'mTextSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.consult_now_rl_wechat_pay, "field 'mLayoutWeChatPay' and method 'toClick'");
    target.mLayoutWeChatPay = Utils.castView(view, R.id.consult_now_rl_wechat_pay, "field 'mLayoutWeChatPay'", RelativeLayout.class);
    view7f0a00f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mImgWeChatPay = Utils.findRequiredViewAsType(source, R.id.consult_now_img_sel_wechat_pay, "field 'mImgWeChatPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.consult_now_rl_ali_pay, "field 'mLayoutAliPay' and method 'toClick'");
    target.mLayoutAliPay = Utils.castView(view, R.id.consult_now_rl_ali_pay, "field 'mLayoutAliPay'", RelativeLayout.class);
    view7f0a00f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mImgAliPay = Utils.findRequiredViewAsType(source, R.id.consult_now_img_sel_ali_pay, "field 'mImgAliPay'", ImageView.class);
    target.mTextMoney = Utils.findRequiredViewAsType(source, R.id.consult_now_text_money, "field 'mTextMoney'", TextView.class);
    // The submit button is the last clickable view; its listener also routes to toClick.
    view = Utils.findRequiredView(source, R.id.consult_now_btn_submit_pay, "field 'mBtnSubmitPay' and method 'toClick'");
    target.mBtnSubmitPay = Utils.castView(view, R.id.consult_now_btn_submit_pay, "field 'mBtnSubmitPay'", Button.class);
    view7f0a00ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local first, then nulls the field. A second unbind then sees null and
    // throws.
    ConsultNowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from holding on to views after unbind.
    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mTextCategoryType = null;
    target.mImgUserPhoto = null;
    target.mTextNickName = null;
    target.mTextConsultantTitle = null;
    target.mTextConsultationMethod = null;
    target.mEditTextDescContent = null;
    target.mLayoutSelectAge = null;
    target.mTextAge = null;
    target.mLayoutSelectSex = null;
    target.mTextSex = null;
    target.mLayoutWeChatPay = null;
    target.mImgWeChatPay = null;
    target.mLayoutAliPay = null;
    target.mImgAliPay = null;
    target.mTextMoney = null;
    target.mBtnSubmitPay = null;

    // Each anonymous listener captures target. Removing the listeners breaks the chain from the
    // views back to the activity before the view references are dropped.
    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
    view7f0a00f7.setOnClickListener(null);
    view7f0a00f7 = null;
    view7f0a00f8.setOnClickListener(null);
    view7f0a00f8 = null;
    view7f0a00f9.setOnClickListener(null);
    view7f0a00f9 = null;
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
    view7f0a00ed.setOnClickListener(null);
    view7f0a00ed = null;
  }
}
