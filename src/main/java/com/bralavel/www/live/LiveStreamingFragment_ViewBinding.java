/*
 * Connects LiveStreamingFragment's empty view and its text to views found by id in the given root.
 * unbind nulls both fields and throws if it is called again.
 */
package com.bralavel.www.live;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class LiveStreamingFragment_ViewBinding implements Unbinder {
  private LiveStreamingFragment target;

  public LiveStreamingFragment_ViewBinding(LiveStreamingFragment target, View source) {
    this.target = target;

    // If either id is missing from the layout, construction fails with an error naming the field.
    target.mEmptyView = Utils.findRequiredView(source, R.id.streaming_empty_view, "field 'mEmptyView'");
    target.mTextEmptyDesc = Utils.findRequiredViewAsType(source, R.id.include_empty_text_desc, "field 'mTextEmptyDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveStreamingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mTextEmptyDesc = null;
  }
}
