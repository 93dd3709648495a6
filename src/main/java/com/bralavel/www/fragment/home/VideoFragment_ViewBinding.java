/*
 * Fills the fragment's two view fields from the given root view by their ids and clears them again
 * in unbind. findRequiredViewAsType fails when a view is missing or has another type. unbind works
 * once; the target is then nulled, so a second call throws IllegalStateException.
 */
package com.bralavel.www.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bralavel.www.R;

public class VideoFragment_ViewBinding implements Unbinder {
    private VideoFragment target;

    public VideoFragment_ViewBinding(VideoFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.video_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.video_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VideoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRvContentList = null;
    }
}
