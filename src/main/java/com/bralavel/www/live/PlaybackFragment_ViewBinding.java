/*
 * Connects PlaybackFragment's empty view, empty text and replay list to views found by id in the
 * given root, and nulls them again on unbind.
 */
package com.bralavel.www.live;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class PlaybackFragment_ViewBinding implements Unbinder {
  private PlaybackFragment target;

  public PlaybackFragment_ViewBinding(PlaybackFragment target, View source) {
    this.target = target;

    // If any of the three ids is missing from the layout, construction fails with an error naming
    // the field.
    target.mEmptyView = Utils.findRequiredView(source, R.id.playback_empty_view, "field 'mEmptyView'");
    target.mTextEmptyDesc = Utils.findRequiredViewAsType(source, R.id.include_empty_text_desc, "field 'mTextEmptyDesc'", TextView.class);
    target.mRvPlayBackList = Utils.findRequiredViewAsType(source, R.id.playback_rv_list, "field 'mRvPlayBackList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlaybackFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mTextEmptyDesc = null;
    target.mRvPlayBackList = null;
  }
}
