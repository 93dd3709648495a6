/*
 * Binds the views of a Test05Activity's layout into its fields using ButterKnife's Utils lookups,
 * and sends clicks on six of those views to the activity's toClick method. The constructor finds
 * each view by resource id and casts it to the field's type. For each clickable view, it also
 * keeps the view in a private field and attaches a DebouncingOnClickListener. unbind later nulls
 * the activity's fields and detaches those listeners through the kept views, so it is meant to run
 * once after construction.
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

public class Test05Activity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. It is set to null by unbind, which is how a
   * second call is detected.
   */
  private Test05Activity target;

  /**
   * Kept only so unbind can detach the click listener after the activity's own field for the same
   * view is nulled.
   */
  private View viewLayoutBack;

  private View viewLl01;

  private View viewLl02;

  private View viewLl03;

  private View viewLl04;

  private View viewBtnSubmit;

  public Test05Activity_ViewBinding(Test05Activity target) {
    // Uses the window's decor view as the search root, so every id in the activity's layout can be
    // found. The content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Test05Activity_ViewBinding(final Test05Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    viewLayoutBack = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so
    // rapid taps do not call toClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view, so the single shared handler can tell the six sources apart by
        // id.
        target.toClick(v);
      }
    });
    // The title has no click handler, so finding and casting happen in one call and no extra
    // reference is kept.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test05_ll_01, "field 'test05_ll_01' and method 'toClick'");
    target.test05_ll_01 = Utils.castView(view, R.id.test05_ll_01, "field 'test05_ll_01'", LinearLayout.class);
    viewLl01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.test05_ll_02, "field 'test05_ll_02' and method 'toClick'");
    target.test05_ll_02 = Utils.castView(view, R.id.test05_ll_02, "field 'test05_ll_02'", LinearLayout.class);
    viewLl02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.test05_ll_03, "field 'test05_ll_03' and method 'toClick'");
    target.test05_ll_03 = Utils.castView(view, R.id.test05_ll_03, "field 'test05_ll_03'", LinearLayout.class);
    viewLl03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.test05_ll_04, "field 'test05_ll_04' and method 'toClick'");
    target.test05_ll_04 = Utils.castView(view, R.id.test05_ll_04, "field 'test05_ll_04'", LinearLayout.class);
    viewLl04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    // The four images are only assigned, with no listeners, so unbind only nulls them.
    target.test05_img_01 = Utils.findRequiredViewAsType(source, R.id.test05_img_01, "field 'test05_img_01'", ImageView.class);
    target.test05_img_02 = Utils.findRequiredViewAsType(source, R.id.test05_img_02, "field 'test05_img_02'", ImageView.class);
    target.test05_img_03 = Utils.findRequiredViewAsType(source, R.id.test05_img_03, "field 'test05_img_03'", ImageView.class);
    target.test05_img_04 = Utils.findRequiredViewAsType(source, R.id.test05_img_04, "field 'test05_img_04'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.test05_btn_submit, "field 'mBtnSubmit' and method 'toClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.test05_btn_submit, "field 'mBtnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    Test05Activity target = this.target;
    // Stops a second unbind, which would otherwise call setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.test05_ll_01 = null;
    target.test05_ll_02 = null;
    target.test05_ll_03 = null;
    target.test05_ll_04 = null;
    target.test05_img_01 = null;
    target.test05_img_02 = null;
    target.test05_img_03 = null;
    target.test05_img_04 = null;
    target.mBtnSubmit = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // target.
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
    viewLl01.setOnClickListener(null);
    viewLl01 = null;
    viewLl02.setOnClickListener(null);
    viewLl02 = null;
    viewLl03.setOnClickListener(null);
    viewLl03 = null;
    viewLl04.setOnClickListener(null);
    viewLl04 = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
