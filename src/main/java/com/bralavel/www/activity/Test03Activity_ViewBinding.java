/*
 * Binds Test03Activity's views to its fields and its toClick handler, and undoes that in unbind.
 * The two-argument constructor finds each required view by id below source, assigns it to target,
 * and for the back row, three option rows and submit button attaches a listener that forwards to
 * target.toClick. Each row's check image is looked up right after its row. The one-argument
 * constructor searches the activity window's decor view. unbind runs once: it nulls the activity's
 * fields, removes the listeners and drops the stored views.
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

public class Test03Activity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; nulled by unbind so a second unbind is detected.
   */
  private Test03Activity target;

  /**
   * Each View field of this kind stores a view that got a listener, only so unbind can remove it;
   * the title and images are not stored here.
   */
  private View view7f0a0259;

  private View view7f0a06ac;

  private View view7f0a06ad;

  private View view7f0a06ae;

  private View view7f0a06a8;

  public Test03Activity_ViewBinding(Test03Activity target) {
    // Lookups search the decor view tree, so the activity's content must be set first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public Test03Activity_ViewBinding(final Test03Activity target, View source) {
    this.target = target;

    View view;
    // When the id is absent, findRequiredView throws IllegalStateException quoting the field and
    // method names, so a missing view stops binding at once.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    // castView throws if the found view is not a LinearLayout, matching the field's declared type.
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    view7f0a0259 = view;
    // DebouncingOnClickListener drops a click arriving while an earlier such click is still
    // pending, so a double tap does not call toClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test03_ll_01, "field 'test03_ll_01' and method 'toClick'");
    target.test03_ll_01 = Utils.castView(view, R.id.test03_ll_01, "field 'test03_ll_01'", LinearLayout.class);
    view7f0a06ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    // Images are bound as fields only; toClick changes their drawables but they take no clicks
    // themselves.
    target.test03_img_01 = Utils.findRequiredViewAsType(source, R.id.test03_img_01, "field 'test03_img_01'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.test03_ll_02, "field 'test03_ll_02' and method 'toClick'");
    target.test03_ll_02 = Utils.castView(view, R.id.test03_ll_02, "field 'test03_ll_02'", LinearLayout.class);
    view7f0a06ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    target.test03_img_02 = Utils.findRequiredViewAsType(source, R.id.test03_img_02, "field 'test03_img_02'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.test03_ll_03, "field 'test03_ll_03' and method 'toClick'");
    target.test03_ll_03 = Utils.castView(view, R.id.test03_ll_03, "field 'test03_ll_03'", LinearLayout.class);
    view7f0a06ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    target.test03_img_03 = Utils.findRequiredViewAsType(source, R.id.test03_img_03, "field 'test03_img_03'", ImageView.class);
    // Submit shares toClick with the rows; Test03Activity's switch on the view id separates it
    // from the option taps.
    view = Utils.findRequiredView(source, R.id.test03_btn_submit, "field 'mBtnSubmit' and method 'toClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.test03_btn_submit, "field 'mBtnSubmit'", Button.class);
    view7f0a06a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling this.target so the field resets below can still run.
    Test03Activity target = this.target;
    // A second unbind throws here rather than touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves Test03Activity with no references into the old layout; toClick
    // would fail on a null image if it ran after this.
    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.test03_ll_01 = null;
    target.test03_img_01 = null;
    target.test03_ll_02 = null;
    target.test03_img_02 = null;
    target.test03_ll_03 = null;
    target.test03_img_03 = null;
    target.mBtnSubmit = null;

    // Each anonymous listener captures target, so it is removed from its view before the view
    // reference is released.
    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
    view7f0a06ac.setOnClickListener(null);
    view7f0a06ac = null;
    view7f0a06ad.setOnClickListener(null);
    view7f0a06ad = null;
    view7f0a06ae.setOnClickListener(null);
    view7f0a06ae = null;
    view7f0a06a8.setOnClickListener(null);
    view7f0a06a8 = null;
  }
}
