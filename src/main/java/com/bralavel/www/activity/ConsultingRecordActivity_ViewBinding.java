/*
 * Attaches the back layout, title, empty view and list of ConsultingRecordActivity's layout to the
 * activity's fields. It routes clicks on the back layout to toClick. unbind nulls the fields,
 * removes that single listener and clears the target. Calling unbind a second time throws.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class ConsultingRecordActivity_ViewBinding implements Unbinder {
  private ConsultingRecordActivity target;

  private View viewSource;

  /**
   * Uses the activity's decor view as the root for every id lookup.
   */
  @UiThread
  public ConsultingRecordActivity_ViewBinding(ConsultingRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultingRecordActivity_ViewBinding(final ConsultingRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the back layout id is missing. The description string names the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    // mEmptyView is a plain View, so findRequiredView is used without a cast.
    target.mEmptyView = Utils.findRequiredView(source, R.id.record_empty_view, "field 'mEmptyView'");
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.record_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultingRecordActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mEmptyView = null;
    target.mRvContentList = null;

    // Removing the listener drops its reference to the activity before the view reference is
    // released.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
