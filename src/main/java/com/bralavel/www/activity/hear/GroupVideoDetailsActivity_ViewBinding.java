/*
 * Connects GroupVideoDetailsActivity's annotated fields to views in its layout, routes clicks on
 * the back image to toClick, and undoes both in unbind. The one-argument constructor searches the
 * window's decor view. Every lookup is required, so a missing id or a view of the wrong type
 * throws with the quoted field description.
 */
package com.bralavel.www.activity.hear;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

import de.hdodenhof.circleimageview.CircleImageView;

import xyz.doikki.videoplayer.player.VideoView;

public class GroupVideoDetailsActivity_ViewBinding implements Unbinder {
    private GroupVideoDetailsActivity target;

    /**
     * Held so unbind can remove the click listener set on it.
     */
    private View imgBackView;

    public GroupVideoDetailsActivity_ViewBinding(GroupVideoDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GroupVideoDetailsActivity_ViewBinding(final GroupVideoDetailsActivity target, View view) {
        this.target = target;

        target.mPlayerView = Utils.findRequiredViewAsType(view, R.id.group_video_details_player, "field 'mPlayerView'", VideoView.class);
        // Found without a type first because the same view fills a field and is the click source;
        // castView then checks it is an ImageView.
        View view1 = Utils.findRequiredView(view, R.id.group_video_details_img_back, "field 'mImgBack' and method 'toClick'");
        target.mImgBack = Utils.castView(view1, R.id.group_video_details_img_back, "field 'mImgBack'", ImageView.class);
        imgBackView = view1;
        // The debouncing listener drops rapid repeat clicks before calling doClick.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toClick(view);
            }
        });
        target.mTextTitle = Utils.findRequiredViewAsType(view, R.id.group_video_details_text_title, "field 'mTextTitle'", TextView.class);
        target.mImgUserPhoto = Utils.findRequiredViewAsType(view, R.id.group_video_details_img_photo, "field 'mImgUserPhoto'", CircleImageView.class);
        target.mTextAuthor = Utils.findRequiredViewAsType(view, R.id.video_details_text_author, "field 'mTextAuthor'", TextView.class);
        target.mRvContentList = Utils.findRequiredViewAsType(view, R.id.group_video_details_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GroupVideoDetailsActivity target = this.target;
        // unbind may run once: target is cleared before the fields, so a second call throws here.
        if(target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPlayerView = null;
        target.mImgBack = null;
        target.mTextTitle = null;
        target.mImgUserPhoto = null;
        target.mTextAuthor = null;
        target.mRvContentList = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }

}
