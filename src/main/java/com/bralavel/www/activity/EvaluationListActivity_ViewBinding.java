/*
 * Binds EvaluationListActivity's back link, title, empty view and grid from its layout, and routes
 * back-link clicks to toClick. Construction looks up each view by id and fails at once when one is
 * missing. unbind clears those fields and the back link's listener, and throws if called a second
 * time.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class EvaluationListActivity_ViewBinding implements Unbinder {
  private EvaluationListActivity target;

  /**
   * Kept only so unbind can remove the back link's listener.
   */
  private View view7f0a0259;

  public EvaluationListActivity_ViewBinding(EvaluationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationListActivity_ViewBinding(final EvaluationListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    view7f0a0259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    // The empty view is bound as a plain View, so the layout may use any view type for it.
    target.mEmptyView = Utils.findRequiredView(source, R.id.evaluation_empty_view, "field 'mEmptyView'");
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.evaluation_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EvaluationListActivity target = this.target;
    // A second unbind throws here rather than reaching the already nulled view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mEmptyView = null;
    target.mRvContentList = null;

    // The listener is detached before the reference is dropped, because this field is the only
    // handle to the view left here.
    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
  }
}
