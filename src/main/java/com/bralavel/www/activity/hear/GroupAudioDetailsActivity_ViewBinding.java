/*
 * Connects a GroupAudioDetailsActivity to the views in its layout. The constructor finds each
 * required view by id and stores it in the activity's field. The back button and the four playback
 * buttons also get a debouncing click listener that forwards to the activity's single toClick
 * handler. Those five clickable views are also kept here so that unbind can detach their
 * listeners. unbind may run only once, and it nulls both the activity's fields and the views held
 * here.
 */
package com.bralavel.www.activity.hear;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bralavel.www.R;

import xyz.doikki.videoplayer.player.VideoView;

public class GroupAudioDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private GroupAudioDetailsActivity target;

  /**
   * Clickable views are held apart from the activity's fields so their listeners can still be
   * removed after unbind has nulled those fields.
   */
  private View layoutBackView;

  private View imgPlayListView;

  private View imgPlayLastView;

  private View imgPlayView;

  private View imgPlayNextView;

  @UiThread
  public GroupAudioDetailsActivity_ViewBinding(GroupAudioDetailsActivity target) {
    // Searching the decor view reaches every id in the window, but only once the content layout
    // has been set; before that, the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupAudioDetailsActivity_ViewBinding(final GroupAudioDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing, the lookup fails with an error that uses this description, naming both
    // the field and the handler that need the view.
    view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Every button routes to the same toClick, which has to tell them apart by view id. The
    // debouncing listener ignores further taps on bound views until the main thread has finished
    // handling the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
    target.mTextAudioTitle = Utils.findRequiredViewAsType(source, R.id.group_audio_details_text_title, "field 'mTextAudioTitle'", TextView.class);
    // The player and the cover are only found and cast here. They get no listener, so unbind only
    // nulls their fields.
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.group_audio_details_player, "field 'mPlayerView'", VideoView.class);
    target.mImgAudioCover = Utils.findRequiredViewAsType(source, R.id.group_audio_details_img_cover, "field 'mImgAudioCover'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.group_audio_details_img_play_list, "field 'mImgPlayList' and method 'toClick'");
    target.mImgPlayList = Utils.castView(view, R.id.group_audio_details_img_play_list, "field 'mImgPlayList'", ImageView.class);
    imgPlayListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_audio_details_img_play_last, "field 'mImgPlayLast' and method 'toClick'");
    target.mImgPlayLast = Utils.castView(view, R.id.group_audio_details_img_play_last, "field 'mImgPlayLast'", ImageView.class);
    imgPlayLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_audio_details_img_play, "field 'mImgPlay' and method 'toClick'");
    target.mImgPlay = Utils.castView(view, R.id.group_audio_details_img_play, "field 'mImgPlay'", ImageView.class);
    imgPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_audio_details_img_play_next, "field 'mImgPlayNext' and method 'toClick'");
    target.mImgPlayNext = Utils.castView(view, R.id.group_audio_details_img_play_next, "field 'mImgPlayNext'", ImageView.class);
    imgPlayNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupAudioDetailsActivity target = this.target;
    // A second call throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mTextTitle = null;
    target.mTextAudioTitle = null;
    target.mPlayerView = null;
    target.mImgAudioCover = null;
    target.mImgPlayList = null;
    target.mImgPlayLast = null;
    target.mImgPlay = null;
    target.mImgPlayNext = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    imgPlayListView.setOnClickListener(null);
    imgPlayListView = null;
    imgPlayLastView.setOnClickListener(null);
    imgPlayLastView = null;
    imgPlayView.setOnClickListener(null);
    imgPlayView = null;
    imgPlayNextView.setOnClickListener(null);
    imgPlayNextView = null;
  }
}
