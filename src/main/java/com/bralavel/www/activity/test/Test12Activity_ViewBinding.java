/*
 * Connects Test12Activity's annotated fields and click handler to its layout. The constructor
 * finds each view by id under the source view, casts it to the field's type and stores it on the
 * activity. For the seven clickable ids it also installs a listener that forwards to toClick.
 * unbind undoes this exactly once: it nulls every field on the activity, removes the listeners,
 * and throws if it is called again.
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

public class Test12Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the marker for bindings already cleared.
   */
  private Test12Activity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the activity's fields
   * have been nulled.
   */
  private View backView;

  private View ll01View;

  private View ll02View;

  private View ll03View;

  private View ll04View;

  private View ll05View;

  private View submitView;

  public Test12Activity_ViewBinding(Test12Activity target) {
    // The decor view is the window's root, so the lookups cover the whole content; the layout must
    // already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public Test12Activity_ViewBinding(final Test12Activity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error raised when this id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    // castView fails with an error naming the field if the view found is not a LinearLayout.
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    backView = view;
    // The debouncing listener filters out rapid repeated clicks, so one double tap does not run
    // toClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // The title is only bound and gets no listener; this call combines the lookup and the cast.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test12_ll_01, "field 'test12_ll_01' and method 'toClick'");
    target.test12_ll_01 = Utils.castView(view, R.id.test12_ll_01, "field 'test12_ll_01'", LinearLayout.class);
    ll01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test12_ll_02, "field 'test12_ll_02' and method 'toClick'");
    target.test12_ll_02 = Utils.castView(view, R.id.test12_ll_02, "field 'test12_ll_02'", LinearLayout.class);
    ll02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test12_ll_03, "field 'test12_ll_03' and method 'toClick'");
    target.test12_ll_03 = Utils.castView(view, R.id.test12_ll_03, "field 'test12_ll_03'", LinearLayout.class);
    ll03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test12_ll_04, "field 'test12_ll_04' and method 'toClick'");
    target.test12_ll_04 = Utils.castView(view, R.id.test12_ll_04, "field 'test12_ll_04'", LinearLayout.class);
    ll04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test12_ll_05, "field 'test12_ll_05' and method 'toClick'");
    target.test12_ll_05 = Utils.castView(view, R.id.test12_ll_05, "field 'test12_ll_05'", LinearLayout.class);
    ll05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // The five images get no listeners; toClick only swaps their drawables.
    target.test12_img_01 = Utils.findRequiredViewAsType(source, R.id.test12_img_01, "field 'test12_img_01'", ImageView.class);
    target.test12_img_02 = Utils.findRequiredViewAsType(source, R.id.test12_img_02, "field 'test12_img_02'", ImageView.class);
    target.test12_img_03 = Utils.findRequiredViewAsType(source, R.id.test12_img_03, "field 'test12_img_03'", ImageView.class);
    target.test12_img_04 = Utils.findRequiredViewAsType(source, R.id.test12_img_04, "field 'test12_img_04'", ImageView.class);
    target.test12_img_05 = Utils.findRequiredViewAsType(source, R.id.test12_img_05, "field 'test12_img_05'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.test12_btn_submit, "field 'mBtnSubmit' and method 'toClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.test12_btn_submit, "field 'mBtnSubmit'", Button.class);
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
    // The field is read into a local and cleared before any other work, so a second unbind call
    // hits the null check and throws.
    Test12Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.test12_ll_01 = null;
    target.test12_ll_02 = null;
    target.test12_ll_03 = null;
    target.test12_ll_04 = null;
    target.test12_ll_05 = null;
    target.test12_img_01 = null;
    target.test12_img_02 = null;
    target.test12_img_03 = null;
    target.test12_img_04 = null;
    target.test12_img_05 = null;
    target.mBtnSubmit = null;

    // Each listener captures target, so removing it stops the views from keeping the activity
    // reachable.
    backView.setOnClickListener(null);
    backView = null;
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
