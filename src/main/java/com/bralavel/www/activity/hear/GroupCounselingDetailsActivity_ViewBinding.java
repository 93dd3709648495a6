/*
 * Binds the activity's annotated fields to views found under a root view, and routes clicks on
 * five of them to toClick through DebouncingOnClickListener. unbind reverses this by nulling the
 * fields and detaching the five listeners, and it may be called only once.
 */
package com.bralavel.www.activity.hear;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class GroupCounselingDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity is held until unbind; null marks the bindings as already cleared.
   */
  private GroupCounselingDetailsActivity target;

  /**
   * The five clickable views are kept here, apart from the target's fields, so unbind can still
   * detach their listeners.
   */
  private View view2131362393;

  private View view2131362288;

  private View view2131362283;

  private View view2131362304;

  private View view2131362282;

  public GroupCounselingDetailsActivity_ViewBinding(GroupCounselingDetailsActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set, or
    // the lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  public GroupCounselingDetailsActivity_ViewBinding(final GroupCounselingDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names both the field and the
    // method bound to that view.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    // castView checks the found view against LinearLayout before assigning it, so a layout with a
    // different view type fails here rather than later.
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    view2131362393 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click on a debounced
    // view is still pending, which stops double taps from starting the same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step, for views that need
    // no click handler.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.group_details_img_cover, "field 'mImgCover'", ImageView.class);
    target.mTextProjectIntroduce = Utils.findRequiredViewAsType(source, R.id.group_details_text_project_introduce, "field 'mTextProjectIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.group_details_text_project_desc, "field 'mTextProjectDesc' and method 'toClick'");
    target.mTextProjectDesc = Utils.castView(view, R.id.group_details_text_project_desc, "field 'mTextProjectDesc'", TextView.class);
    view2131362288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_details_ll_evaluation, "field 'mLayoutEvaluation' and method 'toClick'");
    target.mLayoutEvaluation = Utils.castView(view, R.id.group_details_ll_evaluation, "field 'mLayoutEvaluation'", LinearLayout.class);
    view2131362283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_up_ll_knowledge, "field 'mLayoutKnowledge' and method 'toClick'");
    target.mLayoutKnowledge = Utils.castView(view, R.id.group_up_ll_knowledge, "field 'mLayoutKnowledge'", LinearLayout.class);
    view2131362304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    // The consulting entries are bound without listeners; initView attaches their clicks according
    // to the course type.
    target.mLayoutFreeConsulting = Utils.findRequiredViewAsType(source, R.id.group_up_ll_free_consulting, "field 'mLayoutFreeConsulting'", LinearLayout.class);
    target.mLayoutFreeConsulting2 = Utils.findRequiredViewAsType(source, R.id.group_up_ll_free_consulting2, "field 'mLayoutFreeConsulting2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.group_details_ll_data_upload, "field 'mLayoutDataUpLoad' and method 'toClick'");
    target.mLayoutDataUpLoad = Utils.castView(view, R.id.group_details_ll_data_upload, "field 'mLayoutDataUpLoad'", LinearLayout.class);
    view2131362282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toClick(clicked);
      }
    });
    // The phone entries are also bound without listeners, since initView wires them to callPhone
    // itself.
    target.mLayoutTel = Utils.findRequiredViewAsType(source, R.id.group_details_ll_tel, "field 'mLayoutTel'", LinearLayout.class);
    target.mTextEvaluation = Utils.findRequiredViewAsType(source, R.id.group_details_text_evaluation, "field 'mTextEvaluation'", TextView.class);
    target.mTextKnowledge = Utils.findRequiredViewAsType(source, R.id.group_details_text_knowledge, "field 'mTextKnowledge'", TextView.class);
    target.mTextUpLoad = Utils.findRequiredViewAsType(source, R.id.group_details_text_upload, "field 'mTextUpLoad'", TextView.class);
    target.mLayoutTel2 = Utils.findRequiredViewAsType(source, R.id.group_details_ll_tel2, "field 'mLayoutTel2'", LinearLayout.class);
    target.mLayoutTel3 = Utils.findRequiredViewAsType(source, R.id.group_up_ll_contact_tel3, "field 'mLayoutTel3'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupCounselingDetailsActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding counts as released from this
    // point on.
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mImgCover = null;
    target.mTextProjectIntroduce = null;
    target.mTextProjectDesc = null;
    target.mLayoutEvaluation = null;
    target.mLayoutKnowledge = null;
    target.mLayoutFreeConsulting = null;
    target.mLayoutFreeConsulting2 = null;
    target.mLayoutDataUpLoad = null;
    target.mLayoutTel = null;
    target.mTextEvaluation = null;
    target.mTextKnowledge = null;
    target.mTextUpLoad = null;
    target.mLayoutTel2 = null;
    target.mLayoutTel3 = null;

    // Removing each listener drops the anonymous callback that holds the activity, so the views no
    // longer keep it reachable.
    view2131362393.setOnClickListener(null);
    view2131362393 = null;
    view2131362288.setOnClickListener(null);
    view2131362288 = null;
    view2131362283.setOnClickListener(null);
    view2131362283 = null;
    view2131362304.setOnClickListener(null);
    view2131362304 = null;
    view2131362282.setOnClickListener(null);
    view2131362282 = null;
  }
}
