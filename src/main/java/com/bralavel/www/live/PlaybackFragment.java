/*
 * Replay tab that shows live-stream replays in a two-column staggered grid. initView sets up the
 * grid, its spacing and a LivePlaybackAdapter. loadData then requests one page through the
 * Retrofit Api. The results either go to the adapter or, when there are none, the empty view shows
 * a notice. Problems at the HTTP, server-code or transport level are shown as toasts.
 */
package com.bralavel.www.live;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.bralavel.framework.base.BaseFragment;
import com.bralavel.www.R;
import com.bralavel.www.adapter.LivePlaybackAdapter;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.LivePlayBack;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.SizeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 回放
 */
public class PlaybackFragment extends BaseFragment {
    @BindView(R.id.playback_empty_view)
    View mEmptyView;
    @BindView(R.id.include_empty_text_desc)
    TextView mTextEmptyDesc;
    @BindView(R.id.playback_rv_list)
    RecyclerView mRvPlayBackList;

    /**
     * Both values are sent unchanged with every request. Nothing here advances mPage, so each load
     * asks for page 1.
     */
    private String mModelType = "hear";
    private int mPage = 1;

    private LivePlaybackAdapter mAdapter;

    @Override
    protected int getRootViewResId() {
        return R.layout.fragment_playback;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(View view) {

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the layout manager from moving items between columns to close
        // gaps, so an item stays in its column after scrolling.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRvPlayBackList.setLayoutManager(staggeredGridLayoutManager);

        // 6dp on every side of each item gives 12dp between neighbouring items and 6dp along the
        // outer edges.
        mRvPlayBackList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = SizeUtils.dip2px(getContext(), 6);
                outRect.bottom = SizeUtils.dip2px(getContext(), 6);
                outRect.left = SizeUtils.dip2px(getContext(), 6);
                outRect.right = SizeUtils.dip2px(getContext(), 6);
            }
        });

        // Created here, before loadData's response can reach it in the callback.
        mAdapter = new LivePlaybackAdapter();

        mRvPlayBackList.setAdapter(mAdapter);

    }

    @Override
    protected void loadData() {
        playBackList();
    }

    /**
     * 直播回放列表
     */
    private void playBackList() {

        Api api = RetrofitManager.getInstance().getRetrofit().create(Api.class);
        Call<LivePlayBack> livePlayBackCall = api.postLivePlayBack(mModelType, mPage);

        // The callback runs on the main thread, so it can touch views and call toast directly.
        livePlayBackCall.enqueue(new Callback<LivePlayBack>() {
            @Override
            public void onResponse(Call<LivePlayBack> call, Response<LivePlayBack> response) {

                int code = response.code();
                // The server's message when a body was parsed, otherwise the HTTP reason phrase.
                // It is only shown for codes other than 200.
                String msg = response.body() != null ? response.body().getMsg() : response.message();

                if (code == 200) {

                    LivePlayBack livePlayBack = response.body();

                    // HTTP 200 alone is not enough: a body code other than 1 shows the server
                    // message and stops.
                    if (livePlayBack.getCode() != 1) {
                        toast(livePlayBack.getMsg());
                        return;
                    }

                    // A null list and an empty list both count as having no replays.
                    if (livePlayBack.getData().getData() != null && livePlayBack.getData().getData().size() > 0) {
                        mAdapter.setData(livePlayBack.getData().getData());
                        mRvPlayBackList.setVisibility(View.VISIBLE);
                        mEmptyView.setVisibility(View.GONE);
                    } else {
                        // setData is not called in this branch, so the adapter keeps whatever it
                        // held before while the grid is hidden.
                        mRvPlayBackList.setVisibility(View.GONE);
                        mEmptyView.setVisibility(View.VISIBLE);
                        mTextEmptyDesc.setText("没有回放内容哦~");
                    }

                } else {
                    toast(msg);
                }
            }

            @Override
            public void onFailure(Call<LivePlayBack> call, Throwable t) {
                // Failures show the tab name followed by the exception message.
                toast("直播回放" + t.getMessage());
            }
        });
    }

}
