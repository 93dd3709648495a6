/*
 * Connects VideoDetailsActivity's view fields and back-button click to views found under a root
 * view, and clears them again in unbind. The one-argument constructor searches the window's decor
 * view, so it has to run after setContentView. Each lookup fails with the quoted field name when
 * the id is missing or has an unexpected type.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

import de.hdodenhof.circleimageview.CircleImageView;

import xyz.doikki.videoplayer.player.VideoView;

public class VideoDetailsActivity_ViewBinding implements Unbinder {
  private VideoDetailsActivity target;

  /**
   * The back view is kept so that unbind can remove its click listener.
   */
  private View mBackView;

  @UiThread
  public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailsActivity_ViewBinding(final VideoDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.video_details_img_back, "field 'mImgBack' and method 'toClick'");
    target.mImgBack = Utils.castView(view, R.id.video_details_img_back, "field 'mImgBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener drops quick repeat taps, so a double tap calls toClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    // Each typed lookup casts to the field's class, for example the player view to VideoView.
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.video_details_player, "field 'mPlayerView'", VideoView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.video_details_text_title, "field 'mTextTitle'", TextView.class);
    target.mImgPhoto = Utils.findRequiredViewAsType(source, R.id.video_details_img_photo, "field 'mImgPhoto'", CircleImageView.class);
    target.mTextAuthor = Utils.findRequiredViewAsType(source, R.id.video_details_text_author, "field 'mTextAuthor'", TextView.class);
    target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.video_details_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailsActivity target = this.target;
    // A second call to unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mPlayerView = null;
    target.mTextTitle = null;
    target.mImgPhoto = null;
    target.mTextAuthor = null;
    target.mRvContentList = null;

    // Removing the listener ends the back view's reference to the activity through the click
    // callback.
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
