/*
 * Connects Test13Activity to its layout through ButterKnife. The constructor looks up each
 * required view under the source root, casts it and stores it in the activity's fields. It gives
 * the seven clickable views (back, five rows, submit) a debouncing listener that calls toClick. It
 * also keeps its own references to those seven views, because unbind first nulls the activity's
 * fields and then removes the listeners through these copies. unbind can run only once; it clears
 * target first, so a second call throws IllegalStateException.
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

public class Test13Activity_ViewBinding implements Unbinder {
  /**
   * Also serves as the already-unbound flag: unbind sets it to null and later calls check it.
   */
  private Test13Activity target;

  /**
   * These copies exist because unbind nulls the matching activity fields before it detaches the
   * listeners.
   */
  private View layoutBackView;
  private View ll01View;
  private View ll02View;
  private View ll03View;
  private View ll04View;
  private View ll05View;
  private View submitView;

  /**
   * Uses the window's decor view as the root, so ids anywhere in the activity's window can be
   * found.
   */
  public Test13Activity_ViewBinding(Test13Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Test13Activity_ViewBinding(final Test13Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string is used only in that
    // error message.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener drops a click that arrives before the previous one's re-enable post
    // has run, so a quick double tap calls toClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // The title is never clicked, so a typed lookup is enough and no listener or extra reference
    // is kept.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test13_ll_01, "field 'test13_ll_01' and method 'toClick'");
    target.test13_ll_01 = Utils.castView(view, R.id.test13_ll_01, "field 'test13_ll_01'", LinearLayout.class);
    ll01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test13_ll_02, "field 'test13_ll_02' and method 'toClick'");
    target.test13_ll_02 = Utils.castView(view, R.id.test13_ll_02, "field 'test13_ll_02'", LinearLayout.class);
    ll02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test13_ll_03, "field 'test13_ll_03' and method 'toClick'");
    target.test13_ll_03 = Utils.castView(view, R.id.test13_ll_03, "field 'test13_ll_03'", LinearLayout.class);
    ll03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test13_ll_04, "field 'test13_ll_04' and method 'toClick'");
    target.test13_ll_04 = Utils.castView(view, R.id.test13_ll_04, "field 'test13_ll_04'", LinearLayout.class);
    ll04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test13_ll_05, "field 'test13_ll_05' and method 'toClick'");
    target.test13_ll_05 = Utils.castView(view, R.id.test13_ll_05, "field 'test13_ll_05'", LinearLayout.class);
    ll05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // The check images are only changed by toClick, not clicked, so they are bound without
    // listeners.
    target.test13_img_01 = Utils.findRequiredViewAsType(source, R.id.test13_img_01, "field 'test13_img_01'", ImageView.class);
    target.test13_img_02 = Utils.findRequiredViewAsType(source, R.id.test13_img_02, "field 'test13_img_02'", ImageView.class);
    target.test13_img_03 = Utils.findRequiredViewAsType(source, R.id.test13_img_03, "field 'test13_img_03'", ImageView.class);
    target.test13_img_04 = Utils.findRequiredViewAsType(source, R.id.test13_img_04, "field 'test13_img_04'", ImageView.class);
    target.test13_img_05 = Utils.findRequiredViewAsType(source, R.id.test13_img_05, "field 'test13_img_05'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.test13_btn_submit, "field 'mBtnSubmit' and method 'toClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.test13_btn_submit, "field 'mBtnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local first lets the null check and the clearing of target happen before any
    // field is touched.
    Test13Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.test13_ll_01 = null;
    target.test13_ll_02 = null;
    target.test13_ll_03 = null;
    target.test13_ll_04 = null;
    target.test13_ll_05 = null;
    target.test13_img_01 = null;
    target.test13_img_02 = null;
    target.test13_img_03 = null;
    target.test13_img_04 = null;
    target.test13_img_05 = null;
    target.mBtnSubmit = null;

    // Listeners are removed through the stored view references, because the target's fields were
    // already nulled above.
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
    ll05View.setOnClickListener(null);
    ll05View = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
