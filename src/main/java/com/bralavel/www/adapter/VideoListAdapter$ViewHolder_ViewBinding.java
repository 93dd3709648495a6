/*
 * Links the cover, title and sign fields of a video-list row holder to the row's views, and clears
 * them later. A lookup fails with an error naming the field if the view is missing or of another
 * type. unbind may run only once; a second call throws IllegalStateException.
 */
package com.bralavel.www.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bralavel.www.R;

public class VideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoListAdapter.ViewHolder target;

  @UiThread
  public VideoListAdapter$ViewHolder_ViewBinding(VideoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.item_video_list_img_cover, "field 'mImgCover'", RoundedImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.item_video_list_text_title, "field 'mTextTitle'", TextView.class);
    target.mTextSign = Utils.findRequiredViewAsType(source, R.id.item_video_list_text_sign, "field 'mTextSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mTextTitle = null;
    target.mTextSign = null;
  }
}
