/*
 * Binds Test11Activity's views to its fields the same way: by id lookup under a source view, with
 * a cast to the declared widget class. Clicks on the back row, the five option rows and the submit
 * button all go to the activity's toClick(View). unbind clears the thirteen view fields and the
 * seven click listeners. Bindings must exist before the activity touches these fields, and unbind
 * may run only once per binding object.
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

public class Test11Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Non-null from construction until the first unbind.
   */
  private Test11Activity target;

  /**
   * The seven View fields hold the clickable views only, so that unbind can detach their listeners
   * after the activity's own fields are gone.
   */
  private View view7f0a0259;

  private View view7f0a06fc;

  private View view7f0a06fd;

  private View view7f0a06fe;

  private View view7f0a06ff;

  private View view7f0a0700;

  private View view7f0a06f6;

  /**
   * Binds against the decor view, so the activity must already have its content view set before
   * this runs.
   */
  public Test11Activity_ViewBinding(Test11Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is declared final so the anonymous listeners can capture it. They keep calling it until
   * unbind removes them, even after this.target is nulled.
   */
  public Test11Activity_ViewBinding(final Test11Activity target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View and then cast, because the same view is needed for both the
    // field and the listener. The description string only names the field and method in the
    // exception text if the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    view7f0a0259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test11_ll_01, "field 'test11_ll_01' and method 'toClick'");
    target.test11_ll_01 = Utils.castView(view, R.id.test11_ll_01, "field 'test11_ll_01'", LinearLayout.class);
    view7f0a06fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test11_ll_02, "field 'test11_ll_02' and method 'toClick'");
    target.test11_ll_02 = Utils.castView(view, R.id.test11_ll_02, "field 'test11_ll_02'", LinearLayout.class);
    view7f0a06fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test11_ll_03, "field 'test11_ll_03' and method 'toClick'");
    target.test11_ll_03 = Utils.castView(view, R.id.test11_ll_03, "field 'test11_ll_03'", LinearLayout.class);
    view7f0a06fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test11_ll_04, "field 'test11_ll_04' and method 'toClick'");
    target.test11_ll_04 = Utils.castView(view, R.id.test11_ll_04, "field 'test11_ll_04'", LinearLayout.class);
    view7f0a06ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // The fifth row follows the same pattern as rows one to four, so this activity has seven
    // clickable views against Test10's six, and toClick must handle test11_ll_05's id too.
    view = Utils.findRequiredView(source, R.id.test11_ll_05, "field 'test11_ll_05' and method 'toClick'");
    target.test11_ll_05 = Utils.castView(view, R.id.test11_ll_05, "field 'test11_ll_05'", LinearLayout.class);
    view7f0a0700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // Five image views are assigned with a typed lookup only. They take no clicks, so nothing for
    // them is kept beyond the activity field.
    target.test11_img_01 = Utils.findRequiredViewAsType(source, R.id.test11_img_01, "field 'test11_img_01'", ImageView.class);
    target.test11_img_02 = Utils.findRequiredViewAsType(source, R.id.test11_img_02, "field 'test11_img_02'", ImageView.class);
    target.test11_img_03 = Utils.findRequiredViewAsType(source, R.id.test11_img_03, "field 'test11_img_03'", ImageView.class);
    target.test11_img_04 = Utils.findRequiredViewAsType(source, R.id.test11_img_04, "field 'test11_img_04'", ImageView.class);
    target.test11_img_05 = Utils.findRequiredViewAsType(source, R.id.test11_img_05, "field 'test11_img_05'", ImageView.class);
    // The submit button is cast to Button rather than LinearLayout. A layout that declares another
    // widget under this id fails here at bind time.
    view = Utils.findRequiredView(source, R.id.test11_btn_submit, "field 'mBtnSubmit' and method 'toClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.test11_btn_submit, "field 'mBtnSubmit'", Button.class);
    view7f0a06f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException if called a second time, because the check reads target after the
   * first call has set it to null.
   */
  @Override
  public void unbind() {
    Test11Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen fields set in the constructor are nulled here, so the activity cannot keep
    // using views from a layout that may be gone.
    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.test11_ll_01 = null;
    target.test11_ll_02 = null;
    target.test11_ll_03 = null;
    target.test11_ll_04 = null;
    target.test11_ll_05 = null;
    target.test11_img_01 = null;
    target.test11_img_02 = null;
    target.test11_img_03 = null;
    target.test11_img_04 = null;
    target.test11_img_05 = null;
    target.mBtnSubmit = null;

    // Each listener is cleared before its field is dropped, so the view no longer holds the
    // anonymous listener and, through it, the activity.
    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
    view7f0a06fc.setOnClickListener(null);
    view7f0a06fc = null;
    view7f0a06fd.setOnClickListener(null);
    view7f0a06fd = null;
    view7f0a06fe.setOnClickListener(null);
    view7f0a06fe = null;
    view7f0a06ff.setOnClickListener(null);
    view7f0a06ff = null;
    view7f0a0700.setOnClickListener(null);
    view7f0a0700 = null;
    view7f0a06f6.setOnClickListener(null);
    view7f0a06f6 = null;
  }
}
