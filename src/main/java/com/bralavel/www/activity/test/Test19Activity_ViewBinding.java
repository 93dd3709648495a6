/*
 * Connects Test19Activity's view fields and its toClick handler to a layout. The constructor looks
 * up each id under a source view, casts it into the matching field on the target, and gives each
 * of the five clickable ids a debouncing listener that forwards to toClick. It keeps its own
 * references to those five views so unbind can detach their listeners. unbind also nulls every
 * target field and works only once, since a second call finds target already cleared and throws.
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

public class Test19Activity_ViewBinding implements Unbinder {
  private Test19Activity target;

  private View mBackView;
  private View mLl01View;
  private View mLl02View;
  private View mLl03View;
  private View mSubmitView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set
   * before this runs.
   */
  public Test19Activity_ViewBinding(Test19Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Test19Activity_ViewBinding(final Test19Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. A layout missing any of these ids therefore
    // fails here instead of leaving a null field for toClick to hit.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    mBackView = view;
    // The debouncing listener drops repeat clicks that arrive before its reset runs on the main
    // thread. A quick double tap on submit therefore starts ResultActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toClick(clickedView);
      }
    });
    // The title and the three images get no listener. They are found and cast in one call and not
    // kept for unbind.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test19_ll_01, "field 'test19_ll_01' and method 'toClick'");
    target.test19_ll_01 = Utils.castView(view, R.id.test19_ll_01, "field 'test19_ll_01'", LinearLayout.class);
    mLl01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.test19_ll_02, "field 'test19_ll_02' and method 'toClick'");
    target.test19_ll_02 = Utils.castView(view, R.id.test19_ll_02, "field 'test19_ll_02'", LinearLayout.class);
    mLl02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.test19_ll_03, "field 'test19_ll_03' and method 'toClick'");
    target.test19_ll_03 = Utils.castView(view, R.id.test19_ll_03, "field 'test19_ll_03'", LinearLayout.class);
    mLl03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toClick(clickedView);
      }
    });
    target.test19_img_01 = Utils.findRequiredViewAsType(source, R.id.test19_img_01, "field 'test19_img_01'", ImageView.class);
    target.test19_img_02 = Utils.findRequiredViewAsType(source, R.id.test19_img_02, "field 'test19_img_02'", ImageView.class);
    target.test19_img_03 = Utils.findRequiredViewAsType(source, R.id.test19_img_03, "field 'test19_img_03'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.test19_btn_submit, "field 'mBtnSubmit' and method 'toClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.test19_btn_submit, "field 'mBtnSubmit'", Button.class);
    mSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    Test19Activity target = this.target;
    // The target reference doubles as the bound flag: non-null means the bindings are live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind fails at the check above instead of
    // running again.
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.test19_ll_01 = null;
    target.test19_ll_02 = null;
    target.test19_ll_03 = null;
    target.test19_img_01 = null;
    target.test19_img_02 = null;
    target.test19_img_03 = null;
    target.mBtnSubmit = null;

    // Listeners are removed through the views kept in this object, because the target's fields
    // were just set to null.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mLl01View.setOnClickListener(null);
    mLl01View = null;
    mLl02View.setOnClickListener(null);
    mLl02View = null;
    mLl03View.setOnClickListener(null);
    mLl03View = null;
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
  }
}
