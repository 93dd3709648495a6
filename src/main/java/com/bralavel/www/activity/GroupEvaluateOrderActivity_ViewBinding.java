/*
 * Connects GroupEvaluateOrderActivity's annotated fields to views in its layout, sends their
 * clicks to toClick, and undoes all of this in unbind. The constructor finds each id under the
 * source view, casts it to the field's type and stores it on the activity. It also keeps the seven
 * clickable views here, so unbind can detach their listeners. unbind may run only once; a second
 * call throws IllegalStateException.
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

public class GroupEvaluateOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a repeated unbind is detected.
   */
  private GroupEvaluateOrderActivity target;

  /**
   * The clickable views are kept apart from the activity's fields, so unbind can still reach them
   * after it clears those fields.
   */
  private View mViewBack;
  private View mViewScore01;
  private View mViewScore02;
  private View mViewScore03;
  private View mViewScore04;
  private View mViewScore05;
  private View mViewSubmit;

  public GroupEvaluateOrderActivity_ViewBinding(GroupEvaluateOrderActivity target) {
    // Uses the window's decor view as the root for lookups, so the activity's content must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public GroupEvaluateOrderActivity_ViewBinding(final GroupEvaluateOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the message names the field and the
    // method. The field is never left null.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    // castView checks that the view found is a LinearLayout before it is assigned.
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    mViewBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks across all its instances, so a quick
    // double tap reaches toClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    // The title and content views take no clicks, so each is found and cast in one step and not
    // kept here.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    target.mEditTextContent = Utils.findRequiredViewAsType(source, R.id.group_evaluate_et_content, "field 'mEditTextContent'", EditText.class);
    // Each star is handled like the back view: a required lookup, a cast to ImageView, storage for
    // unbind, and clicks passed to toClick, which tells the stars apart by id.
    view = Utils.findRequiredView(source, R.id.group_evaluate_order_img_01, "field 'mImgScore01' and method 'toClick'");
    target.mImgScore01 = Utils.castView(view, R.id.group_evaluate_order_img_01, "field 'mImgScore01'", ImageView.class);
    mViewScore01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_evaluate_order_img_02, "field 'mImgScore02' and method 'toClick'");
    target.mImgScore02 = Utils.castView(view, R.id.group_evaluate_order_img_02, "field 'mImgScore02'", ImageView.class);
    mViewScore02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_evaluate_order_img_03, "field 'mImgScore03' and method 'toClick'");
    target.mImgScore03 = Utils.castView(view, R.id.group_evaluate_order_img_03, "field 'mImgScore03'", ImageView.class);
    mViewScore03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_evaluate_order_img_04, "field 'mImgScore04' and method 'toClick'");
    target.mImgScore04 = Utils.castView(view, R.id.group_evaluate_order_img_04, "field 'mImgScore04'", ImageView.class);
    mViewScore04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_evaluate_order_img_05, "field 'mImgScore05' and method 'toClick'");
    target.mImgScore05 = Utils.castView(view, R.id.group_evaluate_order_img_05, "field 'mImgScore05'", ImageView.class);
    mViewScore05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
    // The submit button is bound the same way; its clicks reach submitEvaluate through toClick.
    view = Utils.findRequiredView(source, R.id.group_evaluate_btn_submit, "field 'mBtnSubmit' and method 'toClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.group_evaluate_btn_submit, "field 'mBtnSubmit'", Button.class);
    mViewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the field be cleared after the null check and still be used below.
    GroupEvaluateOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything is released, so any later call fails at the check above.
    this.target = null;

    // Drops the activity's references to the bound views.
    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mEditTextContent = null;
    target.mImgScore01 = null;
    target.mImgScore02 = null;
    target.mImgScore03 = null;
    target.mImgScore04 = null;
    target.mImgScore05 = null;
    target.mBtnSubmit = null;

    // With the listeners removed, taps on these views no longer call toClick on the activity.
    mViewBack.setOnClickListener(null);
    mViewBack = null;
    mViewScore01.setOnClickListener(null);
    mViewScore01 = null;
    mViewScore02.setOnClickListener(null);
    mViewScore02 = null;
    mViewScore03.setOnClickListener(null);
    mViewScore03 = null;
    mViewScore04.setOnClickListener(null);
    mViewScore04 = null;
    mViewScore05.setOnClickListener(null);
    mViewScore05 = null;
    mViewSubmit.setOnClickListener(null);
    mViewSubmit = null;
  }
}
