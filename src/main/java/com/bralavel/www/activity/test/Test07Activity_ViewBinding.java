/*
 * Connects Test07Activity's annotated view fields to views found under a root view. It also routes
 * clicks on the back row, the four option rows and the submit button to the activity's toClick.
 * The constructor looks up each view by id, checks its type and stores it in the target. It keeps
 * the clickable views privately so unbind can later detach their listeners. unbind may run once,
 * and afterwards every bound field on the activity is null.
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

public class Test07Activity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields; set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private Test07Activity target;

  /**
   * Clickable views are kept only so unbind can clear their listeners; the title and image views
   * need no such reference.
   */
  private View layoutBackView;

  private View test07Ll01View;

  private View test07Ll02View;

  private View test07Ll03View;

  private View test07Ll04View;

  private View btnSubmitView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public Test07Activity_ViewBinding(Test07Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Test07Activity_ViewBinding(final Test07Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent under source, naming the
    // field and method from this description in the message.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    // castView fails with an exception if the view found is not a LinearLayout.
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Every listener forwards to the same toClick, so that method must branch on the clicked
    // view's id; the debouncing base filters rapid repeat clicks before doClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toClick(clickedView);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test07_ll_01, "field 'test07_ll_01' and method 'toClick'");
    target.test07_ll_01 = Utils.castView(view, R.id.test07_ll_01, "field 'test07_ll_01'", LinearLayout.class);
    test07Ll01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.test07_ll_02, "field 'test07_ll_02' and method 'toClick'");
    target.test07_ll_02 = Utils.castView(view, R.id.test07_ll_02, "field 'test07_ll_02'", LinearLayout.class);
    test07Ll02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.test07_ll_03, "field 'test07_ll_03' and method 'toClick'");
    target.test07_ll_03 = Utils.castView(view, R.id.test07_ll_03, "field 'test07_ll_03'", LinearLayout.class);
    test07Ll03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.test07_ll_04, "field 'test07_ll_04' and method 'toClick'");
    target.test07_ll_04 = Utils.castView(view, R.id.test07_ll_04, "field 'test07_ll_04'", LinearLayout.class);
    test07Ll04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toClick(clickedView);
      }
    });
    // The four image views are only looked up and typed; they get no click listener.
    target.test07_img_01 = Utils.findRequiredViewAsType(source, R.id.test07_img_01, "field 'test07_img_01'", ImageView.class);
    target.test07_img_02 = Utils.findRequiredViewAsType(source, R.id.test07_img_02, "field 'test07_img_02'", ImageView.class);
    target.test07_img_03 = Utils.findRequiredViewAsType(source, R.id.test07_img_03, "field 'test07_img_03'", ImageView.class);
    target.test07_img_04 = Utils.findRequiredViewAsType(source, R.id.test07_img_04, "field 'test07_img_04'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.test07_btn_submit, "field 'mBtnSubmit' and method 'toClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.test07_btn_submit, "field 'mBtnSubmit'", Button.class);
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
    Test07Activity target = this.target;
    // The target reference is cleared before any field, so a second call hits this check and
    // throws instead of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from referencing views of a torn-down layout.
    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.test07_ll_01 = null;
    target.test07_ll_02 = null;
    target.test07_ll_03 = null;
    target.test07_ll_04 = null;
    target.test07_img_01 = null;
    target.test07_img_02 = null;
    target.test07_img_03 = null;
    target.test07_img_04 = null;
    target.mBtnSubmit = null;

    // Each anonymous listener captures target, so removing it breaks that reference from the view
    // tree.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    test07Ll01View.setOnClickListener(null);
    test07Ll01View = null;
    test07Ll02View.setOnClickListener(null);
    test07Ll02View = null;
    test07Ll03View.setOnClickListener(null);
    test07Ll03View = null;
    test07Ll04View.setOnClickListener(null);
    test07Ll04View = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
