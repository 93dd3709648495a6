/*
 * Binds the meditation play screen's views into the activity's fields and sends clicks on the back
 * layout and the play-state image to the activity's toClick through debouncing listeners. Each
 * view is required, so construction fails if a listed id is missing from the layout. unbind clears
 * the fields and detaches both listeners, and a second call throws because target is already null.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class MeditationPlayActivity_ViewBinding implements Unbinder {
  private MeditationPlayActivity target;

  /**
   * Kept so unbind can detach the back layout's click listener.
   */
  private View view7f080140;

  /**
   * Kept so unbind can detach the play-state image's click listener.
   */
  private View view7f080137;

  public MeditationPlayActivity_ViewBinding(MeditationPlayActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MeditationPlayActivity_ViewBinding(final MeditationPlayActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error raised when the view is missing or of the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.meditation_play_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
    target.mLayoutBack = Utils.castView(view, R.id.meditation_play_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
    view7f080140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
    target.mLayoutBg = Utils.findRequiredViewAsType(source, R.id.meditation_play_ll_bg, "field 'mLayoutBg'", LinearLayout.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.meditation_play_text_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.meditation_play_img_play_state, "field 'mImgPlayState' and method 'toClick'");
    target.mImgPlayState = Utils.castView(view, R.id.meditation_play_img_play_state, "field 'mImgPlayState'", ImageView.class);
    view7f080137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeditationPlayActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBack = null;
    target.mLayoutBg = null;
    target.mTextTitle = null;
    target.mImgPlayState = null;

    // Listeners are removed so the detached views no longer call into the activity.
    view7f080140.setOnClickListener(null);
    view7f080140 = null;
    view7f080137.setOnClickListener(null);
    view7f080137 = null;
  }
}
