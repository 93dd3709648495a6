/*
 * Loads audio items page by page with a form POST to a fixed course-index URL, sending a token
 * header read from stored preferences. The reply is parsed with org.json instead of a typed bean.
 * loadData installs the refresh and load-more listeners, then requests page 1; replies arrive in
 * the StringCallback, append to mDataList and end the matching indicator. mPage and mDataList are
 * the state the listeners and the callback share: refresh resets both, load more raises mPage
 * first, and a failure or an empty later page lowers it again.
 */
package com.bralavel.www.activity.law.fragment;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bralavel.framework.base.BaseFragment;
import com.bralavel.framework.utils.SpUtils;
import com.bralavel.www.R;
import com.bralavel.www.adapter.AudioAdapter;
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

/**
 * Lists the audio items of one category, parsing the JSON response by hand. When the first page has no
 * items it shows an empty view instead of the list.
 */
public class LawAudioFragment extends BaseFragment {
    @BindView(R.id.law_audio_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.law_audio_empty_view)
    View mEmptyView;
    /**
     * Text inside the included empty layout; it is set only when the first page comes back empty.
     */
    @BindView(R.id.include_empty_text_desc)
    TextView mTextmEmptyDesc;
    @BindView(R.id.law_audio_rv_content_list)
    RecyclerView mRvContentList;
    private AudioAdapter mAudioAdapter;

    private String mClassify = "knowledge";
    /**
     * Sent as the cid form field. The video list uses the same URL with a different value here.
     */
    private int mArticleId = 115;
    /**
     * A 1-based page sent as the page field. It is raised before a load-more request and lowered
     * again when that page fails or comes back empty.
     */
    private int mPage = 1;
    private int mLimit = 15;

    /**
     * The rows on screen. Every change made to this list here is followed by notifyDataSetChanged
     * on the adapter built from it.
     */
    private List<AudioContent> mDataList = new ArrayList<>();

    @Override
    protected int getRootViewResId() {
        return R.layout.fragment_law_audio;
    }

    /**
     * Nothing to register: no item click listener is set on AudioAdapter in this fragment.
     */
    @Override
    protected void initListener() {}

    @Override
    protected void initView(View rootView) {
        // 设置 刷新 和 加载 更多的样式，刷新头 和 刷新尾
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // 设置列表布局方式，RecyclerView
        mRvContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        // RecyclerView适配器
        mAudioAdapter = new AudioAdapter(mDataList);
        mRvContentList.setAdapter(mAudioAdapter);
        // 设置RecyclerView的间隙
        mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = SizeUtils.dip2px(getContext(), 6);
                outRect.bottom = SizeUtils.dip2px(getContext(), 6);
                outRect.left = SizeUtils.dip2px(getContext(), 12);
                // 6dp above and below and 12dp on each side, so neighbouring rows sit 12dp apart,
                // the same spacing as the article list.
                outRect.right = SizeUtils.dip2px(getContext(), 12);
            }
        });
    }

    @Override
    protected void loadData() {
        setPage();
        // 获取音频列表
        getAudioList();
    }

    // 刷新 和 加载 更多的几个操作
    private void setPage() {
        // 设置 刷新 和 加载 更多的监听
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 手动刷新的时候，页数清零从头加载
                mPage = 1;
                // Clearing before the request makes page 1 replace the old rows instead of being
                // appended after them.
                mDataList.clear();
                mAudioAdapter.notifyDataSetChanged();
                // Schedules the header to end after 3000 ms; a non-empty page-1 reply also ends
                // it.
                refreshLayout.finishRefresh(3000);
                getAudioList();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                getAudioList();
            }
        });
    }

    // 获取音频列表
    private void getAudioList() {
        // Sends the form fields classify, cid, page and limit. mPage is read now, so the page
        // requested is whatever the listeners last set.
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
                        // A failed page 1 only marks the refresh as failed. A failed later page
                        // also steps mPage back, so the next pull asks for that page again.
                        if (mPage == 1) {
                            mSmartRefreshLayout.finishRefresh(false);
                        } else {
                            mPage--;
                            mSmartRefreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!isAdded()) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optInt gives 0 when code is absent, so such a reply takes the
                            // failure branch; only code 1 counts as success.
                            int code = jsonObject.optInt("code");
                            String msg = jsonObject.optString("msg");
                            if (code == 1) {
                                JSONObject dataObject = jsonObject.optJSONObject("data");
                                // optJSONObject and optJSONArray return null for absent or wrongly
                                // typed keys, and the ternary keeps a missing data object from
                                // being dereferenced.
                                JSONArray dataArray = dataObject != null ? dataObject.optJSONArray("data") : null;
                                // A null or empty first page shows the empty view. A non-empty one
                                // shows the list again and hides the empty view.
                                if (dataArray != null && dataArray.length() > 0) {
                                    mEmptyView.setVisibility(View.GONE);
                                    mRvContentList.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < dataArray.length(); i++) {
                                        JSONObject object = dataArray.optJSONObject(i);
                                        AudioContent audioContent = new AudioContent();
                                        // Absent item fields come back as the opt defaults instead
                                        // of throwing.
                                        audioContent.setId(object.optInt("id"));
                                        audioContent.setTitle(object.optString("title"));
                                        audioContent.setCover(object.optString("cover"));
                                        audioContent.setContent(object.optString("content"));
                                        audioContent.setSynopsis(object.optString("synopsis"));
                                        mDataList.add(audioContent);
                                    }
                                    // 刷新音频列表数据
                                    mAudioAdapter.notifyDataSetChanged();
                                    // 停止刷新 或者 加载更多
                                    if (mPage == 1) {
                                        mSmartRefreshLayout.finishRefresh();
                                    } else {
                                        mSmartRefreshLayout.finishLoadMore();
                                    }
                                } else if (mPage > 1) {
                                    // An empty later page ends the list: mPage steps back and the
                                    // footer shows that no more data is left. For example, with 20
                                    // items and a limit of 15, page 1 holds 15 and page 2 holds 5;
                                    // a pull for page 3 gets nothing and leaves mPage at 2.
                                    mPage--;
                                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    // An empty first page hides the whole list.
                                    mEmptyView.setVisibility(View.VISIBLE);
                                    mTextmEmptyDesc.setText("还没有发布相关音频哦~");
                                    mRvContentList.setVisibility(View.GONE);
                                }
                            } else {
                                toast(msg);
                                if (mPage > 1) {
                                    mPage--;
                                    mSmartRefreshLayout.finishLoadMore(false);
                                }
                            }
                        } catch (JSONException e) {
                            // A body that is not a JSON object ends here with only a printed stack
                            // trace; mDataList and mPage stay as they were.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
