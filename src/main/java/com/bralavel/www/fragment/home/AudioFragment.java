/*
 * Shows a paged, pull-to-refresh list of audio items fetched by a form POST through OkHttpUtils
 * and parsed by hand from JSON into AudioContent objects. Setup order and paging match the article
 * list: initView creates the adapter, initListener registers item taps, and loadData installs the
 * refresh and load-more listeners before fetching page 1. Success is decided by the JSON code
 * field equal to 1, not by HTTP status. mPage and mDataList are shared by the listeners and
 * callbacks: failures roll back a load-more page and close the header or footer as failed, and
 * item taps do nothing.
 */
package com.bralavel.www.fragment.home;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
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

public class AudioFragment extends BaseFragment implements AudioAdapter.OnAudioItemClickListener {

    @BindView(R.id.audio_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.audio_rv_content_list)
    RecyclerView mRvContentList;
    /**
     * Sent with every request as the classify and cid form fields; mPage and mLimit go as page and
     * limit.
     */
    private String mClassify = "knowledge";
    private int mArticleId = 112;
    private int mPage = 1;
    private int mLimit = 15;
    private AudioAdapter mAudioAdapter;
    /**
     * List given to the adapter; onResponse appends a new AudioContent for each JSON row, and
     * refresh empties it.
     */
    private List<AudioContent> mDataList = new ArrayList<>();

    @Override
    protected void initView(View rootView) {
        //设置刷新组件
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        //设置RecyclerView布局组件
        mRvContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAudioAdapter = new AudioAdapter(mDataList);
        mRvContentList.setAdapter(mAudioAdapter);
        //设置Item间隔
        mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Same spacing as the article list: 6dp above and below each item and 12dp at the
                // sides.
                outRect.top = SizeUtils.dip2px(getContext(), 6);
                outRect.bottom = SizeUtils.dip2px(getContext(), 6);
                outRect.left = SizeUtils.dip2px(getContext(), 12);
                outRect.right = SizeUtils.dip2px(getContext(), 12);
            }
        });

    }

    @Override
    protected void initListener() {
        // Relies on mAudioAdapter having been created in initView.
        mAudioAdapter.setOnAudioItemClickListener(this);
    }

    @Override
    protected void loadData() {
        //请求数据
        setPage();
        // First request, for page 1; later pages come only from the listeners set in setPage.
        getAudioList();
    }

    private void setPage() {
        //刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the old rows before fetching page 1 so they are replaced rather than
                // added to; the header is also set to close 3000 ms later.
                mPage = 1;
                //清除数据
                mDataList.clear();
                mAudioAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(3000);
                getAudioList();
            }
        });

        //加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request and lowered again by the error paths, so a failed page
                // is asked for again on the next load-more.
                mPage++;
                getAudioList();
            }
        });
    }

    private void getAudioList() {
        // The form values are sent as strings, and the token header comes from SpUtils under
        // key_user_token, defaulting to an empty value.
        OkHttpUtils.post()
                .url("https://api.consult-app.example/api/yalimedia/course/index")
                .addHeader("token"
                        , SpUtils.getInstance().getString("key_user_token", ""))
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
                        // A failed load-more rolls the page back and marks the footer failed; a
                        // failed page 1 marks the header failed.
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
                            //状态码
                            int code = jsonObject.optInt("code");

                            String msg = jsonObject.optString("msg");

                            if (code == 1) {
                                //获取JsonObject对象
                                JSONObject dataObject = jsonObject.optJSONObject("data");
                                //当前页数据
                                JSONArray data = dataObject.optJSONArray("data");

                                // Each row is copied field by field; the opt getters give defaults
                                // for missing fields instead of throwing.
                                for (int i = 0; i < data.length(); i++) {

                                    AudioContent audioContent = new AudioContent();
                                    JSONObject jsonObject1 = data.optJSONObject(i);
                                    int id1 = jsonObject1.optInt("id");
                                    audioContent.setId(id1);
                                    String title = jsonObject1.optString("title");
                                    audioContent.setTitle(title);
                                    String cover = jsonObject1.optString("cover");
                                    audioContent.setCover(cover);
                                    String content = jsonObject1.optString("content");
                                    audioContent.setContent(content);
                                    String synopsis = jsonObject1.optString("synopsis");
                                    audioContent.setSynopsis(synopsis);
                                    //添加数据
                                    mDataList.add(audioContent);
                                }

                                //更新UI
                                mAudioAdapter.notifyDataSetChanged();

                                //刷新停止
                                if (mPage == 1) {
                                    mSmartRefreshLayout.finishRefresh();
                                } else {
                                    mSmartRefreshLayout.finishLoadMore();
                                }


                            } else {
                                // A code other than 1 shows the server msg and then applies the
                                // same rollback as a network error.
                                toast(msg);
                                if (mPage > 1) {
                                    mPage--;
                                    mSmartRefreshLayout.finishLoadMore(false);
                                } else {
                                    mSmartRefreshLayout.finishRefresh(false);
                                }
                            }

                        } catch (JSONException e) {
                            // A body that is not valid JSON ends here: the trace is printed, mPage
                            // is kept, and no finish call runs.
                            e.printStackTrace();
                        }

                    }
                });
    }


    @Override
    protected int getRootViewResId() {
        return R.layout.fragment_audio;
    }

    @Override
    public void onAudioItemClick(AudioContent audioContent) {

    }
}
