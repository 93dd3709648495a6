/*
 * Binds AudioCatalogueActivity's back layout, title and track list by id, sends back-layout clicks
 * to toClick, and clears all of it in unbind. Each lookup is required, so a layout lacking one of
 * these ids fails at bind time with a message naming the field.
 */
package com.bralavel.www.activity.hear;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class AudioCatalogueActivity_ViewBinding implements Unbinder {
    private AudioCatalogueActivity target;
    /**
     * Held so that unbind can detach the click listener.
     */
    private View view7f0a0259;

    public AudioCatalogueActivity_ViewBinding(AudioCatalogueActivity target) {
        // Searches the activity's window decor view for the views.
        this(target, target.getWindow().getDecorView());
    }

    public AudioCatalogueActivity_ViewBinding(final AudioCatalogueActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
        target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
        view7f0a0259 = view;
        // Clicks in quick succession are debounced into a single toClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
        // findRequiredViewAsType also checks the view's type and fails on a mismatch.
        target.mRvPlayList = Utils.findRequiredViewAsType(source, R.id.audio_catalogue_rv_content, "field 'mRvPlayList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AudioCatalogueActivity target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutBack = null;
        target.mTextTitle = null;
        target.mRvPlayList = null;

        view7f0a0259.setOnClickListener(null);
        view7f0a0259 = null;
    }
}
