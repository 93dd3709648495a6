/*
 * Connects Test01Activity's views to its fields and its click handler, and later undoes that. The
 * two-argument constructor finds each required view by id under source and stores it in the
 * matching field on target. For the back row, the four option rows and the submit button, it also
 * attaches a listener that forwards the click to target.toClick. The one-argument constructor
 * searches the activity window's decor view instead. unbind may run once after construction; it
 * nulls the activity's fields, detaches the stored listeners and drops its own references.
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

public class Test01Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private Test01Activity target;

  /**
   * Each View field of this kind holds one view that got a click listener, so unbind can detach it
   * later; views bound only to a field, such as the title and images, are not kept.
   */
  private View view7f0a0259;

  private View view7f0a069b;

  private View view7f0a069c;

  private View view7f0a069d;

  private View view7f0a069e;

  private View view7f0a0696;

  public Test01Activity_ViewBinding(Test01Activity target) {
    // Lookups search the decor view tree, so the activity's content must already be set, otherwise
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public Test01Activity_ViewBinding(final Test01Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the quoted description when the id is
    // missing, so a layout without this view fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    // castView also throws if the found view is not a LinearLayout.
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    view7f0a0259 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click from any such
    // listener is still pending, so a fast double tap does not run toClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    // Bound without a listener, so nothing is stored for it and unbind only nulls the field.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test01_ll_01, "field 'test01_ll_01' and method 'toClick'");
    target.test01_ll_01 = Utils.castView(view, R.id.test01_ll_01, "field 'test01_ll_01'", LinearLayout.class);
    view7f0a069b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.test01_ll_02, "field 'test01_ll_02' and method 'toClick'");
    target.test01_ll_02 = Utils.castView(view, R.id.test01_ll_02, "field 'test01_ll_02'", LinearLayout.class);
    view7f0a069c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.test01_ll_03, "field 'test01_ll_03' and method 'toClick'");
    target.test01_ll_03 = Utils.castView(view, R.id.test01_ll_03, "field 'test01_ll_03'", LinearLayout.class);
    view7f0a069d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.test01_ll_04, "field 'test01_ll_04' and method 'toClick'");
    target.test01_ll_04 = Utils.castView(view, R.id.test01_ll_04, "field 'test01_ll_04'", LinearLayout.class);
    view7f0a069e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    // The four check images only need field access; none of them receives clicks.
    target.test01_img_01 = Utils.findRequiredViewAsType(source, R.id.test01_img_01, "field 'test01_img_01'", ImageView.class);
    target.test01_img_02 = Utils.findRequiredViewAsType(source, R.id.test01_img_02, "field 'test01_img_02'", ImageView.class);
    target.test01_img_03 = Utils.findRequiredViewAsType(source, R.id.test01_img_03, "field 'test01_img_03'", ImageView.class);
    target.test01_img_04 = Utils.findRequiredViewAsType(source, R.id.test01_img_04, "field 'test01_img_04'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.test01_btn_submit, "field 'mBtnSubmit' and method 'toClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.test01_btn_submit, "field 'mBtnSubmit'", Button.class);
    view7f0a0696 = view;
    // toClick receives the clicked view, so one method serves all six listeners and must tell them
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing this.target, so the field resets below still have
    // an object to write to.
    Test01Activity target = this.target;
    // A second call finds target already null and throws rather than touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from reaching views that belong to a finished layout.
    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.test01_ll_01 = null;
    target.test01_ll_02 = null;
    target.test01_ll_03 = null;
    target.test01_ll_04 = null;
    target.test01_img_01 = null;
    target.test01_img_02 = null;
    target.test01_img_03 = null;
    target.test01_img_04 = null;
    target.mBtnSubmit = null;

    // Each anonymous listener captures target, so removing it from the view lets the view no
    // longer reach the activity; the stored view is then dropped too.
    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
    view7f0a069b.setOnClickListener(null);
    view7f0a069b = null;
    view7f0a069c.setOnClickListener(null);
    view7f0a069c = null;
    view7f0a069d.setOnClickListener(null);
    view7f0a069d = null;
    view7f0a069e.setOnClickListener(null);
    view7f0a069e = null;
    view7f0a0696.setOnClickListener(null);
    view7f0a0696 = null;
  }
}
