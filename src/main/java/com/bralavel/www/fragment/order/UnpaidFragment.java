/*
 * Shows the user's unpaid orders in a vertical list and lets each one be cancelled or paid. When
 * loadData runs, getUnpaidOrderList fetches one page through the Retrofit Api. It appends the
 * orders to mDataList, switches between the list and the empty view, and notifies the adapter that
 * binds each row. A row's cancel button asks for confirmation in a dialog before cancelOrder posts
 * that order's model type and id. Its pay button opens CashierPayActivity with the order id and
 * price. mAdapter must already exist from initView when the list response arrives, because the
 * callback calls notifyDataSetChanged on it.
 */
package com.bralavel.www.fragment.order;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralavel.framework.adapter.CommonAdapter;
import com.bralavel.framework.adapter.CommonViewHolder;
import com.bralavel.framework.base.BaseDialog;
import com.bralavel.framework.base.BaseFragment;
import com.bralavel.framework.dialog.MessageDialog;
import com.bralavel.www.R;
import com.bralavel.www.activity.CashierPayActivity;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.CancelOrder;
import com.bralavel.www.bean.OrderInfo;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.SizeUtils;
import com.bralavel.www.utils.UrlUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 待支付
 */
public class UnpaidFragment extends BaseFragment {
    /**
     * Bound by UnpaidFragment_ViewBinding. The empty view and mRvContentList are shown one at a
     * time, and getUnpaidOrderList picks which one.
     */
    @BindView(R.id.unpaid_empty_view)
    View mEmptyView;
    /**
     * Text inside the empty view, set only when a response carries no orders.
     */
    @BindView(R.id.include_empty_text_desc)
    TextView mTextEmptyDesc;
    @BindView(R.id.unpaid_rv_content_list)
    RecyclerView mRvContentList;

    /**
     * Request parameters sent as they stand by getUnpaidOrderList. Nothing in this class changes
     * them, so every load asks for page 1 with type 1.
     */
    private String mModeltype = "hear";
    private int mPage = 1;
    private int mType = 1;

    /**
     * Backing list shared with mAdapter. getUnpaidOrderList adds to it, and notifyDataSetChanged
     * must follow for new rows to appear.
     */
    private CommonAdapter<OrderInfo.DataBeanX.DataBean> mAdapter;
    private List<OrderInfo.DataBeanX.DataBean> mDataList = new ArrayList<>();

    @Override
    protected int getRootViewResId() {
        return R.layout.fragment_unpaidf;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(View view) {

        mRvContentList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Adds 10dp above and below every row, so two neighbouring rows end up 20dp apart.
        mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = SizeUtils.dip2px(getContext(), 10);
                outRect.bottom = SizeUtils.dip2px(getContext(), 10);
            }
        });

        // Each row is bound from the order at its position. Both click listeners are set again on
        // every bind, so a recycled row always acts on its current model.
        mAdapter = new CommonAdapter<>(mDataList, new CommonAdapter.OnBindDataListener<OrderInfo.DataBeanX.DataBean>() {
            @Override
            public void onBindViewHolder(OrderInfo.DataBeanX.DataBean model, CommonViewHolder viewHolder, int position, int type) {
                //订单编号
                viewHolder.setText(R.id.item_unpaid_text_OrderNumber, "订单编号:" + model.getOrder_no());
                //订单状态
                TextView orderState = (TextView) viewHolder.getView(R.id.item_unpaid_text_state);
                orderState.setText(model.getStatus_text());
                // The status text is always grey, whatever the status is.
                orderState.setTextColor(Color.parseColor("#999999"));
                //咨询师头像
                viewHolder.setImageUrl(getContext(), R.id.item_unpaid_img_user_photo, UrlUtils.getCoverPath(model.getTeacher_avatar()));
                //咨询类型
                viewHolder.setText(R.id.item_unpaid_text_consulting_type, model.getService_name());
                //所属咨询师
                viewHolder.setText(R.id.item_unpaid_text_consultant, "所属咨询师 [" + model.getTeacher_name() + "]");
                //创建时间
                Long creatime = Long.parseLong(model.getCreatetime() + "") * 1000;
                // createtime is taken as seconds. It is turned into a string, parsed as a long,
                // and multiplied by 1000 into milliseconds, so 90 becomes 90000. A value that is
                // not digits makes parseLong throw NumberFormatException. The pattern uses the
                // device's default locale and time zone.
                viewHolder.setText(R.id.item_unpaid_text_create_time, "创建时间:" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(creatime)));
                //价格
                viewHolder.setText(R.id.item_unpaid_text_price, "￥" + model.getPrice());
                //取消订单
                viewHolder.getView(R.id.item_unpaid_text_cancel_order).setOnClickListener(view -> {

                    // Nothing is sent until the user presses confirm, and onCancel does nothing
                    // here.
                    new MessageDialog.Builder(getContext())
                            .setTitle("取消订单")
                            .setMessage("是否取消当前订单")
                            .setConfirm("确定")
                            .setCancel("取消")
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    // Uses the order's own model type rather than mModeltype.
                                    cancelOrder(model.getModeltype(), model.getId());
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {

                                }
                            })
                            .show();

                });

                //立即支付
                viewHolder.getView(R.id.item_unpaid_text_pay_order).setOnClickListener(view -> {
                    Intent intent = new Intent(getContext(), CashierPayActivity.class);
                    intent.putExtra("key_order_id", model.getId());
                    intent.putExtra("key_order_price", model.getPrice());
                    startActivity(intent);
                });
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.item_unpaid_order;
            }
        });

        mRvContentList.setAdapter(mAdapter);
    }

    @Override
    protected void loadData() {
        //获取待支付列表
        getUnpaidOrderList();
    }

    /**
     * 取消订单
     */
    final void cancelOrder(String modelType, int order_id) {

        // Builds a fresh Api proxy from the shared Retrofit instance for each cancel request.
        Api api = RetrofitManager.getInstance().getRetrofit().create(Api.class);
        Call<CancelOrder> appointmentCenter = api.postCancelOrder(modelType, order_id);

        // enqueue runs the request off the main thread. On Android, Retrofit delivers the callback
        // on the main thread, so toast can be called directly.
        appointmentCenter.enqueue(new Callback<CancelOrder>() {
            @Override
            public void onResponse(Call<CancelOrder> call, Response<CancelOrder> response) {

                int code = response.code();
                // The server's message when a body was parsed, otherwise the HTTP reason phrase.
                // It is only shown for codes other than 200.
                String msg = response.body() != null ? response.body().getMsg() : response.message();

                // Success needs HTTP 200 and then a body code of 1. Any other body code shows the
                // server message and stops.
                if (code == 200) {

                    CancelOrder cancelOrder = response.body();

                    if (cancelOrder.getCode() != 1) {
                        toast(cancelOrder.getMsg());
                        return;
                    }

                    // On success the server message is shown, and mDataList is left as it is.
                    toast(cancelOrder.getMsg());

                } else {
                    toast(msg);
                }
            }

            @Override
            public void onFailure(Call<CancelOrder> call, Throwable t) {
                // Transport failures, such as no connection, are shown with a prefix before the
                // exception message.
                toast("取消订单" + t.getMessage());
            }
        });


    }

    /**
     * 获取待支付列表
     */
    private void getUnpaidOrderList() {

        Api api = RetrofitManager.getInstance().getRetrofit().create(Api.class);
        // Sends mModeltype, mPage and mType as they currently stand.
        Call<OrderInfo> appointmentCenter = api.getCompletedOrder(mModeltype, mPage, mType);

        appointmentCenter.enqueue(new Callback<OrderInfo>() {
            @Override
            public void onResponse(Call<OrderInfo> call, Response<OrderInfo> response) {

                int code = response.code();
                String msg = response.body() != null ? response.body().getMsg() : response.message();

                if (code == 200) {

                    OrderInfo orderInfo = response.body();

                    if (orderInfo.getCode() != 1) {
                        toast(orderInfo.getMsg());
                        return;
                    }

                    // A null list and an empty list both count as having no orders.
                    if (orderInfo.getData().getData() != null && orderInfo.getData().getData().size() > 0) {
                        // Appends rather than replaces, so entries already in mDataList stay. On
                        // an empty response the old entries also stay in the list while it is
                        // hidden.
                        mDataList.addAll(orderInfo.getData().getData());
                        mEmptyView.setVisibility(View.GONE);
                        mRvContentList.setVisibility(View.VISIBLE);
                    } else {
                        mEmptyView.setVisibility(View.VISIBLE);
                        mTextEmptyDesc.setText("没有相关订单哦~");
                        mRvContentList.setVisibility(View.GONE);
                    }

                    // Runs after either branch, so the adapter always reflects mDataList.
                    mAdapter.notifyDataSetChanged();

                } else {
                    toast(msg);
                }
            }

            @Override
            public void onFailure(Call<OrderInfo> call, Throwable t) {
                // Failures show the tab name followed by the exception message.
                toast("待支付" + t.getMessage());
            }
        });

    }
}
