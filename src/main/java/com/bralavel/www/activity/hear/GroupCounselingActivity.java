/*
 * Lists group counseling entries in a pull-to-refresh RecyclerView. initView reads the category id
 * and model type from the intent, sets up the list and starts the first load. Each pull-to-refresh
 * calls the same load. setGroupList requests page mPage with type mType for the model type and
 * passes a non-empty result to the adapter. On every outcome it stops the refresh spinner, and it
 * toasts a message on HTTP errors and on failures.
 */
package com.bralavel.www.activity.hear;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;
import com.bralavel.www.adapter.GroupCounselingAdapter;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.GroupCounseling;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.SizeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 心理团体辅导
 */
public class GroupCounselingActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.group_counseling_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.group_counseling_rv_list)
    RecyclerView mRvContentList;
    private GroupCounselingAdapter mAdapter;
    private int categoryId;
    /**
     * Page and type both start at 1 and nothing here changes them, so a refresh asks for the same
     * page again.
     */
    private int mPage = 1;
    private int mType = 1;
    /**
     * Null if the intent lacks the extra. It is passed both to the adapter and to the request.
     */
    private String mModelType;

    @OnClick({R.id.include_ll_left_back})
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_group_counseling;
    }

    @Override
    protected void initView() {
        mTextTitle.setText("心理团体辅导");
        categoryId = getIntent().getIntExtra("key_category_id", 0);
        mModelType = getIntent().getStringExtra("key_model_type");
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color46AAFF));
        // The activity is its own refresh listener, so a pull calls onRefresh, which reloads
        // through setGroupList.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GroupCounselingAdapter(mModelType);
        mRvContentList.setAdapter(mAdapter);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        // Add and remove animations each last 1000 ms.
        itemAnimator.setAddDuration(1000);
        itemAnimator.setRemoveDuration(1000);
        mRvContentList.setItemAnimator(itemAnimator);
        mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Each item gets 6 dp above and below and 12 dp on each side. Because one row's
                // bottom offset and the next row's top offset add up, adjacent rows end up 12 dp
                // apart.
                outRect.top = SizeUtils.dip2px(GroupCounselingActivity.this,6);
                outRect.bottom = SizeUtils.dip2px(GroupCounselingActivity.this,6);
                outRect.left = SizeUtils.dip2px(GroupCounselingActivity.this,12);
                outRect.right = SizeUtils.dip2px(GroupCounselingActivity.this,12);
            }
        });
        // The first load; later loads come only from onRefresh.
        setGroupList();
    }

    /**
     * 获取列表数据
     */
    private void setGroupList() {
        // Shows the spinner for the initial load as well as pull-to-refresh. It is hidden when the
        // request completes.
        mSwipeRefreshLayout.setRefreshing(true);
        Api api = RetrofitManager.getInstance().getRetrofit().create(Api.class);
        Call<GroupCounseling> call = api.getGroupCounseling(mModelType, mPage, mType);
        call.enqueue(new Callback<GroupCounseling>() {
            @Override
            public void onResponse(Call<GroupCounseling> call, Response<GroupCounseling> response) {
                int code = response.code();
                String msg = response.body() != null ? response.body().getMsg() : response.message();
                if (code == 200) {
                    // The spinner is stopped on every branch, here before the body is read.
                    mSwipeRefreshLayout.setRefreshing(false);
                    GroupCounseling groupCounseling = response.body();
                    // A null or empty page leaves the adapter untouched, so the list keeps its
                    // previous rows when a refresh returns nothing.
                    if (groupCounseling.getData().getData() != null && groupCounseling.getData().getData().size() != 0) {
                        mAdapter.setData(groupCounseling);
                    }
                } else {
                    mSwipeRefreshLayout.setRefreshing(false);
                    toast(msg);
                }
            }

            @Override
            public void onFailure(Call<GroupCounseling> call, Throwable t) {
                // Retrofit routes network and conversion errors here; stopping the spinner lets
                // the user pull again.
                mSwipeRefreshLayout.setRefreshing(false);
                toast(t.getMessage());
            }
        });
    }

    @Override
    public void onRefresh() {
        setGroupList();
    }
}
