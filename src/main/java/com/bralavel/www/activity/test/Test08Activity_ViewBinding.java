/*
 * Looks up Test08Activity's views by id under a root view, type-checks them and assigns them to
 * the activity's fields. It routes clicks on the back row, the four option rows and the submit
 * button to the activity's toClick. The clickable views are also kept here so unbind can remove
 * their listeners. unbind clears all eleven fields on the activity and throws if it is called a
 * second time.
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

public class Test08Activity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a null value means the bindings are already gone.
   */
  private Test08Activity target;

  /**
   * Stored only so unbind can detach listeners; the title and images are not stored because they
   * get no listener.
   */
  private View layoutBackView;

  private View test08Ll01View;

  private View test08Ll02View;

  private View test08Ll03View;

  private View test08Ll04View;

  private View btnSubmitView;

  public Test08Activity_ViewBinding(Test08Activity target) {
    // Looks views up from the decor view, so it must run after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public Test08Activity_ViewBinding(final Test08Activity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when the id is missing under source, using this
    // field-and-method text in the message.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    // Fails if the found view is not a LinearLayout.
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    layoutBackView = view;
    // All six listeners call the same toClick, which tells them apart by view id; the debouncing
    // base drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toClick(clickedView);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test08_ll_01, "field 'test08_ll_01' and method 'toClick'");
    target.test08_ll_01 = Utils.castView(view, R.id.test08_ll_01, "field 'test08_ll_01'", LinearLayout.class);
    test08Ll01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.test08_ll_02, "field 'test08_ll_02' and method 'toClick'");
    target.test08_ll_02 = Utils.castView(view, R.id.test08_ll_02, "field 'test08_ll_02'", LinearLayout.class);
    test08Ll02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.test08_ll_03, "field 'test08_ll_03' and method 'toClick'");
    target.test08_ll_03 = Utils.castView(view, R.id.test08_ll_03, "field 'test08_ll_03'", LinearLayout.class);
    test08Ll03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.test08_ll_04, "field 'test08_ll_04' and method 'toClick'");
    target.test08_ll_04 = Utils.castView(view, R.id.test08_ll_04, "field 'test08_ll_04'", LinearLayout.class);
    test08Ll04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toClick(clickedView);
      }
    });
    // Image views are looked up with their type checked in one step and receive no listener.
    target.test08_img_01 = Utils.findRequiredViewAsType(source, R.id.test08_img_01, "field 'test08_img_01'", ImageView.class);
    target.test08_img_02 = Utils.findRequiredViewAsType(source, R.id.test08_img_02, "field 'test08_img_02'", ImageView.class);
    target.test08_img_03 = Utils.findRequiredViewAsType(source, R.id.test08_img_03, "field 'test08_img_03'", ImageView.class);
    target.test08_img_04 = Utils.findRequiredViewAsType(source, R.id.test08_img_04, "field 'test08_img_04'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.test08_btn_submit, "field 'mBtnSubmit' and method 'toClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.test08_btn_submit, "field 'mBtnSubmit'", Button.class);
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
    Test08Activity target = this.target;
    // The reference is nulled before the fields are cleared, so a repeated call fails here rather
    // than on the already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any handler on the activity that touches a bound view would see null.
    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.test08_ll_01 = null;
    target.test08_ll_02 = null;
    target.test08_ll_03 = null;
    target.test08_ll_04 = null;
    target.test08_img_01 = null;
    target.test08_img_02 = null;
    target.test08_img_03 = null;
    target.test08_img_04 = null;
    target.mBtnSubmit = null;

    // Removing each listener drops its captured reference to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    test08Ll01View.setOnClickListener(null);
    test08Ll01View = null;
    test08Ll02View.setOnClickListener(null);
    test08Ll02View = null;
    test08Ll03View.setOnClickListener(null);
    test08Ll03View = null;
    test08Ll04View.setOnClickListener(null);
    test08Ll04View = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
