/*
 * Binds the views in Test06Activity's layout to its fields and sends clicks on the back layout,
 * the five option rows and the submit button to the activity's toClick method. The constructor
 * looks up each view by id under a source view, casts it to the field's type and stores it in the
 * activity. Each clickable view is also kept in one of this object's view fields so that unbind
 * can detach its listener. unbind clears every binding and may succeed only once.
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

public class Test06Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind, and that null marks this
   * binding as already cleared.
   */
  private Test06Activity target;

  /**
   * Holds the back layout so unbind can remove its click listener; the six other view fields do
   * the same for their views.
   */
  private View view2131558880;

  private View view2131558894;

  private View view2131558896;

  private View view2131558899;

  private View view2131558902;

  private View view2131558904;

  private View view2131558906;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * or the required lookups fail.
   */
  public Test06Activity_ViewBinding(Test06Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Test06Activity_ViewBinding(final Test06Activity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field and method in the message, if no view with
    // this id exists under source.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    // Throws if the found view is not a LinearLayout.
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    view2131558880 = view;
    // Every click listener here calls the same toClick, so the activity must tell the views apart
    // by the view passed in. The debouncing base class drops repeated rapid clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test06_ll_01, "field 'test06_ll_01' and method 'toClick'");
    target.test06_ll_01 = Utils.castView(view, R.id.test06_ll_01, "field 'test06_ll_01'", LinearLayout.class);
    view2131558894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.test06_ll_02, "field 'test06_ll_02' and method 'toClick'");
    target.test06_ll_02 = Utils.castView(view, R.id.test06_ll_02, "field 'test06_ll_02'", LinearLayout.class);
    view2131558896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.test06_ll_03, "field 'test06_ll_03' and method 'toClick'");
    target.test06_ll_03 = Utils.castView(view, R.id.test06_ll_03, "field 'test06_ll_03'", LinearLayout.class);
    view2131558899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.test06_ll_04, "field 'test06_ll_04' and method 'toClick'");
    target.test06_ll_04 = Utils.castView(view, R.id.test06_ll_04, "field 'test06_ll_04'", LinearLayout.class);
    view2131558902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.test06_ll_05, "field 'test06_ll_05' and method 'toClick'");
    target.test06_ll_05 = Utils.castView(view, R.id.test06_ll_05, "field 'test06_ll_05'", LinearLayout.class);
    view2131558904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    // The five image views are bound only as fields and get no click listener.
    target.test06_img_01 = Utils.findRequiredViewAsType(source, R.id.test06_img_01, "field 'test06_img_01'", ImageView.class);
    target.test06_img_02 = Utils.findRequiredViewAsType(source, R.id.test06_img_02, "field 'test06_img_02'", ImageView.class);
    target.test06_img_03 = Utils.findRequiredViewAsType(source, R.id.test06_img_03, "field 'test06_img_03'", ImageView.class);
    target.test06_img_04 = Utils.findRequiredViewAsType(source, R.id.test06_img_04, "field 'test06_img_04'", ImageView.class);
    target.test06_img_05 = Utils.findRequiredViewAsType(source, R.id.test06_img_05, "field 'test06_img_05'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.test06_btn_submit, "field 'mBtnSubmit' and method 'toClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.test06_btn_submit, "field 'mBtnSubmit'", Button.class);
    view2131558906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    Test06Activity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so activity code that reads them after
    // unbinding gets a NullPointerException.
    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.test06_ll_01 = null;
    target.test06_ll_02 = null;
    target.test06_ll_03 = null;
    target.test06_ll_04 = null;
    target.test06_ll_05 = null;
    target.test06_img_01 = null;
    target.test06_img_02 = null;
    target.test06_img_03 = null;
    target.test06_img_04 = null;
    target.test06_img_05 = null;
    target.mBtnSubmit = null;

    // Removing each listener drops its anonymous class, which holds a reference to the activity,
    // and clearing the field lets the view itself be released.
    view2131558880.setOnClickListener(null);
    view2131558880 = null;
    view2131558894.setOnClickListener(null);
    view2131558894 = null;
    view2131558896.setOnClickListener(null);
    view2131558896 = null;
    view2131558899.setOnClickListener(null);
    view2131558899 = null;
    view2131558902.setOnClickListener(null);
    view2131558902 = null;
    view2131558904.setOnClickListener(null);
    view2131558904 = null;
    view2131558906.setOnClickListener(null);
    view2131558906 = null;
  }
}
