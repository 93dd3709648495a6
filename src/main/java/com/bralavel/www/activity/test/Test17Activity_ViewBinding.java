/*
 * Connects Test17Activity's annotated fields and its click handler to real views. The constructor
 * finds each required view by id in the given root, casts it, and writes it into the matching
 * activity field. It gives the five clickable views a debouncing listener that forwards to
 * toClick, and keeps its own references to those five views. unbind later clears the activity
 * fields and detaches the listeners through those references. It can run only once; a second call
 * throws.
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

public class Test17Activity_ViewBinding implements Unbinder {
  private Test17Activity target;

  private View layoutBackClick;

  private View ll01Click;

  private View ll02Click;

  private View ll03Click;

  private View btnSubmitClick;

  /**
   * This constructor searches from the activity window's decor view, so the content layout must
   * already be set, or the required-view lookups fail.
   */
  public Test17Activity_ViewBinding(Test17Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Test17Activity_ViewBinding(final Test17Activity target, View source) {
    this.target = target;

    View view;
    // The quoted description appears only in the exception message thrown when the id is missing
    // or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    layoutBackClick = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // call toClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    // The title is only displayed, so it gets no listener and no kept reference.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test17_ll_01, "field 'test17_ll_01' and method 'toClick'");
    target.test17_ll_01 = Utils.castView(view, R.id.test17_ll_01, "field 'test17_ll_01'", LinearLayout.class);
    ll01Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.test17_ll_02, "field 'test17_ll_02' and method 'toClick'");
    target.test17_ll_02 = Utils.castView(view, R.id.test17_ll_02, "field 'test17_ll_02'", LinearLayout.class);
    ll02Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.test17_ll_03, "field 'test17_ll_03' and method 'toClick'");
    target.test17_ll_03 = Utils.castView(view, R.id.test17_ll_03, "field 'test17_ll_03'", LinearLayout.class);
    ll03Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    // The check images are only updated by toClick, so they are looked up and cast in one call
    // with no listener.
    target.test17_img_01 = Utils.findRequiredViewAsType(source, R.id.test17_img_01, "field 'test17_img_01'", ImageView.class);
    target.test17_img_02 = Utils.findRequiredViewAsType(source, R.id.test17_img_02, "field 'test17_img_02'", ImageView.class);
    target.test17_img_03 = Utils.findRequiredViewAsType(source, R.id.test17_img_03, "field 'test17_img_03'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.test17_btn_submit, "field 'mBtnSubmit' and method 'toClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.test17_btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    Test17Activity target = this.target;
    // Setting target to null right after this check is what makes unbind a one-time call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.test17_ll_01 = null;
    target.test17_ll_02 = null;
    target.test17_ll_03 = null;
    target.test17_img_01 = null;
    target.test17_img_02 = null;
    target.test17_img_03 = null;
    target.mBtnSubmit = null;

    // The listeners are removed through the kept view references, because the activity's fields
    // were nulled above.
    layoutBackClick.setOnClickListener(null);
    layoutBackClick = null;
    ll01Click.setOnClickListener(null);
    ll01Click = null;
    ll02Click.setOnClickListener(null);
    ll02Click = null;
    ll03Click.setOnClickListener(null);
    ll03Click = null;
    btnSubmitClick.setOnClickListener(null);
    btnSubmitClick = null;
  }
}
