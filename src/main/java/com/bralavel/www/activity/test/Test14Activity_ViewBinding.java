/*
 * Wires Test14Activity to its views. The constructor looks up each required view by id and casts
 * it into the activity's field. For the five clickable views it also installs a debouncing
 * listener that forwards to toClick, and keeps each of those views in a field here so unbind can
 * detach the listener later. unbind nulls the target and every bound field, then clears each
 * listener; a second call throws.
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

public class Test14Activity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null here to detect a repeated call.
   */
  private Test14Activity target;

  private View view2131362393;

  private View view2131363611;

  private View view2131363612;

  private View view2131363613;

  private View view2131363607;

  public Test14Activity_ViewBinding(Test14Activity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public Test14Activity_ViewBinding(final Test14Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the description string in the error
    // message; castView likewise fails if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    view2131362393 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which hands
    // the view to toClick so its id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    // The title has no click handler, so it uses the one-step lookup-and-cast helper and keeps no
    // saved view reference.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test14_ll_01, "field 'test14_ll_01' and method 'toClick'");
    target.test14_ll_01 = Utils.castView(view, R.id.test14_ll_01, "field 'test14_ll_01'", LinearLayout.class);
    view2131363611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.test14_ll_02, "field 'test14_ll_02' and method 'toClick'");
    target.test14_ll_02 = Utils.castView(view, R.id.test14_ll_02, "field 'test14_ll_02'", LinearLayout.class);
    view2131363612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.test14_ll_03, "field 'test14_ll_03' and method 'toClick'");
    target.test14_ll_03 = Utils.castView(view, R.id.test14_ll_03, "field 'test14_ll_03'", LinearLayout.class);
    view2131363613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    // The check images are field targets only; they get no listener and so no saved view
    // reference.
    target.test14_img_01 = Utils.findRequiredViewAsType(source, R.id.test14_img_01, "field 'test14_img_01'", ImageView.class);
    target.test14_img_02 = Utils.findRequiredViewAsType(source, R.id.test14_img_02, "field 'test14_img_02'", ImageView.class);
    target.test14_img_03 = Utils.findRequiredViewAsType(source, R.id.test14_img_03, "field 'test14_img_03'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.test14_btn_submit, "field 'mBtnSubmit' and method 'toClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.test14_btn_submit, "field 'mBtnSubmit'", Button.class);
    view2131363607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    Test14Activity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.test14_ll_01 = null;
    target.test14_ll_02 = null;
    target.test14_ll_03 = null;
    target.test14_img_01 = null;
    target.test14_img_02 = null;
    target.test14_img_03 = null;
    target.mBtnSubmit = null;

    // Each saved view has its listener removed and is then nulled, so this binder keeps no view
    // references afterward.
    view2131362393.setOnClickListener(null);
    view2131362393 = null;
    view2131363611.setOnClickListener(null);
    view2131363611 = null;
    view2131363612.setOnClickListener(null);
    view2131363612 = null;
    view2131363613.setOnClickListener(null);
    view2131363613 = null;
    view2131363607.setOnClickListener(null);
    view2131363607 = null;
  }
}
