/*
 * Connects HearEvaluationActivity to its views. The constructor looks up each required view in a
 * root view, stores it in the matching activity field, and attaches a debouncing click listener
 * that forwards to target.toClick. Every view with a listener is also kept in a private field here
 * so unbind can later detach its listener. unbind may run only once, after the constructor; it
 * clears the activity's fields, detaches all listeners and drops its reference to the activity.
 */
package com.bralavel.www.activity.hear;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bralavel.www.R;

/**
 * Implements Unbinder so its holder can call unbind when the views are no longer needed.
 */
public class HearEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set in the constructor and set back to null by unbind, which uses
   * that null to detect a second call.
   */
  private HearEvaluationActivity target;

  /**
   * Back control as it was found, kept only so unbind can remove its click listener; the image
   * views are kept the same way in the fields that follow, in order 01 to 22.
   */
  private View view2131362393;

  private View view2131362318;

  private View view2131362319;

  private View view2131362320;

  private View view2131362321;

  private View view2131362322;

  private View view2131362323;

  private View view2131362324;

  private View view2131362325;

  private View view2131362326;

  private View view2131362327;

  private View view2131362328;

  private View view2131362329;

  private View view2131362330;

  private View view2131362331;

  private View view2131362332;

  private View view2131362333;

  private View view2131362334;

  private View view2131362335;

  private View view2131362336;

  private View view2131362337;

  private View view2131362338;

  private View view2131362339;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs; otherwise the required lookups throw.
   */
  public HearEvaluationActivity_ViewBinding(HearEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; each view is looked up once and then used for both
   * the activity field and the listener.
   */
  public HearEvaluationActivity_ViewBinding(final HearEvaluationActivity target, View source) {
    this.target = target;

    // Reused for each view that also gets a listener, so this one local holds the back control and
    // then images 01 to 22 in turn.
    View view;
    // findRequiredView throws when the id is missing under source, and the description string
    // names the field and method so the error says what needed the view.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    // castView throws if the view is not a LinearLayout, so a change of view type in the layout
    // fails here rather than later in the activity.
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    view2131362393 = view;
    // The debouncing listener drops a click that arrives before it re-enables itself on a later
    // post to the main thread, so a fast double tap is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; toClick reads its id to decide what to do, so one method serves
        // every listener below.
        target.toClick(p0);
      }
    });
    // The title only gets a field and no listener, so findRequiredViewAsType does the lookup and
    // the type check in one call, and nothing is stored here for unbind.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    // Image 01 follows the back-control pattern: find it, cast it to RoundedImageView, keep the
    // view for unbind, attach a listener. Images 02 to 20 repeat this with their own ids and
    // fields.
    view = Utils.findRequiredView(source, R.id.hear_evaluation_img_01, "field 'mImgCover01' and method 'toClick'");
    target.mImgCover01 = Utils.castView(view, R.id.hear_evaluation_img_01, "field 'mImgCover01'", RoundedImageView.class);
    // The kept view is the same object as mImgCover01 but is stored separately, so unbind can
    // still detach its listener after the activity field is nulled.
    view2131362318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hear_evaluation_img_02, "field 'mImgCover02' and method 'toClick'");
    target.mImgCover02 = Utils.castView(view, R.id.hear_evaluation_img_02, "field 'mImgCover02'", RoundedImageView.class);
    view2131362319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hear_evaluation_img_03, "field 'mImgCover03' and method 'toClick'");
    target.mImgCover03 = Utils.castView(view, R.id.hear_evaluation_img_03, "field 'mImgCover03'", RoundedImageView.class);
    view2131362320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hear_evaluation_img_04, "field 'mImgCover04' and method 'toClick'");
    target.mImgCover04 = Utils.castView(view, R.id.hear_evaluation_img_04, "field 'mImgCover04'", RoundedImageView.class);
    view2131362321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hear_evaluation_img_05, "field 'mImgCover05' and method 'toClick'");
    target.mImgCover05 = Utils.castView(view, R.id.hear_evaluation_img_05, "field 'mImgCover05'", RoundedImageView.class);
    view2131362322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hear_evaluation_img_06, "field 'mImgCover06' and method 'toClick'");
    target.mImgCover06 = Utils.castView(view, R.id.hear_evaluation_img_06, "field 'mImgCover06'", RoundedImageView.class);
    view2131362323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hear_evaluation_img_07, "field 'mImgCover07' and method 'toClick'");
    target.mImgCover07 = Utils.castView(view, R.id.hear_evaluation_img_07, "field 'mImgCover07'", RoundedImageView.class);
    view2131362324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hear_evaluation_img_08, "field 'mImgCover08' and method 'toClick'");
    target.mImgCover08 = Utils.castView(view, R.id.hear_evaluation_img_08, "field 'mImgCover08'", RoundedImageView.class);
    view2131362325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hear_evaluation_img_09, "field 'mImgCover09' and method 'toClick'");
    target.mImgCover09 = Utils.castView(view, R.id.hear_evaluation_img_09, "field 'mImgCover09'", RoundedImageView.class);
    view2131362326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hear_evaluation_img_10, "field 'mImgCover10' and method 'toClick'");
    target.mImgCover10 = Utils.castView(view, R.id.hear_evaluation_img_10, "field 'mImgCover10'", RoundedImageView.class);
    view2131362327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hear_evaluation_img_11, "field 'mImgCover11' and method 'toClick'");
    target.mImgCover11 = Utils.castView(view, R.id.hear_evaluation_img_11, "field 'mImgCover11'", RoundedImageView.class);
    view2131362328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hear_evaluation_img_12, "field 'mImgCover12' and method 'toClick'");
    target.mImgCover12 = Utils.castView(view, R.id.hear_evaluation_img_12, "field 'mImgCover12'", RoundedImageView.class);
    view2131362329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hear_evaluation_img_13, "field 'mImgCover13' and method 'toClick'");
    target.mImgCover13 = Utils.castView(view, R.id.hear_evaluation_img_13, "field 'mImgCover13'", RoundedImageView.class);
    view2131362330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hear_evaluation_img_14, "field 'mImgCover14' and method 'toClick'");
    target.mImgCover14 = Utils.castView(view, R.id.hear_evaluation_img_14, "field 'mImgCover14'", RoundedImageView.class);
    view2131362331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hear_evaluation_img_15, "field 'mImgCover15' and method 'toClick'");
    target.mImgCover15 = Utils.castView(view, R.id.hear_evaluation_img_15, "field 'mImgCover15'", RoundedImageView.class);
    view2131362332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hear_evaluation_img_16, "field 'mImgCover16' and method 'toClick'");
    target.mImgCover16 = Utils.castView(view, R.id.hear_evaluation_img_16, "field 'mImgCover16'", RoundedImageView.class);
    view2131362333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hear_evaluation_img_17, "field 'mImgCover17' and method 'toClick'");
    target.mImgCover17 = Utils.castView(view, R.id.hear_evaluation_img_17, "field 'mImgCover17'", RoundedImageView.class);
    view2131362334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hear_evaluation_img_18, "field 'mImgCover18' and method 'toClick'");
    target.mImgCover18 = Utils.castView(view, R.id.hear_evaluation_img_18, "field 'mImgCover18'", RoundedImageView.class);
    view2131362335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hear_evaluation_img_19, "field 'mImgCover19' and method 'toClick'");
    target.mImgCover19 = Utils.castView(view, R.id.hear_evaluation_img_19, "field 'mImgCover19'", RoundedImageView.class);
    view2131362336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // Image 20 is the last one with an activity field, and mImgCover20 is cleared in unbind like
    // the others.
    view = Utils.findRequiredView(source, R.id.hear_evaluation_img_20, "field 'mImgCover20' and method 'toClick'");
    target.mImgCover20 = Utils.castView(view, R.id.hear_evaluation_img_20, "field 'mImgCover20'", RoundedImageView.class);
    view2131362337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // Image 21 has no field on the activity, so the view is only found and not cast, and the
    // description mentions just the method; it is still required, so the layout must contain it.
    view = Utils.findRequiredView(source, R.id.hear_evaluation_img_21, "method 'toClick'");
    view2131362338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // Image 22 is bound in the same listener-only way as image 21.
    view = Utils.findRequiredView(source, R.id.hear_evaluation_img_22, "method 'toClick'");
    view2131362339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of the method can still
    // reach the activity.
    HearEvaluationActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the 22 view fields the constructor set, so the activity no longer references its
    // views after unbind; images 21 and 22 have no field and need no clearing.
    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mImgCover01 = null;
    target.mImgCover02 = null;
    target.mImgCover03 = null;
    target.mImgCover04 = null;
    target.mImgCover05 = null;
    target.mImgCover06 = null;
    target.mImgCover07 = null;
    target.mImgCover08 = null;
    target.mImgCover09 = null;
    target.mImgCover10 = null;
    target.mImgCover11 = null;
    target.mImgCover12 = null;
    target.mImgCover13 = null;
    target.mImgCover14 = null;
    target.mImgCover15 = null;
    target.mImgCover16 = null;
    target.mImgCover17 = null;
    target.mImgCover18 = null;
    target.mImgCover19 = null;
    target.mImgCover20 = null;

    // Removes each listener and drops the stored view; each anonymous listener holds the final
    // target, so leaving them attached would keep the activity reachable from its views.
    view2131362393.setOnClickListener(null);
    view2131362393 = null;
    view2131362318.setOnClickListener(null);
    view2131362318 = null;
    view2131362319.setOnClickListener(null);
    view2131362319 = null;
    view2131362320.setOnClickListener(null);
    view2131362320 = null;
    view2131362321.setOnClickListener(null);
    view2131362321 = null;
    view2131362322.setOnClickListener(null);
    view2131362322 = null;
    view2131362323.setOnClickListener(null);
    view2131362323 = null;
    view2131362324.setOnClickListener(null);
    view2131362324 = null;
    view2131362325.setOnClickListener(null);
    view2131362325 = null;
    view2131362326.setOnClickListener(null);
    view2131362326 = null;
    view2131362327.setOnClickListener(null);
    view2131362327 = null;
    view2131362328.setOnClickListener(null);
    view2131362328 = null;
    view2131362329.setOnClickListener(null);
    view2131362329 = null;
    view2131362330.setOnClickListener(null);
    view2131362330 = null;
    view2131362331.setOnClickListener(null);
    view2131362331 = null;
    view2131362332.setOnClickListener(null);
    view2131362332 = null;
    view2131362333.setOnClickListener(null);
    view2131362333 = null;
    view2131362334.setOnClickListener(null);
    view2131362334 = null;
    view2131362335.setOnClickListener(null);
    view2131362335 = null;
    view2131362336.setOnClickListener(null);
    view2131362336 = null;
    view2131362337.setOnClickListener(null);
    view2131362337 = null;
    // Images 21 and 22 are detached here too, since they received listeners even without activity
    // fields.
    view2131362338.setOnClickListener(null);
    view2131362338 = null;
    view2131362339.setOnClickListener(null);
    view2131362339 = null;
  }
}
