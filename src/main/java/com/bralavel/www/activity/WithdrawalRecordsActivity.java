/*
 * Shows a list of withdrawal records fetched from the server. initView sets the title, attaches a
 * CommonAdapter that binds each record's number, status, time, account-type colour and amount, and
 * only then starts the request, so the adapter exists before any reply can refresh it. The
 * Retrofit callback appends the returned records to mDataList, the same list the adapter was built
 * with, switches between the empty view and the list, and refreshes the adapter. The back button
 * finishes the screen.
 */
package com.bralavel.www.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralavel.framework.adapter.CommonAdapter;
import com.bralavel.framework.adapter.CommonViewHolder;
import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.WithdrawalRecords;
import com.bralavel.www.manager.RetrofitManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawalRecordsActivity extends BaseActivity {
    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.records_empty_view)
    View mEmptyView;
    @BindView(R.id.records_rv_content_list)
    RecyclerView mRvContentList;
    private CommonAdapter<WithdrawalRecords> mAdapter;
    /**
     * Handed to the adapter at construction and filled in place by the request callback; it starts
     * empty, so no rows show until a reply arrives.
     */
    private List<WithdrawalRecords.DataBeanX.DataBean> mDataList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_withdrawal_records;
    }

    @Override
    protected void initView() {
        mTextTitle.setText("提现记录");
        // RecyclerView lays out no rows without a layout manager; this one stacks them vertically.
        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommonAdapter(mDataList, new CommonAdapter.OnBindDataListener<WithdrawalRecords.DataBeanX.DataBean>() {
            @Override
            public void onBindViewHolder(WithdrawalRecords.DataBeanX.DataBean model, CommonViewHolder viewHolder, int type, int position) {
                viewHolder.setText(R.id.item_recharge_text_odd_numbers, "单号:" + model.getTransactionid());
                viewHolder.setText(R.id.item_recharge_text_state, model.getStatus_text());
                viewHolder.setText(R.id.item_recharge_text_time, model.getTransfertime_text());
                // The account-type label gets one fixed colour when the bank name equals the
                // literal shown, and a second colour for any other name.
                viewHolder.setTextColor(R.id.item_recharge_text_account_type, model.getBankName().equals("支付宝") ? Color.parseColor("#3B87FF") : Color.parseColor("#41C872"));
                viewHolder.setText(R.id.item_recharge_text_amount, "￥ " + model.getMoney());
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_withdrawal_records;
            }
        });
        mRvContentList.setAdapter(mAdapter);
        // Runs after the adapter is attached, so the reply has an adapter to append to and
        // refresh.
        getRecordsList();
    }

    private void getRecordsList() {
        RetrofitManager.getInstance().getRetrofit()
                .create(Api.class)
                .postWithdrawalRecords()
                .enqueue(new Callback<WithdrawalRecords>() {
                    @Override
                    public void onResponse(Call<WithdrawalRecords> call, Response<WithdrawalRecords> response) {
                        int code = response.code();
                        // error responses carry no parsed body
                        String msg = response.body() != null ? response.body().getMsg() : response.message();
                        // Success needs both HTTP 200 and an app-level code of 1. Any other app
                        // code shows the server's message, and any other HTTP status shows msg,
                        // which for an error reply is the HTTP reason phrase.
                        if (code == 200) {
                            WithdrawalRecords records = response.body();
                            if (records.getCode() == 1) {
                                // A null or empty data list takes the else branch and shows the
                                // empty view instead of the list.
                                if (records.getData().getData() != null && records.getData().getData().size() > 0) {
                                    // Rows are appended, not replaced; getRecordsList is called
                                    // only from initView, so the list is still empty when they are
                                    // added.
                                    mDataList.addAll(records.getData().getData());
                                    mEmptyView.setVisibility(View.GONE);
                                    mRvContentList.setVisibility(View.VISIBLE);
                                } else {
                                    mEmptyView.setVisibility(View.VISIBLE);
                                    mRvContentList.setVisibility(View.GONE);
                                }
                                // Runs for empty and non-empty results alike, so the adapter
                                // matches mDataList either way.
                                mAdapter.notifyDataSetChanged();
                            } else {
                                toast(records.getMsg());
                            }
                        } else {
                            toast(msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<WithdrawalRecords> call, Throwable t) {
                        // Network errors and replies that can't be converted land here; the toast
                        // joins a fixed label with the exception message.
                        toast("提现记录" + t.getMessage());
                    }
                });
    }


    /**
     * Only the back layout is bound to this handler, and it closes the screen.
     */
    @OnClick({R.id.include_ll_left_back})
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
