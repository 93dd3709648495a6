/*
 * Wires Test22Activity's views to its fields and sends its clicks to the activity. The constructor
 * looks up each view by id under a root view and casts it into the activity's field. The back
 * layout, the three option rows and the submit button each get a debouncing listener, and all five
 * call target.toClick with the tapped view. Those five views are also kept here so that unbind,
 * which may run only once, can detach their listeners before it clears every field it set.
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

public class Test22Activity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks the bindings as already
   * cleared.
   */
  private Test22Activity target;

  /**
   * Kept only so unbind can remove the click listener; the next four view fields follow the same
   * pattern.
   */
  private View viewLayoutBack;

  private View viewTest22Ll01;

  private View viewTest22Ll02;

  private View viewTest22Ll03;

  private View viewTest22BtnSubmit;

  public Test22Activity_ViewBinding(Test22Activity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public Test22Activity_ViewBinding(final Test22Activity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source; the text names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    viewLayoutBack = view;
    // The debouncing listener ignores further clicks until its re-enable step runs on the main
    // thread, so a quick double tap reaches toClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    // The title only needs a typed lookup and gets no listener, so no view is kept for unbind.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test22_ll_01, "field 'test22_ll_01' and method 'toClick'");
    target.test22_ll_01 = Utils.castView(view, R.id.test22_ll_01, "field 'test22_ll_01'", LinearLayout.class);
    viewTest22Ll01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.test22_ll_02, "field 'test22_ll_02' and method 'toClick'");
    target.test22_ll_02 = Utils.castView(view, R.id.test22_ll_02, "field 'test22_ll_02'", LinearLayout.class);
    viewTest22Ll02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.test22_ll_03, "field 'test22_ll_03' and method 'toClick'");
    target.test22_ll_03 = Utils.castView(view, R.id.test22_ll_03, "field 'test22_ll_03'", LinearLayout.class);
    viewTest22Ll03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    target.test22_img_01 = Utils.findRequiredViewAsType(source, R.id.test22_img_01, "field 'test22_img_01'", ImageView.class);
    target.test22_img_02 = Utils.findRequiredViewAsType(source, R.id.test22_img_02, "field 'test22_img_02'", ImageView.class);
    target.test22_img_03 = Utils.findRequiredViewAsType(source, R.id.test22_img_03, "field 'test22_img_03'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.test22_btn_submit, "field 'mBtnSubmit' and method 'toClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.test22_btn_submit, "field 'mBtnSubmit'", Button.class);
    viewTest22BtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    Test22Activity target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.test22_ll_01 = null;
    target.test22_ll_02 = null;
    target.test22_ll_03 = null;
    target.test22_img_01 = null;
    target.test22_img_02 = null;
    target.test22_img_03 = null;
    target.mBtnSubmit = null;

    // Removing each listener drops the anonymous class's hold on the activity, which every doClick
    // captures as target.
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
    viewTest22Ll01.setOnClickListener(null);
    viewTest22Ll01 = null;
    viewTest22Ll02.setOnClickListener(null);
    viewTest22Ll02 = null;
    viewTest22Ll03.setOnClickListener(null);
    viewTest22Ll03 = null;
    viewTest22BtnSubmit.setOnClickListener(null);
    viewTest22BtnSubmit = null;
  }
}
