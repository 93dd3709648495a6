/*
 * Connects PersonalActivity's bound fields and click handler to the views under a root view. The
 * one-argument constructor uses the window's decor view as that root. Every lookup throws if its
 * id is missing or its view has a different type. The four clickable views get a debouncing
 * listener that forwards to toClick and are kept in fields so unbind can remove those listeners.
 * unbind nulls the activity's fields and throws if called a second time.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  /**
   * Clickable views, kept only so unbind can detach their listeners.
   */
  private View view7f0a0259;

  private View view7f0a04ba;

  private View view7f0a04bb;

  private View view7f0a04b6;

  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // The decor view holds the whole window, so every id in activity_personal can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    view7f0a0259 = view;
    // The debouncing listener drops repeat taps that arrive before the first is handled, so a
    // quick double tap on save runs toClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // Views without a click handler are only found and cast.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_details_img_photo, "field 'mImgUserPhoto' and method 'toClick'");
    target.mImgUserPhoto = Utils.castView(view, R.id.personal_details_img_photo, "field 'mImgUserPhoto'", CircleImageView.class);
    view7f0a04ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_details_rl_nickName, "field 'mLayoutNickName' and method 'toClick'");
    target.mLayoutNickName = Utils.castView(view, R.id.personal_details_rl_nickName, "field 'mLayoutNickName'", RelativeLayout.class);
    view7f0a04bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mEditTextUserName = Utils.findRequiredViewAsType(source, R.id.personal_details_et_nickName, "field 'mEditTextUserName'", EditText.class);
    target.mTextPhone = Utils.findRequiredViewAsType(source, R.id.personal_details_text_phone, "field 'mTextPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_details_btn_save, "field 'mBtnSave' and method 'toClick'");
    target.mBtnSave = Utils.castView(view, R.id.personal_details_btn_save, "field 'mBtnSave'", Button.class);
    view7f0a04b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    // target is nulled below, so a second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mImgUserPhoto = null;
    target.mLayoutNickName = null;
    target.mEditTextUserName = null;
    target.mTextPhone = null;
    target.mBtnSave = null;

    // Listeners are removed before the fields are cleared, so these views no longer hold the
    // activity.
    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
    view7f0a04ba.setOnClickListener(null);
    view7f0a04ba = null;
    view7f0a04bb.setOnClickListener(null);
    view7f0a04bb = null;
    view7f0a04b6.setOnClickListener(null);
    view7f0a04b6 = null;
  }
}
