/*
 * Binds the cover and title fields of an AudioCataloguePlayAdapter row holder to views looked up
 * by id in the row view, and clears both again in unbind. Only one unbind is allowed: it nulls the
 * target first, so a second call throws.
 */
package com.bralavel.www.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bralavel.www.R;

public class AudioCataloguePlayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AudioCataloguePlayAdapter.ViewHolder target;

  @UiThread
  public AudioCataloguePlayAdapter$ViewHolder_ViewBinding(AudioCataloguePlayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If the id is missing from the layout or the view has another type, this throws, and the
    // quoted field description appears in the message.
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.item_catalogue_play_img_cover, "field 'mImgCover'", RoundedImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.item_catalogue_play_title, "field 'mTextTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AudioCataloguePlayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mTextTitle = null;
  }
}
