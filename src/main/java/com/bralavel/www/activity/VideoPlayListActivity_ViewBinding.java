/*
 * Connects VideoPlayListActivity's back layout, title text and list view to views under a root
 * view, and clears them in unbind. The one-argument constructor searches the decor view, so it
 * needs the content already set. A missing or mistyped id fails with the quoted field name.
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

public class VideoPlayListActivity_ViewBinding implements Unbinder {
  private VideoPlayListActivity target;

  /**
   * Kept so that unbind can detach the click listener from the back layout.
   */
  private View mBackView;

  @UiThread
  public VideoPlayListActivity_ViewBinding(VideoPlayListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayListActivity_ViewBinding(final VideoPlayListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    mBackView = view;
    // Quick repeat taps are dropped, so finish is reached once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    target.mRvPlayList = Utils.findRequiredViewAsType(source, R.id.video_play_list_view, "field 'mRvPlayList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayListActivity target = this.target;
    // Bindings can be cleared only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mRvPlayList = null;

    // Clearing the listener ends the back view's reference to the activity through the click
    // callback.
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
