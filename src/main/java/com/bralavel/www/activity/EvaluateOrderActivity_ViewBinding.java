/*
 * Connects EvaluateOrderActivity's annotated fields to views in its layout, forwards their clicks
 * to the activity's toClick, and undoes both on unbind. The one-argument constructor uses the
 * activity window's decor view as the search root. The two-argument constructor looks up each
 * required view by id, casts it to the field's type, keeps each clickable view in a private field
 * and attaches a debouncing listener to it. unbind clears the activity's fields and the kept
 * views' listeners, and a second call throws IllegalStateException.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class EvaluateOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the activity's fields; setting it to null marks the binding as
   * cleared.
   */
  private EvaluateOrderActivity target;

  /**
   * These View fields keep each clickable view, so unbind can still detach its listener after the
   * activity's own fields are nulled.
   */
  private View view7f0a0259;

  private View view7f0a019b;

  private View view7f0a019c;

  private View view7f0a019d;

  private View view7f0a019e;

  private View view7f0a019f;

  private View view7f0a0199;

  public EvaluateOrderActivity_ViewBinding(EvaluateOrderActivity target) {
    // The activity's content must already be set, because the lookups run against the decor view
    // right away.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateOrderActivity_ViewBinding(final EvaluateOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent, so a layout missing any
    // bound id breaks at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    view7f0a0259 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending,
    // then passes the clicked view to toClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // The title and the text field take no clicks, so they are only looked up and typed, with no
    // listener and no kept reference.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    target.mEditTextContent = Utils.findRequiredViewAsType(source, R.id.evaluate_et_content, "field 'mEditTextContent'", EditText.class);
    // Each star image is bound the same way as the back link, and every one of them reaches the
    // same toClick.
    view = Utils.findRequiredView(source, R.id.evaluate_order_img_01, "field 'mImgScore01' and method 'toClick'");
    target.mImgScore01 = Utils.castView(view, R.id.evaluate_order_img_01, "field 'mImgScore01'", ImageView.class);
    view7f0a019b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_order_img_02, "field 'mImgScore02' and method 'toClick'");
    target.mImgScore02 = Utils.castView(view, R.id.evaluate_order_img_02, "field 'mImgScore02'", ImageView.class);
    view7f0a019c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_order_img_03, "field 'mImgScore03' and method 'toClick'");
    target.mImgScore03 = Utils.castView(view, R.id.evaluate_order_img_03, "field 'mImgScore03'", ImageView.class);
    view7f0a019d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_order_img_04, "field 'mImgScore04' and method 'toClick'");
    target.mImgScore04 = Utils.castView(view, R.id.evaluate_order_img_04, "field 'mImgScore04'", ImageView.class);
    view7f0a019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_order_img_05, "field 'mImgScore05' and method 'toClick'");
    target.mImgScore05 = Utils.castView(view, R.id.evaluate_order_img_05, "field 'mImgScore05'", ImageView.class);
    view7f0a019f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // The submit button is bound last; by then every field that toClick and submitEvaluate use has
    // been set.
    view = Utils.findRequiredView(source, R.id.evaluate_btn_submit, "field 'mBtnSubmit' and method 'toClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.evaluate_btn_submit, "field 'mBtnSubmit'", Button.class);
    view7f0a0199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateOrderActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the View fields after they were
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call stops at the guard.
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mEditTextContent = null;
    target.mImgScore01 = null;
    target.mImgScore02 = null;
    target.mImgScore03 = null;
    target.mImgScore04 = null;
    target.mImgScore05 = null;
    target.mBtnSubmit = null;

    // Removing each listener stops the anonymous listeners, which hold the activity, from being
    // reachable through the views.
    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
    view7f0a019b.setOnClickListener(null);
    view7f0a019b = null;
    view7f0a019c.setOnClickListener(null);
    view7f0a019c = null;
    view7f0a019d.setOnClickListener(null);
    view7f0a019d = null;
    view7f0a019e.setOnClickListener(null);
    view7f0a019e = null;
    view7f0a019f.setOnClickListener(null);
    view7f0a019f = null;
    view7f0a0199.setOnClickListener(null);
    view7f0a0199 = null;
  }
}
