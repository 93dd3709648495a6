/*
 * Assigns AudioDetailsActivity's four bound view fields from its layout and clears them again in
 * unbind. Unlike the other bindings it sets no click listener, so through this class the back row
 * has no handler and unbind only nulls fields.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bralavel.www.R;

public class AudioDetailsActivity_ViewBinding implements Unbinder {
    private AudioDetailsActivity target;

    @UiThread
    public AudioDetailsActivity_ViewBinding(AudioDetailsActivity target) {
        // Searches the window decor view, so this must run after the activity's layout is in
        // place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AudioDetailsActivity_ViewBinding(AudioDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not the named type; the quoted
        // text names the field in that error.
        target.mLayoutBack = Utils.findRequiredViewAsType(source, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
        target.mTextAudioTitle = Utils.findRequiredViewAsType(source, R.id.audio_details_text_title, "field 'mTextAudioTitle'", TextView.class);
        target.mImgCover = Utils.findRequiredViewAsType(source, R.id.audio_details_img_cover, "field 'mImgCover'", RoundedImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AudioDetailsActivity target = this.target;
        // Guards against a second unbind once target has been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutBack = null;
        target.mTextTitle = null;
        target.mTextAudioTitle = null;
        target.mImgCover = null;
    }
}
