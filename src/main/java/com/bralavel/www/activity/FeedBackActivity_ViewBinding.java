/*
 * Connects a feedback screen to its layout. The constructor looks up each required view under a
 * root view and stores it in the screen's field. For the back row, the five image slots and the
 * submit button, it also installs a debounced click listener that forwards to the screen's
 * toClick. Those seven clickable views are kept in this object's own fields so unbind can later
 * detach their listeners. unbind clears the screen's fields, removes the listeners and drops its
 * references, and a second call throws.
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

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Screen being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private FeedBackActivity target;

  /**
   * Views that received click listeners, held separately from the screen's fields so unbind can
   * still reach them to remove the listeners after those fields are nulled.
   */
  private View mLayoutBackView;
  private View mImgPic01View;
  private View mImgPic02View;
  private View mImgPic03View;
  private View mImgPic04View;
  private View mImgPic05View;
  private View mBtnSubmitView;

  /**
   * Uses the window's decor view as the search root, so the screen's content view has to be set
   * before this constructor runs.
   */
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are done in two steps for clickable views because the untyped view is also
    // kept here for unbind; the description string names the field and method in the error thrown
    // when the id is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    mLayoutBackView = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
    // rapid double tap reaches toClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // The title, description and phone fields get no listener, so each is found and cast in one
    // call and not kept in this object.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    target.mEditTextDesc = Utils.findRequiredViewAsType(source, R.id.feedback_et_desc, "field 'mEditTextDesc'", EditText.class);
    target.mEditextPhone = Utils.findRequiredViewAsType(source, R.id.feedback_et_phone, "field 'mEditextPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.feedback_img_01, "field 'mImgPic01' and method 'toClick'");
    target.mImgPic01 = Utils.castView(view, R.id.feedback_img_01, "field 'mImgPic01'", ImageView.class);
    mImgPic01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_img_02, "field 'mImgPic02' and method 'toClick'");
    target.mImgPic02 = Utils.castView(view, R.id.feedback_img_02, "field 'mImgPic02'", ImageView.class);
    mImgPic02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_img_03, "field 'mImgPic03' and method 'toClick'");
    target.mImgPic03 = Utils.castView(view, R.id.feedback_img_03, "field 'mImgPic03'", ImageView.class);
    mImgPic03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_img_04, "field 'mImgPic04' and method 'toClick'");
    target.mImgPic04 = Utils.castView(view, R.id.feedback_img_04, "field 'mImgPic04'", ImageView.class);
    mImgPic04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_img_05, "field 'mImgPic05' and method 'toClick'");
    target.mImgPic05 = Utils.castView(view, R.id.feedback_img_05, "field 'mImgPic05'", ImageView.class);
    mImgPic05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_btn_submit, "field 'mBtnSubmit' and method 'toClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.feedback_btn_submit, "field 'mBtnSubmit'", Button.class);
    mBtnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of the method can
    // still use it while any later call sees null and throws.
    FeedBackActivity target = this.target;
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

    // Listeners are removed before the references are dropped; otherwise each view would keep its
    // anonymous listener, and with it the screen.
    mLayoutBackView.setOnClickListener(null);
    mLayoutBackView = null;
    mImgPic01View.setOnClickListener(null);
    mImgPic01View = null;
    mImgPic02View.setOnClickListener(null);
    mImgPic02View = null;
    mImgPic03View.setOnClickListener(null);
    mImgPic03View = null;
    mImgPic04View.setOnClickListener(null);
    mImgPic04View = null;
    mImgPic05View.setOnClickListener(null);
    mImgPic05View = null;
    mBtnSubmitView.setOnClickListener(null);
    mBtnSubmitView = null;
  }
}
