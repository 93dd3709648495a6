/*
 * Connects Test18Activity's annotated fields and click handler to the views of its layout, and can
 * undo that link. The constructors look up each id under a source view and assign the typed view
 * to the activity's field. For the six clickable ids they also attach a debouncing listener that
 * forwards to toClick. Those six views are kept in this object's own fields so unbind can detach
 * their listeners after clearing the activity's references. unbind may run only once per instance.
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

public class Test18Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private Test18Activity target;

  /**
   * These six views are kept only so unbind can remove their click listeners.
   */
  private View backView;
  private View ll01View;
  private View ll02View;
  private View ll03View;
  private View ll04View;
  private View btnSubmitView;

  /**
   * Binds against the window's decor view. The content view must already be set, or the required
   * lookups fail.
   */
  public Test18Activity_ViewBinding(Test18Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an exception naming the field when its id is absent. A layout
   * missing any of these eleven ids stops binding at that point.
   */
  public Test18Activity_ViewBinding(final Test18Activity target, View source) {
    this.target = target;

    // view is reused for each clickable id, so one lookup serves the cast, the stored reference
    // and the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    backView = view;
    // Butterknife's debouncing listener ignores further clicks on any such listener until the main
    // thread handles its re-enable message. A fast double tap on submit therefore starts
    // ResultActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toClick(clickedView);
      }
    });
    // The title view is not clickable, so only the field is assigned.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test18_ll_01, "field 'test18_ll_01' and method 'toClick'");
    target.test18_ll_01 = Utils.castView(view, R.id.test18_ll_01, "field 'test18_ll_01'", LinearLayout.class);
    ll01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.test18_ll_02, "field 'test18_ll_02' and method 'toClick'");
    target.test18_ll_02 = Utils.castView(view, R.id.test18_ll_02, "field 'test18_ll_02'", LinearLayout.class);
    ll02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.test18_ll_03, "field 'test18_ll_03' and method 'toClick'");
    target.test18_ll_03 = Utils.castView(view, R.id.test18_ll_03, "field 'test18_ll_03'", LinearLayout.class);
    ll03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.test18_ll_04, "field 'test18_ll_04' and method 'toClick'");
    target.test18_ll_04 = Utils.castView(view, R.id.test18_ll_04, "field 'test18_ll_04'", LinearLayout.class);
    ll04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toClick(clickedView);
      }
    });
    // The indicator images get fields only; toClick swaps their drawables.
    target.test18_img_01 = Utils.findRequiredViewAsType(source, R.id.test18_img_01, "field 'test18_img_01'", ImageView.class);
    target.test18_img_02 = Utils.findRequiredViewAsType(source, R.id.test18_img_02, "field 'test18_img_02'", ImageView.class);
    target.test18_img_03 = Utils.findRequiredViewAsType(source, R.id.test18_img_03, "field 'test18_img_03'", ImageView.class);
    target.test18_img_04 = Utils.findRequiredViewAsType(source, R.id.test18_img_04, "field 'test18_img_04'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.test18_btn_submit, "field 'mBtnSubmit' and method 'toClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.test18_btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    Test18Activity target = this.target;
    // target is checked and cleared before anything else. A repeated unbind therefore throws
    // instead of touching references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views.
    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.test18_ll_01 = null;
    target.test18_ll_02 = null;
    target.test18_ll_03 = null;
    target.test18_ll_04 = null;
    target.test18_img_01 = null;
    target.test18_img_02 = null;
    target.test18_img_03 = null;
    target.test18_img_04 = null;
    target.mBtnSubmit = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // anonymous listener's captured target.
    backView.setOnClickListener(null);
    backView = null;
    ll01View.setOnClickListener(null);
    ll01View = null;
    ll02View.setOnClickListener(null);
    ll02View = null;
    ll03View.setOnClickListener(null);
    ll03View = null;
    ll04View.setOnClickListener(null);
    ll04View = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
