/*
 * Attaches the views of the consultant details layout to the matching fields of a
 * ConsultantDetailsActivity, and routes clicks on four of them to that activity's toClick method.
 * The constructor finds each id under a root view and casts it to the field's type. For each
 * clickable view it keeps a reference in a viewSource field and attaches a debouncing listener.
 * unbind reverses all of this: it nulls the fields, detaches the four listeners and clears the
 * target. A binding can be unbound only once; a second call throws.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ConsultantDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ConsultantDetailsActivity target;

  /**
   * Holds the back layout so unbind can remove its listener. viewSource1 to viewSource3 do the
   * same for the follow text, the content layout and the start button.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  /**
   * Searches from the window's decor view, so any id in the activity's whole window can be bound.
   */
  @UiThread
  public ConsultantDetailsActivity_ViewBinding(ConsultantDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and castView throw if an id is absent from source or the view is of another
   * type. The quoted description strings only name the field and method in that error.
   */
  @UiThread
  public ConsultantDetailsActivity_ViewBinding(final ConsultantDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.consultant_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.consultant_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    viewSource = view;
    // Each listener forwards the clicked view to toClick, so one handler serves all four views and
    // tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one step
    // and leaves no viewSource reference.
    target.mImgPhoto = Utils.findRequiredViewAsType(source, R.id.consultant_details_img_photo, "field 'mImgPhoto'", CircleImageView.class);
    target.mTextUserName = Utils.findRequiredViewAsType(source, R.id.consultant_details_text_user_name, "field 'mTextUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.consultant_details_text_follow, "field 'mTextFollow' and method 'toClick'");
    target.mTextFollow = Utils.castView(view, R.id.consultant_details_text_follow, "field 'mTextFollow'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.consultant_details_text_title, "field 'mTextTitle'", TextView.class);
    target.mTextServiceNumber = Utils.findRequiredViewAsType(source, R.id.consultant_details_text_service_number, "field 'mTextServiceNumber'", TextView.class);
    target.mTextPracticeYear = Utils.findRequiredViewAsType(source, R.id.consultant_details_text_practice_year, "field 'mTextPracticeYear'", TextView.class);
    target.mTextServiceScore = Utils.findRequiredViewAsType(source, R.id.consultant_details_text_service_score, "field 'mTextServiceScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.consultant_details_rl_content, "field 'mLayoutContent' and method 'toClick'");
    target.mLayoutContent = Utils.castView(view, R.id.consultant_details_rl_content, "field 'mLayoutContent'", RelativeLayout.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mTextIntroduce = Utils.findRequiredViewAsType(source, R.id.consultant_details_text_introduce, "field 'mTextIntroduce'", TextView.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.consultant_details_img_icon, "field 'mImgIcon'", ImageView.class);
    target.mTextDesc = Utils.findRequiredViewAsType(source, R.id.consultant_details_text_desc, "field 'mTextDesc'", TextView.class);
    target.mRvServiceList = Utils.findRequiredViewAsType(source, R.id.consultant_details_rv_service_list, "field 'mRvServiceList'", RecyclerView.class);
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.consultant_details_rv_list, "field 'mRvContentList'", RecyclerView.class);
    // The start button is the last of the four click targets. Its view is stored in viewSource3
    // for unbind.
    view = Utils.findRequiredView(source, R.id.consultant_btn_start, "field 'mBtnStart' and method 'toClick'");
    target.mBtnStart = Utils.castView(view, R.id.consultant_btn_start, "field 'mBtnStart'", Button.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
  }

  /**
   * Must run after the constructor has finished, because it assumes all four viewSource fields are
   * non-null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConsultantDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before anything else means a second call reaches the exception above instead
    // of touching nulled fields.
    this.target = null;

    target.mLayoutBack = null;
    target.mImgPhoto = null;
    target.mTextUserName = null;
    target.mTextFollow = null;
    target.mTextTitle = null;
    target.mTextServiceNumber = null;
    target.mTextPracticeYear = null;
    target.mTextServiceScore = null;
    target.mLayoutContent = null;
    target.mTextIntroduce = null;
    target.mImgIcon = null;
    target.mTextDesc = null;
    target.mRvServiceList = null;
    target.mRvContentList = null;
    target.mBtnStart = null;

    // Detaching the listeners drops the anonymous classes that still reference the activity, then
    // the view references are released.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
  }
}
