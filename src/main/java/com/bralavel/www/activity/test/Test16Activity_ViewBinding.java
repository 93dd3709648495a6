/*
 * Connects Test16Activity to its layout. It finds the back row, title, four option rows, four
 * check images and submit button by id and writes them into the activity's fields. It puts a
 * debounced listener on the six clickable views, and each listener calls toClick with the view
 * that was clicked. unbind clears those fields and listeners and marks the binding as used, so it
 * can be called only once.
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

public class Test16Activity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is nulled at the start of unbind, and a null value makes any later
   * unbind call throw.
   */
  private Test16Activity target;

  /**
   * Separate references to each view that has a listener, so unbind can detach the listeners even
   * after the activity's fields are cleared.
   */
  private View mLayoutBackView;

  private View test16Ll01View;

  private View test16Ll02View;

  private View test16Ll03View;

  private View test16Ll04View;

  private View mBtnSubmitView;

  /**
   * Looks the views up under the window's decor view, so the layout must already be set on the
   * window or the lookups throw.
   */
  public Test16Activity_ViewBinding(Test16Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Test16Activity_ViewBinding(final Test16Activity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw IllegalStateException, using this string to name
    // the field and method. A view of the wrong type makes castView throw.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    mLayoutBackView = view;
    // The debouncing listener ignores clicks that come in before the previous click's handling has
    // finished, so rapid taps do not run toClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test16_ll_01, "field 'test16_ll_01' and method 'toClick'");
    target.test16_ll_01 = Utils.castView(view, R.id.test16_ll_01, "field 'test16_ll_01'", LinearLayout.class);
    test16Ll01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.test16_ll_02, "field 'test16_ll_02' and method 'toClick'");
    target.test16_ll_02 = Utils.castView(view, R.id.test16_ll_02, "field 'test16_ll_02'", LinearLayout.class);
    test16Ll02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.test16_ll_03, "field 'test16_ll_03' and method 'toClick'");
    target.test16_ll_03 = Utils.castView(view, R.id.test16_ll_03, "field 'test16_ll_03'", LinearLayout.class);
    test16Ll03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.test16_ll_04, "field 'test16_ll_04' and method 'toClick'");
    target.test16_ll_04 = Utils.castView(view, R.id.test16_ll_04, "field 'test16_ll_04'", LinearLayout.class);
    test16Ll04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    // The images are only looked up and typed as ImageView; toClick changes their drawables, but
    // they take no clicks themselves.
    target.test16_img_01 = Utils.findRequiredViewAsType(source, R.id.test16_img_01, "field 'test16_img_01'", ImageView.class);
    target.test16_img_02 = Utils.findRequiredViewAsType(source, R.id.test16_img_02, "field 'test16_img_02'", ImageView.class);
    target.test16_img_03 = Utils.findRequiredViewAsType(source, R.id.test16_img_03, "field 'test16_img_03'", ImageView.class);
    target.test16_img_04 = Utils.findRequiredViewAsType(source, R.id.test16_img_04, "field 'test16_img_04'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.test16_btn_submit, "field 'mBtnSubmit' and method 'toClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.test16_btn_submit, "field 'mBtnSubmit'", Button.class);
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
    Test16Activity target = this.target;
    // Guards against a repeated unbind, which would otherwise work on references that are already
    // null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.test16_ll_01 = null;
    target.test16_ll_02 = null;
    target.test16_ll_03 = null;
    target.test16_ll_04 = null;
    target.test16_img_01 = null;
    target.test16_img_02 = null;
    target.test16_img_03 = null;
    target.test16_img_04 = null;
    target.mBtnSubmit = null;

    // Detaching the listeners drops the views' references to the activity, so views that outlive
    // the binding cannot call toClick or keep the activity reachable.
    mLayoutBackView.setOnClickListener(null);
    mLayoutBackView = null;
    test16Ll01View.setOnClickListener(null);
    test16Ll01View = null;
    test16Ll02View.setOnClickListener(null);
    test16Ll02View = null;
    test16Ll03View.setOnClickListener(null);
    test16Ll03View = null;
    test16Ll04View.setOnClickListener(null);
    test16Ll04View = null;
    mBtnSubmitView.setOnClickListener(null);
    mBtnSubmitView = null;
  }
}
