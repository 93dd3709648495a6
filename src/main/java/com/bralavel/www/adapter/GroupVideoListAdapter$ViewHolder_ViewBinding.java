/*
 * Binds the three views of a GroupVideoListAdapter.ViewHolder by id, and unbind clears them again.
 * Each lookup uses findRequiredViewAsType, which throws if the id is missing or the view has the
 * wrong type. The quoted field name appears in that error message.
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

public class GroupVideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupVideoListAdapter.ViewHolder target;

  @UiThread
  public GroupVideoListAdapter$ViewHolder_ViewBinding(GroupVideoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.item_group_video_list_img_cover, "field 'mImgCover'", RoundedImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.item_group_video_list_text_title, "field 'mTextTitle'", TextView.class);
    target.mTextSign = Utils.findRequiredViewAsType(source, R.id.item_group_video_list_text_sign, "field 'mTextSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupVideoListAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mTextTitle = null;
    target.mTextSign = null;
  }
}
