/*
 * Shows a paged list of counsellors for one category, fetched from a POST endpoint and appended to
 * a RecyclerView through IndividualCaseAdapter. initView reads the category id and type from the
 * intent, builds the list and its adapter, registers pull-to-refresh and load-more through
 * setPage, then loads page 1. mPage and mDataList are shared between the refresh listeners and the
 * response callback. Refresh resets the page and clears the list, load-more advances the page, and
 * finishWithFailure steps the page back when a later page fails so the next load-more retries it.
 */
package com.bralavel.www.activity.hear;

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
import com.bralavel.www.adapter.IndividualCaseAdapter;
import com.bralavel.www.bean.CharacterList;
import com.bralavel.www.utils.SizeUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IndividualCaseActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.individual_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.individual_rv_content_list)
    RecyclerView mRvContentList;

    private IndividualCaseAdapter mAdapter;

    /**
     * Page number sent with the next request. A value of 1 means the list is being filled from the
     * top, and this decides whether a response ends a refresh or a load-more.
     */
    private int mPage = 1;

    private String mCategoryId;

    private String mCategoryType;

    /**
     * Sent as the modeltype parameter on every request and never changed.
     */
    private String mModelType = "hear";

    /**
     * The same list instance is given to the adapter in initView. Every change made here is
     * followed by notifyDataSetChanged.
     */
    private final List<CharacterList> mDataList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_individual_case;
    }

    @Override
    protected void initView() {
        mTextTitle.setText("个案咨询");
        // getStringExtra yields null when the caller put no such extra. The id is also sent as cid
        // with each request, while the type only goes to the adapter.
        mCategoryId = getIntent().getStringExtra("key_category_id");
        mCategoryType = getIntent().getStringExtra("key_category_type");
        // 设置刷新样式
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        // Insets each row by 5.5dp above and below and 12dp on each side. Two neighbouring rows
        // therefore sit 11dp apart (5.5 + 5.5), while the first and last rows get 5.5dp from the
        // list edges.
        mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = SizeUtils.dip2px(IndividualCaseActivity.this, 5.5f);
                outRect.bottom = SizeUtils.dip2px(IndividualCaseActivity.this, 5.5f);
                outRect.left = SizeUtils.dip2px(IndividualCaseActivity.this, 12f);
                outRect.right = SizeUtils.dip2px(IndividualCaseActivity.this, 12f);
            }
        });
        // The adapter must exist before any response arrives, because the response handler calls
        // notifyDataSetChanged on it.
        mAdapter = new IndividualCaseAdapter(this,mDataList,mCategoryId,mCategoryType);
        mRvContentList.setAdapter(mAdapter);
        // Listeners are registered before the first load. That load runs with mPage at 1, so its
        // result closes a refresh rather than a load-more.
        setPage();
        loadList();
    }

    /**
     * Posts the stored user token (an empty string if none is stored), modeltype, cid and the
     * current mPage, and appends the parsed rows to mDataList. The callback reads mPage when the
     * response arrives, so the refresh or load-more choice follows the page value at that moment.
     */
    private void loadList() {
        OkHttpUtils.post()
                .url("https://api.counsel.example/api/counsel/teacher/index")
                .addHeader("token", SpUtils.getInstance().getString("key_user_token",""))
                .addParams("modeltype",mModelType)
                .addParams("cid",mCategoryId)
                .addParams("page", String.valueOf(mPage))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Request errors take the same path as a bad response: the spinner closes
                        // as failed and, for a later page, mPage is stepped back.
                        finishWithFailure();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            String msg = jsonObject.optString("msg");
                            // Only a body code of 1 counts as success. Any other code toasts the
                            // server's msg and is treated as a failure.
                            if (code == 1) {
                                JSONObject dataObj = jsonObject.optJSONObject("data");
                                // A success code without a data object is handled as a failure,
                                // and the list is left unchanged.
                                if (dataObj == null) {
                                    finishWithFailure();
                                    return;
                                }
                                JSONArray dataArr = dataObj.optJSONArray("data");
                                // An absent or empty inner array still counts as success: nothing
                                // is appended and the spinner closes normally. For example, an
                                // empty page 3 ends load-more without stepping the page back.
                                if (dataArr != null && dataArr.length() > 0) {
                                    for (int i = 0; i < dataArr.length(); i++) {
                                        JSONObject obj = (JSONObject) dataArr.get(i);
                                            // Status comes from the nested rongCloudUser object.
                                            // When that object is missing, status is set to an
                                            // empty string.
                                            JSONObject rongCloudUserObj = obj.optJSONObject("rongCloudUser");
                                            CharacterList characterListModel = new CharacterList();
                                            characterListModel.id = obj.optInt("id");
                                            characterListModel.user_id = obj.optInt("user_id");
                                            characterListModel.teacher_name = obj.optString("teacher_name");
                                            characterListModel.title = obj.optString("title");
                                            characterListModel.image = obj.optString("image");
                                            characterListModel.evaluate = obj.optString("evaluate");
                                            characterListModel.practice_year = obj.optString("practice_year");
                                            characterListModel.service_num = obj.optInt("service_num");
                                            characterListModel.status = rongCloudUserObj != null ? rongCloudUserObj.optString("status") : "";
                                            characterListModel.is_follow = obj.optInt("is_follow");
                                            characterListModel.price_min = obj.optString("price_min");
                                            // type_list becomes a list of type name and
                                            // description pairs. A missing or empty array yields
                                            // an empty list, not null.
                                            JSONArray listListArr = obj.optJSONArray("type_list");
                                            List<CharacterList.TypeListModel> typeListModels = new ArrayList<>();
                                            if (listListArr != null && listListArr.length() > 0) {
                                                for (int j = 0; j < listListArr.length(); j++) {
                                                    JSONObject dataListObj = (JSONObject) listListArr.get(j);
                                                    CharacterList.TypeListModel typeListModel = new CharacterList.TypeListModel();
                                                    typeListModel.type_name = dataListObj.optString("type_name");
                                                    typeListModel.desc = dataListObj.optString("desc");
                                                    typeListModels.add(typeListModel);
                                                }
                                            }
                                            characterListModel.typeListModel = typeListModels;
                                            mDataList.add(characterListModel);
                                        }
                                    }
                                // The whole list is redrawn after every page, an empty page
                                // included.
                                mAdapter.notifyDataSetChanged();
                                // Page 1 came from the initial load or a pull-to-refresh, and any
                                // higher page came from load-more, so the matching spinner is
                                // closed.
                                if (mPage == 1) {
                                    mSmartRefreshLayout.finishRefresh();
                                } else {
                                    mSmartRefreshLayout.finishLoadMore();
                                }
                            } else {
                                toast(msg);
                                finishWithFailure();
                            }
                        } catch (JSONException e) {
                            // Reached when the body is not valid JSON, and handled like any other
                            // failure.
                            e.printStackTrace();
                            finishWithFailure();
                        }

                    }
                });
    }

    /**
     * Closes the active spinner as failed. Page 1 stays at 1, while a later page is decremented so
     * the next load-more asks for the same page again. For example, a failed page 3 leaves mPage
     * at 2, and the next pull-up requests 3.
     */
    private void finishWithFailure() {
        if (mPage == 1) {
            mSmartRefreshLayout.finishRefresh(false);
        } else {
            mPage = mPage - 1;
            mSmartRefreshLayout.finishLoadMore(false);
        }
    }

    private void setPage() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 and clearing the list before loading makes a refresh replace
                // the content instead of appending to it.
                mPage = 1;
                mDataList.clear();
                mAdapter.notifyDataSetChanged();
                // Asks the layout to end the refresh after 3000 ms. The response handler in
                // loadList also ends it when it runs.
                refreshLayout.finishRefresh(3000);
                loadList();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and finishWithFailure undoes this if
                // the request fails.
                mPage = mPage + 1;
                loadList();
            }
        });
    }

    /**
     * Only the back button is wired to this handler, and it closes the activity.
     */
    @OnClick(R.id.include_ll_left_back)
    void toClick(View v) {
        switch (v.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
        }
    }
}
