/*
 * Connects a GroupCounselingActivity to its back button, title, refresh layout and list, found
 * under a given root or under the window's decor view. The back button's debouncing listener
 * forwards to toClick, and unbind detaches it again. unbind also clears the four fields and may
 * run only once.
 */
package com.bralavel.www.activity.hear;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class GroupCounselingActivity_ViewBinding implements Unbinder {
  private GroupCounselingActivity target;

  private View layoutBackView;

  @UiThread
  public GroupCounselingActivity_ViewBinding(GroupCounselingActivity target) {
    // Searching the decor view means the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupCounselingActivity_ViewBinding(final GroupCounselingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.group_counseling_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.group_counseling_rv_list, "field 'mRvContentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupCounselingActivity target = this.target;
    // A repeated unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mSwipeRefreshLayout = null;
    target.mRvContentList = null;

    // Removing the listener drops its captured reference to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
