/*
 * Loads video items page by page from the same course-index URL, token header and form fields as
 * the audio list, with its own cid, and shows them through VideoAdapter. loadData installs lambda
 * refresh and load-more listeners, then requests page 1. The StringCallback parses the JSON by
 * hand, appends AudioContent rows to mDataList and ends the matching indicator. mPage is shared by
 * the listeners and the callback: refresh resets it, load more raises it first, and failures lower
 * it again. There is no empty view, and an empty page is handled like any other successful page.
 */
package com.bralavel.www.activity.law.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bralavel.framework.base.BaseFragment;
import com.bralavel.framework.utils.SpUtils;
import com.bralavel.www.R;
import com.bralavel.www.adapter.VideoAdapter;
import com.bralavel.www.bean.AudioContent;
import com.bralavel.www.utils.SizeUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LawVideoFragment extends BaseFragment {
    @BindView(R.id.law_video_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.law_video_rv_content_list)
    RecyclerView mRvContentList;
    private VideoAdapter mVideoAdapter;

    private String mClassify = "knowledge";
    /**
     * Sent as the cid form field; it is the only request value that differs from the audio list.
     */
    private int mArticleId = 116;
    private int mPage = 1;
    private int mLimit = 15;

    /**
     * Video rows reuse the AudioContent type, filled from the same five JSON fields.
     */
    private List<AudioContent> mDataList = new ArrayList<>();

    @Override
    protected int getRootViewResId() {
        return R.layout.fragment_law_video;
    }

    /**
     * No item click listener is registered on VideoAdapter.
     */
    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(View rootView) {
        // 设置 刷新 和 加载 更多的样式，刷新头 和 刷新尾
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // 设置列表布局方式，RecyclerView
        mRvContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        // RecyclerView适配器
        mVideoAdapter = new VideoAdapter(mDataList);
        mRvContentList.setAdapter(mVideoAdapter);
        // 设置RecyclerView的间隙
        mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // 3dp above and below and 5.5dp on each side, so neighbouring rows sit 6dp apart;
                // dip2px takes a fractional dp here.
                outRect.top = SizeUtils.dip2px(getContext(), 3);
                outRect.bottom = SizeUtils.dip2px(getContext(), 3);
                outRect.left = SizeUtils.dip2px(getContext(), 5.5f);
                outRect.right = SizeUtils.dip2px(getContext(), 5.5f);
            }
        });
    }

    @Override
    protected void loadData() {
        setPage();
        // 获取视频列表
        getVideoList();
    }

    private void setPage() {
        // Refresh clears the rows before asking for page 1, so the new first page replaces them;
        // the header is also scheduled to end after 3000 ms.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            mDataList.clear();
            mVideoAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh(3000);
            getVideoList();
        });
        // mPage rises before the request so getVideoList sends the next page; the error paths
        // lower it again.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getVideoList();
        });
    }

    // 获取视频列表
    private void getVideoList() {
        // mPage and the stored token are read at call time for each request.
        OkHttpUtils.post().url("https://api.lawcourses.example/api/yalimedia/course/index")
                .addHeader("token", SpUtils.getInstance().getString("key_user_token", ""))
                .addParams("classify", mClassify)
                .addParams("cid", String.valueOf(mArticleId))
                .addParams("page", String.valueOf(mPage))
                .addParams("limit", String.valueOf(mLimit))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A reply that comes after the screen is left finds its views unbound, so
                        // it is dropped, as is every other reply below.
                        if (!isAdded()) {
                            return;
                        }
                        // The same outcome as the audio error handler with the branches swapped: a
                        // later page is rolled back and marked failed, while page 1 only marks the
                        // refresh failed.
                        if (mPage > 1) {
                            mPage--;
                            mSmartRefreshLayout.finishLoadMore(false);
                        } else {
                            mSmartRefreshLayout.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!isAdded()) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A missing code reads as 0 and takes the failure branch; only 1
                            // counts as success.
                            int code = jsonObject.optInt("code");
                            String msg = jsonObject.optString("msg");
                            if (code == 1) {
                                JSONObject dataObject = jsonObject.optJSONObject("data");
                                JSONArray dataArray = dataObject != null ? dataObject.optJSONArray("data") : null;
                                // The null check sits in the loop condition, so a missing or empty
                                // array adds nothing but still ends the indicator as a success and
                                // keeps mPage raised. For example, if page 3 comes back empty,
                                // mPage stays 3 and the next pull asks for page 4.
                                for (int i = 0; dataArray != null && i < dataArray.length(); i++) {
                                    JSONObject object = dataArray.optJSONObject(i);
                                    AudioContent audioContent = new AudioContent();
                                    audioContent.setId(object.optInt("id"));
                                    audioContent.setTitle(object.optString("title"));
                                    audioContent.setCover(object.optString("cover"));
                                    audioContent.setContent(object.optString("content"));
                                    audioContent.setSynopsis(object.optString("synopsis"));
                                    mDataList.add(audioContent);
                                }
                                // 刷新视频列表数据
                                mVideoAdapter.notifyDataSetChanged();
                                // 停止刷新 或者 加载更多
                                if (mPage == 1) {
                                    mSmartRefreshLayout.finishRefresh();
                                } else {
                                    mSmartRefreshLayout.finishLoadMore();
                                }
                            } else {
                                toast(msg);
                                if (mPage > 1) {
                                    mPage--;
                                    mSmartRefreshLayout.finishLoadMore(false);
                                }
                            }
                        } catch (JSONException e) {
                            // A body that is not a JSON object only prints a stack trace; the rows
                            // and mPage are left unchanged.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
