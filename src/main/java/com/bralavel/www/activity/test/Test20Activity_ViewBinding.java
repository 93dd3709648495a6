/*
 * Connects Test20Activity's bound fields and its toClick method to the views in its layout using
 * ButterKnife helpers. The constructor finds each required view under source, casts it, and
 * assigns it to the target. For the six clickable views it also installs a listener that forwards
 * to target.toClick, and it keeps those views in its own fields. unbind later uses them to remove
 * the listeners and clears the target's fields. unbind may run only once.
 */
package com.bralavel.www.activity.test;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class Test20Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private Test20Activity target;

  /**
   * Clickable views are kept here apart from the target's fields, so unbind can remove their
   * listeners after those fields are nulled.
   */
  private View mLayoutBackView;

  private View mLl01View;

  private View mLl02View;

  private View mLl03View;

  private View mLl04View;

  private View mBtnSubmitView;

  /**
   * Uses the activity window's decor view as the root, so the activity's content view must already
   * be set before this call.
   */
  public Test20Activity_ViewBinding(Test20Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Test20Activity_ViewBinding(final Test20Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is not in the layout, so a
    // renamed or removed view shows up at bind time.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    mLayoutBackView = view;
    // The debouncing listener ignores further clicks until the current one is handled, so a fast
    // double tap on submit does not start two result screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // The title and the four images get no click handling, so each is found and cast in one call.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test20_ll_01, "field 'test20_ll_01' and method 'toClick'");
    target.test20_ll_01 = Utils.castView(view, R.id.test20_ll_01, "field 'test20_ll_01'", LinearLayout.class);
    mLl01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test20_ll_02, "field 'test20_ll_02' and method 'toClick'");
    target.test20_ll_02 = Utils.castView(view, R.id.test20_ll_02, "field 'test20_ll_02'", LinearLayout.class);
    mLl02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test20_ll_03, "field 'test20_ll_03' and method 'toClick'");
    target.test20_ll_03 = Utils.castView(view, R.id.test20_ll_03, "field 'test20_ll_03'", LinearLayout.class);
    mLl03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test20_ll_04, "field 'test20_ll_04' and method 'toClick'");
    target.test20_ll_04 = Utils.castView(view, R.id.test20_ll_04, "field 'test20_ll_04'", LinearLayout.class);
    mLl04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // The images are bound apart from the rows because toClick changes their drawables when a row
    // is tapped.
    target.test20_img_01 = Utils.findRequiredViewAsType(source, R.id.test20_img_01, "field 'test20_img_01'", ImageView.class);
    target.test20_img_02 = Utils.findRequiredViewAsType(source, R.id.test20_img_02, "field 'test20_img_02'", ImageView.class);
    target.test20_img_03 = Utils.findRequiredViewAsType(source, R.id.test20_img_03, "field 'test20_img_03'", ImageView.class);
    target.test20_img_04 = Utils.findRequiredViewAsType(source, R.id.test20_img_04, "field 'test20_img_04'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.test20_btn_submit, "field 'mBtnSubmit' and method 'toClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.test20_btn_submit, "field 'mBtnSubmit'", Button.class);
    mBtnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied and then cleared before anything else, so a second call to unbind
    // reaches the exception.
    Test20Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field stops the activity from holding the views after unbinding.
    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.test20_ll_01 = null;
    target.test20_ll_02 = null;
    target.test20_ll_03 = null;
    target.test20_ll_04 = null;
    target.test20_img_01 = null;
    target.test20_img_02 = null;
    target.test20_img_03 = null;
    target.test20_img_04 = null;
    target.mBtnSubmit = null;

    // Removing each listener also drops its anonymous class's reference to the target activity.
    mLayoutBackView.setOnClickListener(null);
    mLayoutBackView = null;
    mLl01View.setOnClickListener(null);
    mLl01View = null;
    mLl02View.setOnClickListener(null);
    mLl02View = null;
    mLl03View.setOnClickListener(null);
    mLl03View = null;
    mLl04View.setOnClickListener(null);
    mLl04View = null;
    mBtnSubmitView.setOnClickListener(null);
    mBtnSubmitView = null;
  }
}
