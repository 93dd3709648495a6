/*
 * Shows a paged list of course items in a RecyclerView, fetched by POST from a remote course index
 * using the stored user token. initView sets up the refresh layout, the list and its spacing,
 * registers the pull listeners through setPage, and then loads page 1. getVideoList parses each
 * response into AudioContent rows appended to mDataList and closes the matching indicator. mPage
 * is shared by the listeners, the response handler and onLoadFailed; its value decides whether a
 * result is treated as a refresh or as a load-more.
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
import com.bralavel.framework.base.BaseActivity;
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

public class SmallClassroomActivity extends BaseActivity {
    @BindView(R.id.smallclassroom_rv_content_list)
    RecyclerView mRvContentList;
    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.smallclassroom_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * These request filters are sent as classify and cid on every call, and nothing in this class
     * changes them.
     */
    private String mClassify = "knowledge";
    private int mArticleId = 113;
    /**
     * Holds the page of the request in flight, or of the last one loaded, starting at 1. Load-more
     * raises it before the call and onLoadFailed lowers it again, so a failed page 3 leaves it at
     * 2 and the next load-more asks for page 3 again.
     */
    private int mPage = 1;
    /**
     * Page size, sent as the limit parameter.
     */
    private int mLimit = 15;
    private VideoAdapter mVideoAdapter;
    /**
     * The adapter is built on this same list object, so appending here and notifying the adapter
     * is enough to show new rows. A refresh clears it.
     */
    private List<AudioContent> mDataList = new ArrayList<>();

    @Override
    protected void initView() {
        mTextTitle.setText("心理小课堂");
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        mVideoAdapter = new VideoAdapter(mDataList);
        mRvContentList.setAdapter(mVideoAdapter);
        // Every item gets 3dp above and below and 5.5dp at each side, run through
        // SizeUtils.dip2px. Because adjacent offsets add up, two rows end up 6dp apart.
        mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration(){
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = SizeUtils.dip2px(SmallClassroomActivity.this, 3.0f);
                outRect.bottom = SizeUtils.dip2px(SmallClassroomActivity.this, 3.0f);
                outRect.left = SizeUtils.dip2px(SmallClassroomActivity.this, 5.5f);
                outRect.right = SizeUtils.dip2px(SmallClassroomActivity.this, 5.5f);
            }
        });
        // The listeners are registered before the first load so pulls are handled from the start.
        setPage();
        // The first load runs with mPage still 1, so its result closes the refresh indicator
        // rather than the load-more one.
        getVideoList();
    }

    private void getVideoList(){
        // The token is read from SpUtils and falls back to an empty string when none is stored.
        OkHttpUtils.post().url("https://api.app.example/api/yalimedia/course/index")
                .addHeader("token", SpUtils.getInstance().getString("key_user_token", ""))
                .addParams("classify", mClassify)
                .addParams("cid", String.valueOf(mArticleId))
                .addParams("page", String.valueOf(mPage))
                .addParams("limit", String.valueOf(mLimit))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onLoadFailed();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // A body that is not JSON throws JSONException and lands in the catch below,
                    // where it counts as a failed load.
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    String msg = jsonObject.optString("msg");
                    // Any code other than 1 counts as failure. The list is left as it was, the
                    // indicator is finished, a load-more page is stepped back, and the server's
                    // message is shown after the generic one.
                    if (code != 1) {
                        onLoadFailed();
                        toast(msg);
                        return;
                    }

                    JSONObject dataObj = jsonObject.optJSONObject("data");
                    // The rows are in a second data array nested inside the top-level data object.
                    JSONArray dataList = dataObj.optJSONArray("data");
                    for (int i = 0; i < dataList.length(); i++) {
                        JSONObject dataOBj = dataList.optJSONObject(i);
                        AudioContent audioContent = new AudioContent();
                        audioContent.setId(dataOBj.optInt("id"));
                        audioContent.setTitle(dataOBj.optString("title"));
                        audioContent.setCover(dataOBj.optString("cover"));
                        audioContent.setContent(dataOBj.optString("content"));
                        audioContent.setSynopsis(dataOBj.optString("synopsis"));
                        // Rows are appended, not replaced: a second page of 15 items grows the
                        // list from 15 to 30 entries.
                        mDataList.add(audioContent);
                    }
                    mVideoAdapter.notifyDataSetChanged();
                    // An mPage of 1 means this response answers a refresh or the initial load.
                    if (mPage == 1) {
                        mSmartRefreshLayout.finishRefresh();
                    } else {
                        mSmartRefreshLayout.finishLoadMore();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onLoadFailed();
                }
            }
        });
    }

    /**
     * Closes whichever indicator the current request opened, then shows a generic failure toast.
     * On a load-more failure it also undoes the page increment, so the same page is retried next
     * time.
     */
    private void onLoadFailed() {
        if (mPage == 1) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mPage--;
            mSmartRefreshLayout.finishLoadMore();
        }
        toast("加载失败");
    }

    private void setPage() {
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            // The rows are cleared and the adapter is notified right away, so stale items are not
            // shown while page 1 loads.
            mDataList.clear();
            mVideoAdapter.notifyDataSetChanged();
            // Schedules the header to close after 3000 ms, and a response that arrives sooner
            // closes it earlier through finishRefresh.
            refreshLayout.finishRefresh(3000);
            getVideoList();
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The increment comes before the request so that getVideoList asks for the next page.
            mPage++;
            getVideoList();
        });
    }

    @OnClick({R.id.include_ll_left_back})
    void toClick(View view) {
        // Clicking the back layout closes this screen.
        if (view.getId() == R.id.include_ll_left_back) {
            finish();
        }
    }


    @Override
    protected int getLayoutResId() {
        // The ids bound to the fields above must exist in this layout.
        return R.layout.activity_small_classroom;
    }
}
