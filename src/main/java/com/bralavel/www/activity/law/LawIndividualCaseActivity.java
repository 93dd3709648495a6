/*
 * Shows a paged, pull-to-refresh list of counsel entries for one category, posting the same
 * endpoint and parameters as LawAssistanceActivity and differing in title, layout ids and adapter
 * class. initView reads the category id and type from the intent, builds the adapter over
 * mDataList, installs the paging listeners and loads page 1. Each reply is parsed into
 * LawCharacterList beans that are appended to mDataList. mPage is the only cursor, and
 * finishFailedLoadMore moves it back when a pull-up fails.
 */
package com.bralavel.www.activity.law;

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
import com.bralavel.www.activity.law.adapter.LawIndividualCaseAdapter;
import com.bralavel.www.bean.LawCharacterList;
import com.bralavel.www.utils.SizeUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LawIndividualCaseActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.law_individual_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.law_individual_rv_content_list)
    RecyclerView mRvContentList;

    /**
     * One-based page number sent as "page"; refresh sets it to 1 and each pull-up raises it before
     * requesting.
     */
    private int mPage = 1;
    private String mModelType = "law";
    private String mCategoryId;
    private String mCategoryType;
    private LawIndividualCaseAdapter mAdapter;
    /**
     * The same instance is handed to the adapter, so it is cleared or appended in place and the
     * adapter is notified after each change.
     */
    private final List<LawCharacterList> mDataList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_law_individual_case;
    }

    @Override
    protected void initView() {
        mTextTitle.setText("个案咨询");
        // Read before the adapter is created because it takes both values; mCategoryId is also
        // posted as "cid".
        mCategoryId = getIntent().getStringExtra("key_category_id");
        mCategoryType = getIntent().getStringExtra("key_category_type");
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        //添加item边距
        mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Each row gets 5.5 dp top and bottom, giving 11 dp between neighbouring rows, and 12
            // dp at each side.
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // RecyclerView 设置间距单位是PX
                outRect.top = SizeUtils.dip2px(LawIndividualCaseActivity.this, 5.5f);
                outRect.bottom = SizeUtils.dip2px(LawIndividualCaseActivity.this, 5.5f);
                outRect.left = SizeUtils.dip2px(LawIndividualCaseActivity.this, 12);
                outRect.right = SizeUtils.dip2px(LawIndividualCaseActivity.this, 12);
            }
        });
        mAdapter = new LawIndividualCaseAdapter(this, mDataList, mCategoryId, mCategoryType);
        mRvContentList.setAdapter(mAdapter);

        // The initial loadList runs with mPage still 1, so its reply finishes the header, not the
        // footer.
        setPage();
        loadList();
    }

    /**
     * Pull-down empties the list and starts again at page 1; pull-up requests the following page
     * and appends it.
     */
    private void setPage() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                // Old rows disappear at once, before the request, and the fresh page 1 rows are
                // appended to the empty list on reply.
                mDataList.clear();
                mAdapter.notifyDataSetChanged();
                // Header closes after 3000 ms regardless of the outcome, which also covers a
                // failed page 1 request that finishFailedLoadMore ignores.
                refreshLayout.finishRefresh(3000);
                loadList();
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A failed reply lowers the page again in finishFailedLoadMore, so retrying the
                // pull-up repeats the same page.
                mPage += 1;
                loadList();
            }
        });
    }

    /**
     * Rolls back a pull-up: a failure at mPage 2 returns it to 1 and finishes the footer as
     * failed. When mPage is already 1 nothing happens, because that page comes only from the first
     * load or a refresh.
     */
    private void finishFailedLoadMore() {
        if (mPage > 1) {
            mPage--;
            mSmartRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Rows are only ever appended in this method; the refresh listener is the only place the list
     * is cleared.
     */
    private void loadList() {
        OkHttpUtils.post()
                .url("https://api.counsel-service.example/api/counsel/teacher/index")
                .addHeader("token", SpUtils.getInstance().getString("key_user_token",""))
                .addParams("modeltype", mModelType)
                .addParams("cid", mCategoryId)
                .addParams("page", String.valueOf(mPage))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The list stays as it was; only an outstanding pull-up is undone.
                        finishFailedLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            int code = obj.optInt("code");
                            String msg = obj.optString("msg");
                            // Only "code" 1 is success; an absent code becomes 0 via optInt and
                            // goes to the failure branch.
                            if (code == 1) {
                                JSONObject data = obj.optJSONObject("data");
                                // A success without a "data" object returns before the list is
                                // notified; a load-more is rolled back and its footer finished.
                                if (data == null) {
                                    finishFailedLoadMore();
                                    return;
                                }

                                // The rows are in an inner "data" array under the outer "data"
                                // object; when it is missing or empty, nothing is appended yet the
                                // reply is still treated as success.
                                JSONArray jsonArray = data.optJSONArray("data");
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                                        JSONObject rongCloudUser = jsonObject.optJSONObject("rongCloudUser");

                                        LawCharacterList bean = new LawCharacterList();
                                        bean.id = jsonObject.optInt("id");
                                        bean.teacher_name = jsonObject.optString("teacher_name");
                                        bean.title = jsonObject.optString("title");
                                        bean.image = jsonObject.optString("image");
                                        bean.evaluate = jsonObject.optString("evaluate");
                                        bean.practice_year = jsonObject.optString("practice_year");
                                        bean.service_num = jsonObject.optInt("service_num");
                                        // Status is read from the nested "rongCloudUser" object,
                                        // or set to an empty string when that object is missing.
                                        bean.status = rongCloudUser != null ? rongCloudUser.optString("status") : "";
                                        bean.is_follow = jsonObject.optInt("is_follow");
                                        bean.price_min = jsonObject.optString("price_min");
                                        // A fresh list is built for every bean, empty when
                                        // "type_list" is absent, so typeListModel is never null.
                                        JSONArray array = jsonObject.optJSONArray("type_list");
                                        List<LawCharacterList.TypeListModel> list = new ArrayList<>();
                                        if (array != null && array.length() > 0) {
                                            for (int j = 0; j < array.length(); j++) {
                                                JSONObject object = (JSONObject) array.get(j);

                                                LawCharacterList.TypeListModel typeListModel = new LawCharacterList.TypeListModel();
                                                typeListModel.type_name = object.optString("type_name");
                                                typeListModel.desc = object.optString("desc");
                                                list.add(typeListModel);
                                            }
                                        }

                                        bean.typeListModel = list;
                                        mDataList.add(bean);
                                    }
                                }
                                // Notified even for an empty page, and mPage keeps its raised
                                // value, so an empty page 2 makes the next pull-up ask for page 3.
                                mAdapter.notifyDataSetChanged();

                                // Page 1 means the first load or a refresh is waiting; any higher
                                // page means the footer is.
                                if (mPage == 1) {
                                    mSmartRefreshLayout.finishRefresh();
                                } else {
                                    mSmartRefreshLayout.finishLoadMore();
                                }
                            } else {
                                toast(msg);
                                finishFailedLoadMore();
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is logged and the list stays unchanged; a load-more
                            // is rolled back and its footer finished.
                            e.printStackTrace();
                            finishFailedLoadMore();
                        }
                    }
                });
    }

    @OnClick({R.id.include_ll_left_back})
    void toClick(View view) {
        int id = view.getId();
        if (id == R.id.include_ll_left_back) {
            finish();
        }
    }
}
