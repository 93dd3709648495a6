/*
 * Binds the views of Test10Activity's layout to the activity's fields and sends clicks on the back
 * row, the four option rows and the submit button to the activity's single toClick(View) method.
 * The constructor looks up each view by id under a source view, casts it, stores it on the
 * activity and gives the clickable ones a debouncing click listener. unbind later clears those
 * fields and listeners. The activity's bound fields are usable only between these two calls, and
 * unbind works once.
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

public class Test10Activity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, and that null also marks the
   * bindings as already cleared.
   */
  private Test10Activity target;

  /**
   * Held only so that unbind can remove the back row's click listener. Each of the five view
   * fields below serves the same purpose for another clickable view.
   */
  private View view7f0a0259;

  private View view7f0a06f2;

  private View view7f0a06f3;

  private View view7f0a06f4;

  private View view7f0a06f5;

  private View view7f0a06ed;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   * Otherwise the required lookups below throw.
   */
  public Test10Activity_ViewBinding(Test10Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id, or a view that is not of the requested class, throws
   * while binding instead of leaving a null field on the activity.
   */
  public Test10Activity_ViewBinding(final Test10Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    view7f0a0259 = view;
    // Every clickable view here forwards to the same toClick, so the activity has to tell them
    // apart by p0's id. The debouncing listener drops a click that arrives while an earlier
    // click's debounce is still in effect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test10_ll_01, "field 'test10_ll_01' and method 'toClick'");
    target.test10_ll_01 = Utils.castView(view, R.id.test10_ll_01, "field 'test10_ll_01'", LinearLayout.class);
    view7f0a06f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test10_ll_02, "field 'test10_ll_02' and method 'toClick'");
    target.test10_ll_02 = Utils.castView(view, R.id.test10_ll_02, "field 'test10_ll_02'", LinearLayout.class);
    view7f0a06f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test10_ll_03, "field 'test10_ll_03' and method 'toClick'");
    target.test10_ll_03 = Utils.castView(view, R.id.test10_ll_03, "field 'test10_ll_03'", LinearLayout.class);
    view7f0a06f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test10_ll_04, "field 'test10_ll_04' and method 'toClick'");
    target.test10_ll_04 = Utils.castView(view, R.id.test10_ll_04, "field 'test10_ll_04'", LinearLayout.class);
    view7f0a06f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // The four image views are only assigned. They get no listener, so unbind just nulls them and
    // no view field is kept for them.
    target.test10_img_01 = Utils.findRequiredViewAsType(source, R.id.test10_img_01, "field 'test10_img_01'", ImageView.class);
    target.test10_img_02 = Utils.findRequiredViewAsType(source, R.id.test10_img_02, "field 'test10_img_02'", ImageView.class);
    target.test10_img_03 = Utils.findRequiredViewAsType(source, R.id.test10_img_03, "field 'test10_img_03'", ImageView.class);
    target.test10_img_04 = Utils.findRequiredViewAsType(source, R.id.test10_img_04, "field 'test10_img_04'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.test10_btn_submit, "field 'mBtnSubmit' and method 'toClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.test10_btn_submit, "field 'mBtnSubmit'", Button.class);
    view7f0a06ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
  }

  /**
   * target is nulled before anything else, so a second call hits the null check and throws
   * IllegalStateException. After this, every bound field on the activity is null.
   */
  @Override
  public void unbind() {
    Test10Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.test10_ll_01 = null;
    target.test10_ll_02 = null;
    target.test10_ll_03 = null;
    target.test10_ll_04 = null;
    target.test10_img_01 = null;
    target.test10_img_02 = null;
    target.test10_img_03 = null;
    target.test10_img_04 = null;
    target.mBtnSubmit = null;

    // Listeners are removed through the stored views because the activity's fields were already
    // nulled above. This drops each view's reference back to target through its listener.
    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
    view7f0a06f2.setOnClickListener(null);
    view7f0a06f2 = null;
    view7f0a06f3.setOnClickListener(null);
    view7f0a06f3 = null;
    view7f0a06f4.setOnClickListener(null);
    view7f0a06f4 = null;
    view7f0a06f5.setOnClickListener(null);
    view7f0a06f5 = null;
    view7f0a06ed.setOnClickListener(null);
    view7f0a06ed = null;
  }
}
