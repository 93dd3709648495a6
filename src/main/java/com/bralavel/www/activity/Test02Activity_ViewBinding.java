/*
 * Connects Test02Activity's views to its fields and click handler, and reverses that on unbind.
 * The two-argument constructor looks up every required view by id inside source and assigns it to
 * target. The back row, the four option rows and the submit button each get a listener that calls
 * target.toClick with the clicked view. Using the one-argument constructor makes the window's
 * decor view the search root. unbind is valid once: it clears the activity's fields, removes the
 * listeners and forgets the stored views.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class Test02Activity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; becomes null in unbind, so a second unbind can be rejected.
   */
  private Test02Activity target;

  /**
   * Every View field like this keeps a view that had a listener attached, purely so unbind can
   * remove it; field-only views such as the title and images are not kept.
   */
  private View view7f0a0259;

  private View view7f0a06a4;

  private View view7f0a06a5;

  private View view7f0a06a6;

  private View view7f0a06a7;

  private View view7f0a069f;

  public Test02Activity_ViewBinding(Test02Activity target) {
    // The decor view only contains these ids once the activity's content has been set; calling
    // earlier makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public Test02Activity_ViewBinding(final Test02Activity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException whose message includes the quoted field and method
    // names, so layout and activity mismatches show up immediately.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    // castView throws if the view is not a LinearLayout.
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    view7f0a0259 = view;
    // The debouncing listener skips a click that comes in before a previous such click has been
    // handled, so toClick does not run twice on a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    // Title view has no listener, so only its field is reset later.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test02_ll_01, "field 'test02_ll_01' and method 'toClick'");
    target.test02_ll_01 = Utils.castView(view, R.id.test02_ll_01, "field 'test02_ll_01'", LinearLayout.class);
    view7f0a06a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.test02_ll_02, "field 'test02_ll_02' and method 'toClick'");
    target.test02_ll_02 = Utils.castView(view, R.id.test02_ll_02, "field 'test02_ll_02'", LinearLayout.class);
    view7f0a06a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.test02_ll_03, "field 'test02_ll_03' and method 'toClick'");
    target.test02_ll_03 = Utils.castView(view, R.id.test02_ll_03, "field 'test02_ll_03'", LinearLayout.class);
    view7f0a06a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.test02_ll_04, "field 'test02_ll_04' and method 'toClick'");
    target.test02_ll_04 = Utils.castView(view, R.id.test02_ll_04, "field 'test02_ll_04'", LinearLayout.class);
    view7f0a06a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    // The four images are only assigned to fields; none of them is clickable through this binding.
    target.test02_img_01 = Utils.findRequiredViewAsType(source, R.id.test02_img_01, "field 'test02_img_01'", ImageView.class);
    target.test02_img_02 = Utils.findRequiredViewAsType(source, R.id.test02_img_02, "field 'test02_img_02'", ImageView.class);
    target.test02_img_03 = Utils.findRequiredViewAsType(source, R.id.test02_img_03, "field 'test02_img_03'", ImageView.class);
    target.test02_img_04 = Utils.findRequiredViewAsType(source, R.id.test02_img_04, "field 'test02_img_04'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.test02_btn_submit, "field 'mBtnSubmit' and method 'toClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.test02_btn_submit, "field 'mBtnSubmit'", Button.class);
    view7f0a069f = view;
    // All six listeners call the same toClick, which must distinguish them by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Keeps a local copy of target because this.target is cleared on the next lines but the fields
    // still have to be reset.
    Test02Activity target = this.target;
    // Repeated calls fail here instead of acting on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields leaves no references from it into the old view tree.
    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.test02_ll_01 = null;
    target.test02_ll_02 = null;
    target.test02_ll_03 = null;
    target.test02_ll_04 = null;
    target.test02_img_01 = null;
    target.test02_img_02 = null;
    target.test02_img_03 = null;
    target.test02_img_04 = null;
    target.mBtnSubmit = null;

    // The anonymous listeners hold the final target, so each is detached from its view before the
    // view reference is dropped.
    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
    view7f0a06a4.setOnClickListener(null);
    view7f0a06a4 = null;
    view7f0a06a5.setOnClickListener(null);
    view7f0a06a5 = null;
    view7f0a06a6.setOnClickListener(null);
    view7f0a06a6 = null;
    view7f0a06a7.setOnClickListener(null);
    view7f0a06a7 = null;
    view7f0a069f.setOnClickListener(null);
    view7f0a069f = null;
  }
}
