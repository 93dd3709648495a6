/*
 * Connects ConsultingDetailsActivity to its layout: ButterKnife.bind(this) builds this binder,
 * which finds every view the activity marks with @BindView in a root view and stores it in the
 * matching field. It also routes clicks from the back area, the more-actions image and the submit
 * button to the activity's toClick. A missing view or a wrong type makes the constructor throw,
 * with the description string naming the field. unbind reverses all of this and may run only once.
 */
package com.bralavel.www;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConsultingDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as the marker that it has already
   * run.
   */
  private ConsultingDetailsActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the activity's
   * fields have been cleared.
   */
  private View mLayoutBackView;

  private View mImgMoreView;

  private View mBtnSubmitView;

  public ConsultingDetailsActivity_ViewBinding(ConsultingDetailsActivity target) {
    // Using the decor view as root means the activity must already have called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultingDetailsActivity_ViewBinding(final ConsultingDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.consulting_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The description names both the field and the click method, so a missing view reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.consulting_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.consulting_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    mLayoutBackView = view;
    // The debouncing listener drops taps that arrive while an earlier click is still being
    // handled, so a quick double tap reaches toClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three click views call the same method, and toClick tells them apart by view id.
        target.toClick(clicked);
      }
    });
    target.mTextTitleName = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitleName'", TextView.class);
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.consulting_details_img_back, "field 'mImgBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.consulting_details_img_more, "field 'mImgMore' and method 'toClick'");
    target.mImgMore = Utils.castView(view, R.id.consulting_details_img_more, "field 'mImgMore'", ImageView.class);
    mImgMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.consulting_details_img_cover, "field 'mImgCover'", ImageView.class);
    target.mTextUserName = Utils.findRequiredViewAsType(source, R.id.consulting_details_text_user_name, "field 'mTextUserName'", TextView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.consulting_details_text_title, "field 'mTextTitle'", TextView.class);
    target.mTextServiceNumber = Utils.findRequiredViewAsType(source, R.id.consultantg_details_text_service_number, "field 'mTextServiceNumber'", TextView.class);
    target.mTextServiceScore = Utils.findRequiredViewAsType(source, R.id.consultantg_details_text_service_score, "field 'mTextServiceScore'", TextView.class);
    target.mTextFans = Utils.findRequiredViewAsType(source, R.id.consultantg_details_text_fans, "field 'mTextFans'", TextView.class);
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.consulting_rv_field_content, "field 'mRvContentList'", RecyclerView.class);
    target.mTextDesc = Utils.findRequiredViewAsType(source, R.id.consulting_text_desc, "field 'mTextDesc'", TextView.class);
    target.mTextUniversity = Utils.findRequiredViewAsType(source, R.id.consulting_text_university, "field 'mTextUniversity'", TextView.class);
    target.mTextQualifications = Utils.findRequiredViewAsType(source, R.id.consulting_text_qualifications, "field 'mTextQualifications'", TextView.class);
    target.mRvServiceList = Utils.findRequiredViewAsType(source, R.id.consulting_details_rv_service_list, "field 'mRvServiceList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.consulting_details_btn_submit, "field 'mBtnSubmit' and method 'toClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.consulting_details_btn_submit, "field 'mBtnSubmit'", Button.class);
    mBtnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ConsultingDetailsActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any use of the activity's view fields fails with a
    // NullPointerException, so nothing may touch them once unbind has run.
    target.mSwipeRefreshLayout = null;
    target.mLayoutBack = null;
    target.mTextTitleName = null;
    target.mImgBack = null;
    target.mImgMore = null;
    target.mImgCover = null;
    target.mTextUserName = null;
    target.mTextTitle = null;
    target.mTextServiceNumber = null;
    target.mTextServiceScore = null;
    target.mTextFans = null;
    target.mRvContentList = null;
    target.mTextDesc = null;
    target.mTextUniversity = null;
    target.mTextQualifications = null;
    target.mRvServiceList = null;
    target.mBtnSubmit = null;

    // Removing the listeners stops the views from keeping a reference to the activity through
    // their click callbacks.
    mLayoutBackView.setOnClickListener(null);
    mLayoutBackView = null;
    mImgMoreView.setOnClickListener(null);
    mImgMoreView = null;
    mBtnSubmitView.setOnClickListener(null);
    mBtnSubmitView = null;
  }
}
