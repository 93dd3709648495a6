/*
 * Shows the user's points history. initView attaches a CommonAdapter over mDataList to the
 * RecyclerView, then sends one asynchronous Retrofit request. The request's callback appends the
 * returned rows to that same list, switches between the list and an empty view, and notifies the
 * adapter. The header back button and the system back key both close the screen with a
 * left-to-right slide.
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

import com.bralavel.framework.adapter.CommonAdapter;
import com.bralavel.framework.adapter.CommonViewHolder;
import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.MyIntegral;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyIntegralActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.my_integral_empty_view)
    View mEmptyView;
    @BindView(R.id.my_integral_rv_list)
    RecyclerView mRvIntegralList;

    /**
     * Rows shown by the adapter. Only the network callback adds to this list, and nothing ever
     * clears it.
     */
    private List<MyIntegral.DataBean.ListBean> mDataList = new ArrayList<>();
    private CommonAdapter<MyIntegral.DataBean.ListBean> mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_integral;
    }

    @Override
    protected void initView() {

        mTextTitle.setText("我的积分");

        //积分列表
        mRvIntegralList.setLayoutManager(new LinearLayoutManager(this));
        // Adds 6 dp, converted by SizeUtils.dip2px, above and below every row, so two neighbouring
        // rows sit 12 dp apart.
        mRvIntegralList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = SizeUtils.dip2px(MyIntegralActivity.this, 6);
                outRect.bottom = SizeUtils.dip2px(MyIntegralActivity.this, 6);
            }
        });
        // Binds each entry's memo, creation-time text and score to one row layout, whatever the
        // view type. The score gets a leading plus sign, so a score of 10 shows as +10.
        mAdapter = new CommonAdapter<>(mDataList, new CommonAdapter.OnBindDataListener<MyIntegral.DataBean.ListBean>() {
            @Override
            public void onBindViewHolder(MyIntegral.DataBean.ListBean model, CommonViewHolder viewHolder, int type, int position) {
                viewHolder.setText(R.id.item_integral_text_desc, model.getMemo());
                viewHolder.setText(R.id.item_integral_text_date, model.getCreatetime_text());
                viewHolder.setText(R.id.item_integral_text_score, "+" + model.getScore());
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.item_my_integral;
            }
        });
        mRvIntegralList.setAdapter(mAdapter);

        // The request starts only after the adapter is attached, so the callback always has an
        // adapter to notify.
        getIntegralList();
    }

    private void getIntegralList() {
        Call<MyIntegral> call = RetrofitManager.getInstance().getRetrofit().create(Api.class).getMyIntegral();
        // enqueue runs the call off the main thread, and Retrofit on Android delivers onResponse
        // and onFailure on the main thread, which is why both callbacks update views directly.
        call.enqueue(new Callback<MyIntegral>() {
            @Override
            public void onResponse(Call<MyIntegral> call, Response<MyIntegral> response) {
                int code = response.code();
                // error responses carry no parsed body
                String msg = response.body() != null ? response.body().getMsg() : response.message();
                // Success needs two checks: HTTP status 200, then the body's own code equal to 1.
                // Any other body code toasts the body's message, and any other HTTP status toasts
                // msg.
                if (code == 200) {
                    MyIntegral myIntegral = response.body();
                    if (myIntegral.getCode() == 1) {
                        // A null list and an empty list both count as no data: the empty view is
                        // shown in place of the RecyclerView.
                        if (myIntegral.getData().getList() != null && myIntegral.getData().getList().size() > 0) {
                            //有数据
                            mDataList.addAll(myIntegral.getData().getList());
                            mEmptyView.setVisibility(View.GONE);
                            mRvIntegralList.setVisibility(View.VISIBLE);
                        } else {
                            //无数据
                            mEmptyView.setVisibility(View.VISIBLE);
                            mRvIntegralList.setVisibility(View.GONE);
                        }
                        // Called on both paths, after rows are appended or after nothing is added,
                        // so the adapter redraws either way.
                        mAdapter.notifyDataSetChanged();
                    } else {
                        toast(myIntegral.getMsg());
                    }
                } else {
                    toast(msg);
                }

            }

            @Override
            public void onFailure(Call<MyIntegral> call, Throwable e) {
                // Failures with no usable response, such as no connection, a timeout or a body
                // that cannot be converted, end here. They show the exception message prefixed
                // with MyIntegral.
                toast("MyIntegral" + e.getMessage());
            }
        });
    }

    @OnClick({R.id.include_ll_left_back})
    void toClick(View view) {
        if (view.getId() == R.id.include_ll_left_back) {
            // overridePendingTransition affects the transition started by the finish call just
            // before it, so the slide replaces the default exit animation.
            finish();
            overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Placed after super.onBackPressed, which finishes the activity, so the back key uses the
        // same slide as the header button.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
    }

}
