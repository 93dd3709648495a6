/*
 * Connects a Test09Activity to its views. The constructor looks up each required view by resource
 * id under the given root, casts it to the field's type and assigns it into the activity. On the
 * back row, the four option rows and the submit button it also installs a click listener that
 * forwards to target.toClick. Those six clickable views are kept in private fields so that unbind
 * can detach their listeners. The target field is the shared state: unbind clears it, so a second
 * unbind call fails.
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

public class Test09Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills. unbind sets this to null, and that null is what marks
   * the bindings as cleared.
   */
  private Test09Activity target;

  /**
   * Kept only so unbind can remove this view's click listener. Views without a listener, such as
   * the title and the check images, are not stored at all.
   */
  private View layoutBackView;

  private View ll01View;

  private View ll02View;

  private View ll03View;

  private View ll04View;

  private View btnSubmitView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be
   * inflated before this runs, or the required lookups fail.
   */
  public Test09Activity_ViewBinding(Test09Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Test09Activity_ViewBinding(final Test09Activity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a failed lookup reports every
    // binding that needed this id. castView then checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The anonymous listener captures target, so the view holds a reference back to the activity
    // until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    // The title has no click handler, so lookup and cast happen in one call and the view is not
    // kept locally.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test09_ll_01, "field 'test09_ll_01' and method 'toClick'");
    target.test09_ll_01 = Utils.castView(view, R.id.test09_ll_01, "field 'test09_ll_01'", LinearLayout.class);
    ll01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.test09_ll_02, "field 'test09_ll_02' and method 'toClick'");
    target.test09_ll_02 = Utils.castView(view, R.id.test09_ll_02, "field 'test09_ll_02'", LinearLayout.class);
    ll02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.test09_ll_03, "field 'test09_ll_03' and method 'toClick'");
    target.test09_ll_03 = Utils.castView(view, R.id.test09_ll_03, "field 'test09_ll_03'", LinearLayout.class);
    ll03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.test09_ll_04, "field 'test09_ll_04' and method 'toClick'");
    target.test09_ll_04 = Utils.castView(view, R.id.test09_ll_04, "field 'test09_ll_04'", LinearLayout.class);
    ll04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    // The check images are display-only: they are assigned to the activity but get no listener and
    // no local reference.
    target.test09_img_01 = Utils.findRequiredViewAsType(source, R.id.test09_img_01, "field 'test09_img_01'", ImageView.class);
    target.test09_img_02 = Utils.findRequiredViewAsType(source, R.id.test09_img_02, "field 'test09_img_02'", ImageView.class);
    target.test09_img_03 = Utils.findRequiredViewAsType(source, R.id.test09_img_03, "field 'test09_img_03'", ImageView.class);
    target.test09_img_04 = Utils.findRequiredViewAsType(source, R.id.test09_img_04, "field 'test09_img_04'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.test09_btn_submit, "field 'mBtnSubmit' and method 'toClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.test09_btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
  }

  /**
   * Clears the target reference first, then nulls every view field on the activity, then detaches
   * all six listeners. Detaching breaks the view-to-listener-to-activity chain that each captured
   * target creates.
   */
  @Override
  public void unbind() {
    Test09Activity target = this.target;
    // Guards against a second call: after the first unbind this.target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.test09_ll_01 = null;
    target.test09_ll_02 = null;
    target.test09_ll_03 = null;
    target.test09_ll_04 = null;
    target.test09_img_01 = null;
    target.test09_img_02 = null;
    target.test09_img_03 = null;
    target.test09_img_04 = null;
    target.mBtnSubmit = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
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
