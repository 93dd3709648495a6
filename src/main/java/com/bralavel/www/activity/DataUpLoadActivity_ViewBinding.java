/*
 * Connects DataUpLoadActivity's annotated fields to views found under a source view. Clicks on the
 * back layout, the five picture slots and the submit button go to its toClick through listeners
 * that drop taps repeated in quick succession. The one-argument constructor uses the activity
 * window's decor view as the source. Each clickable view is also kept in a field here, so unbind
 * can remove its listener after clearing the activity's fields. unbind works once; a second call
 * throws.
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

public class DataUpLoadActivity_ViewBinding implements Unbinder {
  private DataUpLoadActivity target;

  private View viewLayoutBack;

  private View viewImgPic01;

  private View viewImgPic02;

  private View viewImgPic03;

  private View viewImgPic04;

  private View viewImgPic05;

  private View viewBtnSubmit;

  public DataUpLoadActivity_ViewBinding(DataUpLoadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id, or a view of the wrong class, fails at once with
   * a message naming the field and, for clickable views, toClick.
   */
  public DataUpLoadActivity_ViewBinding(final DataUpLoadActivity target, View source) {
    this.target = target;

    View view;
    // For each clickable view: find it once, cast it into the activity field, keep it for unbind,
    // then attach the debouncing listener. The picture slots and the submit button repeat these
    // same steps.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    viewLayoutBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    // The title and both text fields are typed lookups only. They get no listener, so unbind needs
    // no kept view for them.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    target.mEditTextDesc = Utils.findRequiredViewAsType(source, R.id.data_upload_et_desc, "field 'mEditTextDesc'", EditText.class);
    target.mEditextPhone = Utils.findRequiredViewAsType(source, R.id.data_upload_et_phone, "field 'mEditextPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.data_upload_img_01, "field 'mImgPic01' and method 'toClick'");
    target.mImgPic01 = Utils.castView(view, R.id.data_upload_img_01, "field 'mImgPic01'", ImageView.class);
    viewImgPic01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_upload_img_02, "field 'mImgPic02' and method 'toClick'");
    target.mImgPic02 = Utils.castView(view, R.id.data_upload_img_02, "field 'mImgPic02'", ImageView.class);
    viewImgPic02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_upload_img_03, "field 'mImgPic03' and method 'toClick'");
    target.mImgPic03 = Utils.castView(view, R.id.data_upload_img_03, "field 'mImgPic03'", ImageView.class);
    viewImgPic03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_upload_img_04, "field 'mImgPic04' and method 'toClick'");
    target.mImgPic04 = Utils.castView(view, R.id.data_upload_img_04, "field 'mImgPic04'", ImageView.class);
    viewImgPic04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_upload_img_05, "field 'mImgPic05' and method 'toClick'");
    target.mImgPic05 = Utils.castView(view, R.id.data_upload_img_05, "field 'mImgPic05'", ImageView.class);
    viewImgPic05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_upload_btn_submit, "field 'mBtnSubmit' and method 'toClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.data_upload_btn_submit, "field 'mBtnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DataUpLoadActivity target = this.target;
    // Nulling target first makes any later call fail this check instead of clearing the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mEditTextDesc = null;
    target.mEditextPhone = null;
    target.mImgPic01 = null;
    target.mImgPic02 = null;
    target.mImgPic03 = null;
    target.mImgPic04 = null;
    target.mImgPic05 = null;
    target.mBtnSubmit = null;

    // The activity's fields are already cleared. Removing the listeners also drops the target they
    // captured when they were bound.
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
    viewImgPic01.setOnClickListener(null);
    viewImgPic01 = null;
    viewImgPic02.setOnClickListener(null);
    viewImgPic02 = null;
    viewImgPic03.setOnClickListener(null);
    viewImgPic03 = null;
    viewImgPic04.setOnClickListener(null);
    viewImgPic04 = null;
    viewImgPic05.setOnClickListener(null);
    viewImgPic05 = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
