/*
 * Live-stream tab that loads nothing and only fills the empty view's text with a notice.
 */
package com.bralavel.www.live;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bralavel.framework.base.BaseFragment;
import com.bralavel.www.R;

/**
 * 直播中
 */
public class LiveStreamingFragment extends BaseFragment {

    @BindView(R.id.streaming_empty_view)
    View mEmptyView;
    @BindView(R.id.include_empty_text_desc)
    TextView mTextEmptyDesc;

    @Override
    protected int getRootViewResId() {
        return R.layout.fragment_live_streaming;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(View view) {
        // The notice is set once, when the view is created. mEmptyView's visibility is never
        // changed here, so the layout decides whether it shows.
        mTextEmptyDesc.setText("当前没有直播哦~");
    }

    @Override
    protected void loadData() {

    }

}
