/*
 * Lists the user's bill entries. initView sets up a RecyclerView whose CommonAdapter reads from
 * mDataList, then getBillList posts the request. On success it appends the returned entries and
 * switches between the list and an empty view. The adapter and the request share mDataList, so
 * each change to it is followed by notifyDataSetChanged. The back row finishes the activity.
 */
package com.bralavel.www.activity;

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
import com.bralavel.www.bean.BillDetails;
import com.bralavel.www.manager.RetrofitManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillDetailsActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.bill_rv_content_list)
    RecyclerView mRvContentList;
    @BindView(R.id.bill_empty_view)
    View mEmptyView;

    /**
     * Backing list handed to the adapter by reference; entries are only ever appended here, never
     * removed.
     */
    private List<BillDetails.DataBeanX.ListBean.DataBean> mDataList = new ArrayList<>();

    private CommonAdapter<BillDetails.DataBeanX.ListBean.DataBean> mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bill_details;
    }

    @Override
    protected void initView() {
        mTextTitle.setText("账单明细");
        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        // Returns one row layout for every item, so the view type argument is ignored.
        mAdapter = new CommonAdapter<>(mDataList, new CommonAdapter.OnBindDataListener<BillDetails.DataBeanX.ListBean.DataBean>() {
            @Override
            public int getLayoutId(int type) {
                return R.layout.item_bill_details;
            }

            @Override
            public void onBindViewHolder(BillDetails.DataBeanX.ListBean.DataBean model, CommonViewHolder holder, int type, int position) {
                holder.setText(R.id.item_bill_text_memo, model.getMemo());
                holder.setText(R.id.item_bill_text_time, model.getCreatetime_text());
                // Shows the currency sign, a space and the money value as returned; for example, a
                // money value of 12.5 shows as ￥ 12.5.
                holder.setText(R.id.item_bill_text_amount, "￥ " + model.getMoney());
            }

        });
        mRvContentList.setAdapter(mAdapter);

        // Called once from initView; because results are appended, another call would add the same
        // rows again.
        getBillList();
    }

    private void getBillList() {
        RetrofitManager
                .getInstance()
                .getRetrofit()
                .create(Api.class)
                .postBillDetails()
                .enqueue(new Callback<BillDetails>() {
                    @Override
                    public void onResponse(@NonNull Call<BillDetails> call, @NonNull Response<BillDetails> response) {
                        int code = response.code();
                        // Uses the server msg when a body exists and otherwise the HTTP reason
                        // phrase, for the toast in the else branch.
                        final String msg = response.body() != null ? response.body().getMsg() : response.message();
                        if (code == 200) {
                            BillDetails details = response.body();
                            // There are two layers of status. HTTP 200 only means the call reached
                            // the server; the body's code must also be 1. Otherwise the server
                            // message is shown and the list and views are left untouched.
                            if (Objects.requireNonNull(details).getCode() != 1) {
                                toast(details.getMsg());
                                return;
                            }
                            // A null or empty inner list shows the empty view instead of the
                            // RecyclerView; the chained getters expect data and list themselves to
                            // be present.
                            if (details.getData().getList().getData() != null && details.getData().getList().getData().size() > 0) {
                                mDataList.addAll(details.getData().getList().getData());
                                mEmptyView.setVisibility(View.GONE);
                                mRvContentList.setVisibility(View.VISIBLE);
                            } else {
                                mEmptyView.setVisibility(View.VISIBLE);
                                mRvContentList.setVisibility(View.GONE);
                            }
                            // Runs after either branch so the adapter redraws from the current
                            // mDataList.
                            mAdapter.notifyDataSetChanged();
                        } else {
                            toast(msg);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BillDetails> call, @NonNull Throwable t) {
                        // Transport failures only toast the exception message after a fixed
                        // prefix.
                        toast("账单明细" + t.getMessage());
                    }
                });
    }


    @OnClick(R.id.include_ll_left_back)
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
            default:
                break;
        }
    }
}
