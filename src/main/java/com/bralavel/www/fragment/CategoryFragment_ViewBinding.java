/*
 * Connects CategoryFragment's annotated fields and its toClick handler to the views of its layout;
 * ButterKnife.bind finds this class by the fragment's class name. The constructor looks up each
 * view, stores it on the fragment and attaches a listener that forwards clicks to toClick. Each
 * view is also kept here so unbind can detach its listener.
 */
package com.bralavel.www.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bralavel.www.R;

public class CategoryFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value means the bindings are already
   * cleared.
   */
  private CategoryFragment target;

  private View mMeditationView;

  private View mEvaluationView;

  private View mKnowledgeView;

  private View mRadioStationView;

  private View mVideoClassroomView;

  public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
    this.target = target;

    // These lookups throw an IllegalStateException naming the field when the layout lacks the id
    // or the view has another type, so a layout mismatch fails at binding time.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.category_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.category_img_meditation, "field 'mImgmeditation' and method 'toClick'");
    target.mImgmeditation = Utils.castView(view, R.id.category_img_meditation, "field 'mImgmeditation'", RoundedImageView.class);
    mMeditationView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread runs the
    // re-enable step posted by the previous click, so a double tap opens one activity. That flag
    // is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.category_img_evaluation, "field 'mImgEvaluation' and method 'toClick'");
    target.mImgEvaluation = Utils.castView(view, R.id.category_img_evaluation, "field 'mImgEvaluation'", RoundedImageView.class);
    mEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.category_img_knowledge, "field 'mImgKnowledge' and method 'toClick'");
    target.mImgKnowledge = Utils.castView(view, R.id.category_img_knowledge, "field 'mImgKnowledge'", RoundedImageView.class);
    mKnowledgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.category_img_radio_station, "field 'mImgRadioStation' and method 'toClick'");
    target.mImgRadioStation = Utils.castView(view, R.id.category_img_radio_station, "field 'mImgRadioStation'", RoundedImageView.class);
    mRadioStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.category_img_video_classroom, "field 'mImgVideoClassroom' and method 'toClick'");
    target.mImgVideoClassroom = Utils.castView(view, R.id.category_img_video_classroom, "field 'mImgVideoClassroom'", RoundedImageView.class);
    mVideoClassroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CategoryFragment target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment outlive its views without holding on to them.
    target.mSwipeRefreshLayout = null;
    target.mImgmeditation = null;
    target.mImgEvaluation = null;
    target.mImgKnowledge = null;
    target.mImgRadioStation = null;
    target.mImgVideoClassroom = null;

    // Clearing the listeners drops the views' references to the anonymous listeners, which capture
    // target.
    mMeditationView.setOnClickListener(null);
    mMeditationView = null;
    mEvaluationView.setOnClickListener(null);
    mEvaluationView = null;
    mKnowledgeView.setOnClickListener(null);
    mKnowledgeView = null;
    mRadioStationView.setOnClickListener(null);
    mRadioStationView = null;
    mVideoClassroomView.setOnClickListener(null);
    mVideoClassroomView = null;
  }
}
