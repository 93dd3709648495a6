/*
 * Connects LoginActivity to its layout: the constructor finds each bound view in the source view,
 * stores it in the activity's fields and, for the four clickable views, installs listeners that
 * forward to toClick. Those clickable views are also kept in this object's fields so unbind can
 * detach their listeners. unbind then clears the activity's references, and a binding can be
 * undone only once.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LoginActivity target;

  /**
   * This field and the three below exist only so unbind can remove each view's click listener.
   */
  private View view7f0a0259;

  private View view7f0a03fc;

  private View view7f0a03f8;

  private View view7f0a03fd;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: binding fails here if the layout lacks this view, instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    view7f0a0259 = view;
    // The debouncing listener drops clicks that follow each other too quickly, then passes the
    // view to toClick, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    target.mEditTextPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'mEditTextPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_text_get_code, "field 'mTextCode' and method 'toClick'");
    target.mTextCode = Utils.castView(view, R.id.login_text_get_code, "field 'mTextCode'", TextView.class);
    view7f0a03fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mEditTextSmsCode = Utils.findRequiredViewAsType(source, R.id.login_et_sms_code, "field 'mEditTextSmsCode'", EditText.class);
    target.mCheckBoxSelect = Utils.findRequiredViewAsType(source, R.id.login_cb_select, "field 'mCheckBoxSelect'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.login_btn_start, "field 'mBtnStart' and method 'toClick'");
    target.mBtnStart = Utils.castView(view, R.id.login_btn_start, "field 'mBtnStart'", Button.class);
    view7f0a03f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_text_user_privacy, "field 'mTextUserPrivacy' and method 'toClick'");
    target.mTextUserPrivacy = Utils.castView(view, R.id.login_text_user_privacy, "field 'mTextUserPrivacy'", TextView.class);
    view7f0a03fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means bindings were already cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mEditTextPhone = null;
    target.mTextCode = null;
    target.mEditTextSmsCode = null;
    target.mCheckBoxSelect = null;
    target.mBtnStart = null;
    target.mTextUserPrivacy = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
    view7f0a03fc.setOnClickListener(null);
    view7f0a03fc = null;
    view7f0a03f8.setOnClickListener(null);
    view7f0a03f8 = null;
    view7f0a03fd.setOnClickListener(null);
    view7f0a03fd = null;
  }
}
