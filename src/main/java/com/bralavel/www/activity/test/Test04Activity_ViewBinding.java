/*
 * Binds the views of a Test04Activity layout into that activity's fields and sends clicks on nine
 * views (the back row, seven option rows and the submit button) to its toClick method. The
 * constructor finds each id under the source view and casts it to the field's type. For each
 * clickable view it also keeps a private reference and attaches a debouncing listener. unbind
 * undoes all of this: it clears the activity's fields, detaches every listener and drops the
 * references, and a second call throws.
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

public class Test04Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its "already cleared" marker.
   */
  private Test04Activity target;

  /**
   * Each of these view fields keeps a clickable view so unbind can still remove its listener after
   * the activity's own fields have been nulled.
   */
  private View layoutBackView;

  private View ll01View;

  private View ll02View;

  private View ll03View;

  private View ll04View;

  private View ll05View;

  private View ll06View;

  private View ll07View;

  private View submitView;

  public Test04Activity_ViewBinding(Test04Activity target) {
    // The window's decor view is the search root, so every bound id must already be in the
    // activity's content, meaning after setContentView; otherwise the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public Test04Activity_ViewBinding(final Test04Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException if the id is absent and puts this
    // description in the message, so a missing view fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    // castView checks the type: if the layout has a view other than a LinearLayout at this id,
    // binding fails here with the field name in the error.
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener filters a quick repeat tap before it reaches toClick. toClick gets
    // the clicked view, so one method can handle all nine views by switching on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // The title only needs a typed lookup because it takes no clicks, so no reference is kept for
    // unbind.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test04_ll_01, "field 'test04_ll_01' and method 'toClick'");
    target.test04_ll_01 = Utils.castView(view, R.id.test04_ll_01, "field 'test04_ll_01'", LinearLayout.class);
    ll01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // Each row's image view gets no listener of its own; taps reach toClick only through the row
    // containers.
    target.test04_img_01 = Utils.findRequiredViewAsType(source, R.id.test04_img_01, "field 'test04_img_01'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.test04_ll_02, "field 'test04_ll_02' and method 'toClick'");
    target.test04_ll_02 = Utils.castView(view, R.id.test04_ll_02, "field 'test04_ll_02'", LinearLayout.class);
    ll02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.test04_img_02 = Utils.findRequiredViewAsType(source, R.id.test04_img_02, "field 'test04_img_02'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.test04_ll_03, "field 'test04_ll_03' and method 'toClick'");
    target.test04_ll_03 = Utils.castView(view, R.id.test04_ll_03, "field 'test04_ll_03'", LinearLayout.class);
    ll03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.test04_img_03 = Utils.findRequiredViewAsType(source, R.id.test04_img_03, "field 'test04_img_03'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.test04_ll_04, "field 'test04_ll_04' and method 'toClick'");
    target.test04_ll_04 = Utils.castView(view, R.id.test04_ll_04, "field 'test04_ll_04'", LinearLayout.class);
    ll04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.test04_img_04 = Utils.findRequiredViewAsType(source, R.id.test04_img_04, "field 'test04_img_04'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.test04_ll_05, "field 'test04_ll_05' and method 'toClick'");
    target.test04_ll_05 = Utils.castView(view, R.id.test04_ll_05, "field 'test04_ll_05'", LinearLayout.class);
    ll05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.test04_img_05 = Utils.findRequiredViewAsType(source, R.id.test04_img_05, "field 'test04_img_05'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.test04_ll_06, "field 'test04_ll_06' and method 'toClick'");
    target.test04_ll_06 = Utils.castView(view, R.id.test04_ll_06, "field 'test04_ll_06'", LinearLayout.class);
    ll06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.test04_img_06 = Utils.findRequiredViewAsType(source, R.id.test04_img_06, "field 'test04_img_06'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.test04_ll_07, "field 'test04_ll_07' and method 'toClick'");
    target.test04_ll_07 = Utils.castView(view, R.id.test04_ll_07, "field 'test04_ll_07'", LinearLayout.class);
    ll07View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.test04_img_07 = Utils.findRequiredViewAsType(source, R.id.test04_img_07, "field 'test04_img_07'", ImageView.class);
    // The submit button is bound as a Button and shares the same toClick entry point as the back
    // and option rows.
    view = Utils.findRequiredView(source, R.id.test04_btn_submit, "field 'mBtnSubmit' and method 'toClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.test04_btn_submit, "field 'mBtnSubmit'", Button.class);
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
    Test04Activity target = this.target;
    // The first call nulls target, so calling unbind twice throws instead of clearing a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means it no longer holds views from its layout after
    // unbinding.
    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.test04_ll_01 = null;
    target.test04_img_01 = null;
    target.test04_ll_02 = null;
    target.test04_img_02 = null;
    target.test04_ll_03 = null;
    target.test04_img_03 = null;
    target.test04_ll_04 = null;
    target.test04_img_04 = null;
    target.test04_ll_05 = null;
    target.test04_img_05 = null;
    target.test04_ll_06 = null;
    target.test04_img_06 = null;
    target.test04_ll_07 = null;
    target.test04_img_07 = null;
    target.mBtnSubmit = null;

    // Every anonymous listener captures target, so removing them stops the views from keeping the
    // unbound activity reachable.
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
    ll06View.setOnClickListener(null);
    ll06View = null;
    ll07View.setOnClickListener(null);
    ll07View = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
