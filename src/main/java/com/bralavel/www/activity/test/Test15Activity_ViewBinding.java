/*
 * Connects Test15Activity to its layout. The constructor looks up eleven views by id and stores
 * them in the activity's fields. It attaches debounced click listeners to the six clickable ones,
 * and all of them forward to the activity's toClick. unbind undoes this by nulling the activity's
 * fields, removing each listener and dropping its own references. It may run only once per
 * instance.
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

public class Test15Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private Test15Activity target;

  /**
   * The clickable views are kept here as well as in the activity's fields, so unbind can still
   * remove their listeners after nulling those fields.
   */
  private View mLayoutBackView;

  private View test15Ll01View;

  private View test15Ll02View;

  private View test15Ll03View;

  private View test15Ll04View;

  private View mBtnSubmitView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity's layout is
   * set; otherwise every required lookup throws.
   */
  public Test15Activity_ViewBinding(Test15Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Test15Activity_ViewBinding(final Test15Activity target, View source) {
    this.target = target;

    View view;
    // If the id is absent from source, findRequiredView throws IllegalStateException with this
    // description in the message. castView throws if the found view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    mLayoutBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches toClick once. The clicked view is passed on so
    // toClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    // The title is bound without a listener; it is only assigned here and nulled in unbind.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test15_ll_01, "field 'test15_ll_01' and method 'toClick'");
    target.test15_ll_01 = Utils.castView(view, R.id.test15_ll_01, "field 'test15_ll_01'", LinearLayout.class);
    test15Ll01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.test15_ll_02, "field 'test15_ll_02' and method 'toClick'");
    target.test15_ll_02 = Utils.castView(view, R.id.test15_ll_02, "field 'test15_ll_02'", LinearLayout.class);
    test15Ll02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.test15_ll_03, "field 'test15_ll_03' and method 'toClick'");
    target.test15_ll_03 = Utils.castView(view, R.id.test15_ll_03, "field 'test15_ll_03'", LinearLayout.class);
    test15Ll03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.test15_ll_04, "field 'test15_ll_04' and method 'toClick'");
    target.test15_ll_04 = Utils.castView(view, R.id.test15_ll_04, "field 'test15_ll_04'", LinearLayout.class);
    test15Ll04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    // The four check images are display-only: no listener is attached and no separate reference is
    // kept.
    target.test15_img_01 = Utils.findRequiredViewAsType(source, R.id.test15_img_01, "field 'test15_img_01'", ImageView.class);
    target.test15_img_02 = Utils.findRequiredViewAsType(source, R.id.test15_img_02, "field 'test15_img_02'", ImageView.class);
    target.test15_img_03 = Utils.findRequiredViewAsType(source, R.id.test15_img_03, "field 'test15_img_03'", ImageView.class);
    target.test15_img_04 = Utils.findRequiredViewAsType(source, R.id.test15_img_04, "field 'test15_img_04'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.test15_btn_submit, "field 'mBtnSubmit' and method 'toClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.test15_btn_submit, "field 'mBtnSubmit'", Button.class);
    mBtnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Test15Activity target = this.target;
    // Fails on a second call rather than dereferencing references that were already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.test15_ll_01 = null;
    target.test15_ll_02 = null;
    target.test15_ll_03 = null;
    target.test15_ll_04 = null;
    target.test15_img_01 = null;
    target.test15_img_02 = null;
    target.test15_img_03 = null;
    target.test15_img_04 = null;
    target.mBtnSubmit = null;

    // The anonymous listeners capture the activity; removing them means views that outlive this
    // binding no longer call into it or hold it.
    mLayoutBackView.setOnClickListener(null);
    mLayoutBackView = null;
    test15Ll01View.setOnClickListener(null);
    test15Ll01View = null;
    test15Ll02View.setOnClickListener(null);
    test15Ll02View = null;
    test15Ll03View.setOnClickListener(null);
    test15Ll03View = null;
    test15Ll04View.setOnClickListener(null);
    test15Ll04View = null;
    mBtnSubmitView.setOnClickListener(null);
    mBtnSubmitView = null;
  }
}
