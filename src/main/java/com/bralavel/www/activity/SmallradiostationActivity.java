/*
 * Loads a paged list of audio items by POST request and shows them in a RecyclerView inside a
 * pull-to-refresh layout. initView sets up the list, registers the refresh and load-more
 * listeners, then requests page 1. Each successful response appends the parsed items to mDataList,
 * which the adapter shares, and then closes the refresh header or the load-more footer depending
 * on mPage. A refresh resets mPage to 1 and clears the list before requesting. A load-more
 * increments mPage first, and onLoadFailed undoes that increment, so the next load-more asks for
 * the same page again.
 */
package com.bralavel.www.activity;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bralavel.framework.base.BaseActivity;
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

public class SmallradiostationActivity extends BaseActivity implements AudioAdapter.OnAudioItemClickListener
{

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.small_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.small_rv_content_list)
    RecyclerView mRvContentList;
    /**
     * Request parameters: classify and cid are sent unchanged on every request, mPage is the
     * 1-based page being requested and mLimit is the page size.
     */
    private String mClassify = "knowledge";
    private int mArticleId = 112;
    private int mPage = 1;
    private int mLimit = 15;
    private AudioAdapter mAudioAdapter;
    /**
     * The same list instance is handed to the adapter, so items are added and cleared here and the
     * adapter is only notified.
     */
    private List<AudioContent> mDataList = new ArrayList<>();

    @Override
    protected int getLayoutResId()
    {
        return R.layout.activity_smallradiostation;
    }

    @Override
    protected void initView()
    {
        mTextTitle.setText("心理小电台");

        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before setPage and getAudioList run, because the listeners and
        // the response handler call notifyDataSetChanged on it.
        mAudioAdapter = new AudioAdapter(mDataList);
        mRvContentList.setAdapter(mAudioAdapter);

        mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration()
        {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
            {
                // Each item gets 6dp above and below and 12dp on each side, so two neighbouring
                // items end up 6 + 6 = 12dp apart.
                outRect.top = SizeUtils.dip2px(SmallradiostationActivity.this, 6);
                outRect.bottom = SizeUtils.dip2px(SmallradiostationActivity.this, 6);
                outRect.left = SizeUtils.dip2px(SmallradiostationActivity.this, 12);
                outRect.right = SizeUtils.dip2px(SmallradiostationActivity.this, 12);
            }
        });
        // Listeners are registered before the first request, so the load-more footer already works
        // when page 1 arrives.
        setPage();
        getAudioList();

        mAudioAdapter.setOnAudioItemClickListener(this);
    }

    private void setPage()
    {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout)
            {
                // Page 1 must be reset and the old items dropped first; otherwise the reloaded
                // page would be appended after the previous results.
                mPage = 1;
                mDataList.clear();
                mAudioAdapter.notifyDataSetChanged();
                // Asks the layout to close the header after a 3000 ms delay, whatever the
                // request's outcome.
                refreshLayout.finishRefresh(3000);
                getAudioList();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener()
        {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout)
            {
                // The page is advanced before the request; if the request fails, onLoadFailed
                // steps it back.
                mPage++;
                getAudioList();
            }
        });
    }

    /**
     * Rolls back a failed load-more: if page 3 fails, mPage returns to 2 and the footer closes as
     * failed. On page 1 only the header is closed as failed.
     */
    private void onLoadFailed()
    {
        if (mPage > 1)
        {
            mPage--;
            mSmartRefreshLayout.finishLoadMore(false);
        } else
        {
            mSmartRefreshLayout.finishRefresh(false);
        }
    }

    /**
     * The only bound click is the back row, which closes the screen.
     */
    @OnClick({R.id.include_ll_left_back})
    void toClick(View view)
    {
        if(view.getId() == R.id.include_ll_left_back)
        {
            finish();
        }
    }

    @Override
    public void onAudioItemClick(AudioContent content)
    {
    }

    /**
     * Sends the saved user token as a header, or an empty string when none is stored, together
     * with the paging parameters for the current mPage.
     */
    private void getAudioList()
    {
        OkHttpUtils.post()
                .url("https://api.radio-app.example/api/yalimedia/course/index")
                .addHeader("token", SpUtils.getInstance().getString("key_user_token", ""))
                .addParams("classify", mClassify)
                .addParams("cid", String.valueOf(mArticleId))
                .addParams("page", String.valueOf(mPage))
                .addParams("limit", String.valueOf(mLimit))

                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        onLoadFailed();
                    }

                    @Override
                    public void onResponse(String response, int id)
                    {
                        try
                        {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            String msg = jsonObject.optString("msg");
                            // Only code 1 counts as success; any other code shows the server's msg
                            // as a toast and is handled like a network error.
                            if (code == 1)
                            {
                                JSONObject dataObject = jsonObject.optJSONObject("data");
                                // Items sit in a nested data.data array. The opt getters turn
                                // missing fields into 0 or an empty string instead of throwing.
                                JSONArray array = dataObject.optJSONArray("data");
                                for (int i = 0; i < array.length(); i++)
                                {
                                    JSONObject itemObject = array.optJSONObject(i);
                                    AudioContent content = new AudioContent();
                                    content.setId(itemObject.optInt("id"));
                                    content.setTitle(itemObject.optString("title"));
                                    content.setCover(itemObject.optString("cover"));
                                    content.setContent(itemObject.optString("content"));
                                    content.setSynopsis(itemObject.optString("synopsis"));

                                    mDataList.add(content);
                                }

                                mAudioAdapter.notifyDataSetChanged();

                                // Page 1 comes from the first load or a refresh, so the header is
                                // closed; later pages come from load-more, so the footer is
                                // closed.
                                if (mPage == 1)
                                {
                                    mSmartRefreshLayout.finishRefresh();
                                } else
                                {
                                    mSmartRefreshLayout.finishLoadMore();
                                }
                            } else
                            {
                                toast(msg);
                                onLoadFailed();
                            }
                        } catch (JSONException e)
                        {
                            e.printStackTrace();
                            onLoadFailed();
                        }
                    }
                });
    }

}
