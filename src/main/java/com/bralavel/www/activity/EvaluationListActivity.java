/*
 * Shows one page of evaluation items for a group id in a two-column grid, or an empty view when
 * nothing comes back. initView reads the id from the Intent, sets up the grid, adapter and
 * spacing, then calls getEvaluationList once. That method posts id, page and limit through the
 * Retrofit Api. Its callback either hands the whole response to the adapter and shows the grid, or
 * swaps in the empty view. mPage and mLimit keep their initial values, so only the first page is
 * ever requested.
 */
package com.bralavel.www.activity;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;
import com.bralavel.www.adapter.EvaluationListAdapter;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.EvaluationList;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.SizeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 评测列表页面
 */
public class EvaluationListActivity extends BaseActivity {
    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.evaluation_rv_content_list)
    RecyclerView mRvContentList;
    @BindView(R.id.evaluation_empty_view)
    View mEmptyView;

    /**
     * 0 when key_group_company_id is missing from the Intent.
     */
    private int mId;    //请求所需条件-ID
    private int mPage = 1;
    /**
     * Page size sent with the request; with mPage fixed at 1, it asks for the first 20 items.
     */
    private int mLimit = 20;
    private EvaluationListAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_evaluation_list;
    }

    @Override
    protected void initView() {
        mTextTitle.setText("心理测评");

        mId = getIntent().getIntExtra("key_group_company_id", 0);

        // Two items per row.
        mRvContentList.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new EvaluationListAdapter();
        mRvContentList.setAdapter(mAdapter);
        // Each item gets 6dp above and below and 5.5dp on each side, so neighbouring items sit
        // 11dp apart across a row and 12dp apart between rows.
        mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = SizeUtils.dip2px(EvaluationListActivity.this, 6);
                outRect.bottom = SizeUtils.dip2px(EvaluationListActivity.this, 6);
                outRect.left = SizeUtils.dip2px(EvaluationListActivity.this, 5.5f);
                outRect.right = SizeUtils.dip2px(EvaluationListActivity.this, 5.5f);
            }
        });
        // Called last, so the adapter and views exist before the callback touches them.
        getEvaluationList();
    }

    private void getEvaluationList() {
        Api api = RetrofitManager.getInstance().getRetrofit().create(Api.class);
        api.getEvaluationList(mId, mPage, mLimit).enqueue(new Callback<EvaluationList>() {
            @Override
            public void onResponse(Call<EvaluationList> call, Response<EvaluationList> response) {
                int code = response.code();
                // 非 200 响应时 body 为空，改用 HTTP 状态信息
                String msg = response.body() != null ? response.body().getMsg() : response.message();

                if (code == 200) {
                    EvaluationList list = response.body();

                    // A body code other than 1 shows its message and leaves both views as the
                    // layout set them.
                    if (list.getCode() != 1) {
                        toast(list.getMsg());
                        return;
                    }

                    // A null item list and an empty one are treated alike; for example, a response
                    // whose data.data is [] hides the grid and shows the empty view.
                    if (list.getData().getData() == null || list.getData().getData().size() == 0) {
                        mEmptyView.setVisibility(View.VISIBLE);
                        mRvContentList.setVisibility(View.GONE);
                    } else {
                        // The adapter gets the whole response object, not only the item list.
                        mAdapter.setData(list);
                        mEmptyView.setVisibility(View.GONE);
                        mRvContentList.setVisibility(View.VISIBLE);
                    }
                } else {
                    toast(msg);
                }
            }

            // Network failures show a message and the empty view in place of the grid.
            @Override
            public void onFailure(Call<EvaluationList> call, Throwable e) {
                toast("网络请求失败，请稍后重试");
                mEmptyView.setVisibility(View.VISIBLE);
                mRvContentList.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Only the back link is bound here, and its click finishes the activity.
     */
    @OnClick({R.id.include_ll_left_back})
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
        }
    }
}
