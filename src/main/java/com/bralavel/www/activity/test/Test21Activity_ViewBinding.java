/*
 * Binds the views of a test screen to the matching fields of Test21Activity and routes their
 * clicks to its toClick method. The constructor looks up each view by ID in the given root: six
 * clickable views get a click listener, and five display-only views are just assigned. References
 * to the clickable views are kept in this object so that unbind can later remove their listeners.
 * unbind clears the activity's fields and those listeners, and it may be called only once.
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

public class Test21Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null value means the bindings have
   * already been released.
   */
  private Test21Activity target;

  /**
   * Only views that receive a click listener are stored here; unbind needs them to detach the
   * listeners after the activity's own fields are nulled.
   */
  private View layoutBackView;

  private View test21Ll01View;

  private View test21Ll02View;

  private View test21Ll03View;

  private View test21Ll04View;

  private View submitView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set;
   * otherwise each required lookup fails.
   */
  public Test21Activity_ViewBinding(Test21Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Test21Activity_ViewBinding(final Test21Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent from the root, and the quoted field and method
    // names are used in that error message.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still pending, and then forwards the clicked view to toClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // The title has no click handler, so it is only assigned and no reference to it is kept for
    // unbind.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test21_ll_01, "field 'test21_ll_01' and method 'toClick'");
    target.test21_ll_01 = Utils.castView(view, R.id.test21_ll_01, "field 'test21_ll_01'", LinearLayout.class);
    test21Ll01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test21_ll_02, "field 'test21_ll_02' and method 'toClick'");
    target.test21_ll_02 = Utils.castView(view, R.id.test21_ll_02, "field 'test21_ll_02'", LinearLayout.class);
    test21Ll02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test21_ll_03, "field 'test21_ll_03' and method 'toClick'");
    target.test21_ll_03 = Utils.castView(view, R.id.test21_ll_03, "field 'test21_ll_03'", LinearLayout.class);
    test21Ll03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test21_ll_04, "field 'test21_ll_04' and method 'toClick'");
    target.test21_ll_04 = Utils.castView(view, R.id.test21_ll_04, "field 'test21_ll_04'", LinearLayout.class);
    test21Ll04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // The four images are display-only, so each is looked up and cast in one step and gets no
    // listener.
    target.test21_img_01 = Utils.findRequiredViewAsType(source, R.id.test21_img_01, "field 'test21_img_01'", ImageView.class);
    target.test21_img_02 = Utils.findRequiredViewAsType(source, R.id.test21_img_02, "field 'test21_img_02'", ImageView.class);
    target.test21_img_03 = Utils.findRequiredViewAsType(source, R.id.test21_img_03, "field 'test21_img_03'", ImageView.class);
    target.test21_img_04 = Utils.findRequiredViewAsType(source, R.id.test21_img_04, "field 'test21_img_04'", ImageView.class);
    // The submit button follows the same pattern as the layouts: find, cast to Button, keep the
    // reference, and attach a listener that forwards to toClick.
    view = Utils.findRequiredView(source, R.id.test21_btn_submit, "field 'mBtnSubmit' and method 'toClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.test21_btn_submit, "field 'mBtnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Test21Activity target = this.target;
    // A second call fails here with a clear message instead of a NullPointerException on the
    // already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.test21_ll_01 = null;
    target.test21_ll_02 = null;
    target.test21_ll_03 = null;
    target.test21_ll_04 = null;
    target.test21_img_01 = null;
    target.test21_img_02 = null;
    target.test21_img_03 = null;
    target.test21_img_04 = null;
    target.mBtnSubmit = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from holding
    // a reference to it.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    test21Ll01View.setOnClickListener(null);
    test21Ll01View = null;
    test21Ll02View.setOnClickListener(null);
    test21Ll02View = null;
    test21Ll03View.setOnClickListener(null);
    test21Ll03View = null;
    test21Ll04View.setOnClickListener(null);
    test21Ll04View = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
