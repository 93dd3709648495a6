/*
 * Shows the user's orders as a paged, pull-to-refresh list and offers per-order actions chosen by
 * each order's status text. loadData wires the refresh and load-more listeners, then
 * getAllOrderList fetches the page in mPage and appends it to mDataList, which is handed to the
 * adapter at construction. Refresh resets mPage to 1 and clears the list; load-more raises mPage,
 * and restorePageAfterFailure lowers it again when that fetch fails. Row buttons open other
 * screens, start a chat or call, or call cancelOrder and completeOrder, which on success clear the
 * list and refetch from page 1.
 */
package com.bralavel.www.fragment.order;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bralavel.framework.adapter.CommonAdapter;
import com.bralavel.framework.adapter.CommonViewHolder;
import com.bralavel.framework.base.BaseDialog;
import com.bralavel.framework.base.BaseFragment;
import com.bralavel.framework.dialog.MessageDialog;
import com.bralavel.www.R;
import com.bralavel.www.activity.CashierPayActivity;
import com.bralavel.www.activity.EvaluateOrderActivity;
import com.bralavel.www.activity.FeedBackActivity;
import com.bralavel.www.activity.OrderDetailsActivity;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.CancelOrder;
import com.bralavel.www.bean.OrderInfo;
import com.bralavel.www.bean.OrderState;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.SizeUtils;
import com.bralavel.www.utils.UrlUtils;

import io.rong.callkit.RongCallKit;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 全部订单
 */

public class AllOrderFragment extends BaseFragment {
    /**
     * After a successful fetch the empty view and the list are shown alternately, depending on
     * whether any rows have been loaded.
     */
    @BindView(R.id.all_order_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.all_order_empty_view)
    View mEmptyView;
    @BindView(R.id.all_order_rv_content_list)
    RecyclerView mRvContentList;

    /**
     * Sent unchanged as the first argument of every list request; nothing in this class changes
     * it.
     */
    private String mModeltype = "hear";
    /**
     * 1-based page number of the next list request; refresh and a successful cancel or complete
     * set it back to 1, and load-more raises it before fetching.
     */
    private int mPage = 1;
    /**
     * Sent as the third argument of every list request and stays 0 here.
     */
    private int mType = 0;
    private CommonAdapter<OrderInfo.DataBeanX.DataBean> mAdapter;
    /**
     * Every row loaded so far across pages; fetched pages are appended, and it is cleared only on
     * refresh or after a successful cancel or complete.
     */
    private List<OrderInfo.DataBeanX.DataBean> mDataList = new ArrayList<>();

    @Override
    protected void initView(View rootView) {
        // These indicators are what the refresh and load-more listeners installed in setPage
        // respond to.
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        mRvContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row gets 10dp above and 10dp below, so two adjacent rows sit 20dp apart.
        mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = SizeUtils.dip2px(getContext(), 10);
                outRect.bottom = SizeUtils.dip2px(getContext(), 10);
            }
        });
        // The binder picks each row's status colour, time line and buttons from getStatus_text();
        // getLayoutId returns the same layout for every view type.
        mAdapter = new CommonAdapter<OrderInfo.DataBeanX.DataBean>(mDataList, new CommonAdapter.OnBindDataListener<OrderInfo.DataBeanX.DataBean>() {
            @Override
            public void onBindViewHolder(final OrderInfo.DataBeanX.DataBean dataBean, CommonViewHolder viewHolder, final int type, int position) {
                viewHolder.setText(R.id.item_all_text_OrderNumber,"订单编号:"+dataBean.getOrder_no());
                TextView orderState = (TextView) viewHolder.getView(R.id.item_all_text_state);
                orderState.setText(dataBean.getStatus_text());
                // The colour and both action buttons are reset first because holders are recycled:
                // a holder last bound to a completed row would otherwise keep its green status and
                // visible buttons when reused for, say, a refunded row.
                orderState.setTextColor(getResources().getColor(R.color.color333333));
                viewHolder.setVisibility(R.id.item_completed_text_more_type,View.GONE);
                viewHolder.setVisibility(R.id.item_all_text_pay,View.GONE);
                // Completed: the left button opens the complaint screen; the right button opens
                // the evaluation screen when getIs_comment() is "0" and the details screen when it
                // is "1".
                if (dataBean.getStatus_text().equals("已完成")){
                    orderState.setTextColor(getResources().getColor(R.color.color41C872));
                    viewHolder.setText(R.id.item_all_text_down_time,dataBean.getPaytime_text()+" 下单");

                    viewHolder.setVisibility(R.id.item_completed_text_more_type,View.VISIBLE);
                    viewHolder.setText(R.id.item_completed_text_more_type,"　投诉　");
                    viewHolder.getView(R.id.item_completed_text_more_type).setOnClickListener(v -> {
                        // Order screens opened from this list receive the order id under
                        // key_order_id and the row's model type under key_model_type.
                        Intent intent = new Intent(getContext(), FeedBackActivity.class);
                        intent.putExtra("key_order_id",dataBean.getId());
                        intent.putExtra("key_model_type",dataBean.getModeltype());
                        startActivity(intent);
                    });
                    viewHolder.setVisibility(R.id.item_all_text_pay,View.VISIBLE);
                    if (dataBean.getIs_comment().equals("0")){
                        viewHolder.setText(R.id.item_all_text_pay,"评价订单");
                        viewHolder.getView(R.id.item_all_text_pay).setOnClickListener(v -> {
                            Intent intent = new Intent(getContext(), EvaluateOrderActivity.class);
                            intent.putExtra("key_order_id",dataBean.getId());
                            intent.putExtra("key_model_type",dataBean.getModeltype());
                            startActivity(intent);
                        });
                    }else if (dataBean.getIs_comment().equals("1")){
                        viewHolder.setText(R.id.item_all_text_pay,"订单详情");
                        viewHolder.getView(R.id.item_all_text_pay).setOnClickListener(v -> {
                            Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
                            intent.putExtra("key_order_id",dataBean.getId());
                            intent.putExtra("key_model_type",dataBean.getModeltype());
                            startActivity(intent);
                        });
                    }
                }else if (dataBean.getStatus_text().equals("已退款")){
                    orderState.setTextColor(getResources().getColor(R.color.color333333));
                    viewHolder.setText(R.id.item_all_text_down_time,dataBean.getPaytime_text()+" 下单");
                }else if (dataBean.getStatus_text().equals("预约中")){
                    orderState.setTextColor(getResources().getColor(R.color.color46AAFF));
                    viewHolder.setText(R.id.item_all_text_down_time,dataBean.getPaytime_text()+" 下单");
                }else if (dataBean.getStatus_text().equals("待支付")){
                    orderState.setTextColor(getResources().getColor(R.color.color999999));
                    // getCreatetime() is treated as seconds and scaled to milliseconds for Date;
                    // for example 90 becomes 90000 ms. A value that is not a plain integer makes
                    // parseLong throw NumberFormatException.
                    Long timestamp = Long.parseLong(""+  dataBean.getCreatetime())*1000;
                    // SimpleDateFormat is built without a locale or time zone, so the device
                    // defaults apply.
                    viewHolder.setText(R.id.item_all_text_down_time,"创建时间: "+new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(timestamp)));

                    viewHolder.setVisibility(R.id.item_completed_text_more_type,View.VISIBLE);
                    viewHolder.setText(R.id.item_completed_text_more_type,"取消订单");
                    viewHolder.getView(R.id.item_completed_text_more_type).setOnClickListener(v -> {
                        new MessageDialog.Builder(getContext())
                                .setTitle("取消订单")
                                .setMessage("是否取消当前订单")
                                .setConfirm("确定")
                                .setCancel("取消")
                                .setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        // Only the confirm button sends the request; onCancel does
                                        // nothing.
                                        cancelOrder(dataBean.getModeltype(),dataBean.getId());
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {

                                    }
                                }).show();
                    });

                    viewHolder.setVisibility(R.id.item_all_text_pay,View.VISIBLE);
                    viewHolder.getView(R.id.item_all_text_pay).setOnClickListener(v -> {
                        // The cashier receives the order id and price rather than the model type.
                        Intent intent = new Intent(getContext(), CashierPayActivity.class);
                        intent.putExtra("key_order_id",dataBean.getId());
                        intent.putExtra("key_order_price",dataBean.getPrice());
                        startActivity(intent);
                    });
                }else if (dataBean.getStatus_text().equals("待接单")){
                    Long timestamp = Long.parseLong(""+  dataBean.getCreatetime())*1000;
                    viewHolder.setText(R.id.item_all_text_down_time,"创建时间: "+new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(timestamp)));
                    viewHolder.setVisibility(R.id.item_all_text_pay,View.VISIBLE);
                    viewHolder.setText(R.id.item_all_text_pay,"订单详情");
                    viewHolder.getView(R.id.item_all_text_pay).setOnClickListener(v -> {
                        Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
                        intent.putExtra("key_order_id",dataBean.getId());
                        intent.putExtra("key_model_type",dataBean.getModeltype());
                        startActivity(intent);
                    });

                }else if (dataBean.getStatus_text().equals("咨询中")){
                    orderState.setTextColor(getResources().getColor(R.color.colorFF8000));
                    viewHolder.setText(R.id.item_all_text_down_time,dataBean.getPaytime_text()+" 下单");

                    viewHolder.setVisibility(R.id.item_completed_text_more_type,View.VISIBLE);
                    viewHolder.setText(R.id.item_completed_text_more_type,"完成订单");
                    viewHolder.getView(R.id.item_completed_text_more_type).setOnClickListener(v -> {
                        new MessageDialog.Builder(getContext())
                                .setTitle("完成订单")
                                .setMessage("是否完成当前订单")
                                .setConfirm("确定")
                                .setCancel("取消")
                                .setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        completeOrder(dataBean.getModeltype(),dataBean.getId());
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {

                                    }
                                }).show();
                    });

                    if (dataBean.getService_name().equals("图文")){
                        viewHolder.setVisibility(R.id.item_all_text_pay,View.VISIBLE);
                        viewHolder.setText(R.id.item_all_text_pay,"进入咨询");
                        viewHolder.getView(R.id.item_all_text_pay).setOnClickListener(v -> {
                            // Opens a private chat keyed by the teacher's RongCloud id, passing
                            // the order id, both RongCloud user ids, the status text and the
                            // teacher name in the bundle.
                            int orderId = dataBean.getId();
                            Conversation.ConversationType mConversationType  = Conversation.ConversationType.PRIVATE;
                            Bundle bundle = new Bundle();
                            bundle.putInt("key_order_id",orderId);
                            bundle.putString("key_send_user_id",dataBean.getUser_rongcloud_user_id());
                            bundle.putString("key_target_id",dataBean.getTeacher_rongcloud_user_id());
                            bundle.putString("key_order_state",dataBean.getStatus_text());
                            bundle.putString("key_message_order_type","order");
                            bundle.putString("key_target_nick_name",dataBean.getTeacher_name());
                            RouteUtils.routeToConversationActivity(getContext(), mConversationType, dataBean.getTeacher_rongcloud_user_id(), bundle);
                        });
                    }else if (dataBean.getService_name().equals("语音")){
                        viewHolder.setVisibility(R.id.item_all_text_pay,View.VISIBLE);
                        viewHolder.setText(R.id.item_all_text_pay,"语音通话");
                        viewHolder.getView(R.id.item_all_text_pay).setOnClickListener(v -> {
                            // Voice and video rows start a one-to-one RongCallKit call to the same
                            // teacher id, differing only in media type.
                            RongCallKit.startSingleCall(getContext(), dataBean.getTeacher_rongcloud_user_id(), RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
                        });

                    }else if (dataBean.getService_name().equals("视频")){
                        viewHolder.setVisibility(R.id.item_all_text_pay,View.VISIBLE);
                        viewHolder.setText(R.id.item_all_text_pay,"视频通话");
                        viewHolder.getView(R.id.item_all_text_pay).setOnClickListener(v -> {
                            RongCallKit.startSingleCall(getContext(), dataBean.getTeacher_rongcloud_user_id(), RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO);
                        });
                    }
                }
                // Avatar, service name, consultant and price are set for every status, after the
                // status branch.
                viewHolder.setImageUrl(getContext(), R.id.item_all_img_user_photo, UrlUtils.getCoverPath(dataBean.getTeacher_avatar()));
                viewHolder.setText(R.id.item_all_text_consulting_type,dataBean.getService_name());
                viewHolder.setText(R.id.item_all_text_consultant,"所属咨询师 ["+dataBean.getTeacher_name()+"]");
                viewHolder.setText(R.id.item_all_text_price,"￥"+dataBean.getPrice());

                // Tapping the row itself opens the order details, the same screen as the details
                // button.
                viewHolder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
                    intent.putExtra("key_order_id",dataBean.getId());
                    intent.putExtra("key_model_type",dataBean.getModeltype());
                    startActivity(intent);
                });
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_all_order;
            }
        });

        mRvContentList.setAdapter(mAdapter);
    }

    /**
     * 完成订单
     */
    final void completeOrder(String type,int orderId){
        // Marks an order complete on the server. On success it clears the list and refetches from
        // page 1.
        Retrofit retrofit = RetrofitManager.getInstance().getRetrofit();
        Api api = retrofit.create(Api.class);
        // type is the row's own model type, not mModeltype.
        Call<OrderState> call = api.postCompleteOrder(type,orderId);
        call.enqueue(new Callback<OrderState>() {
            @Override
            public void onResponse(Call<OrderState> call, Response<OrderState> response) {
                int code = response.code();
                // Uses the body's message when a body was parsed, otherwise the HTTP reason
                // phrase; only the non-200 branch shows it.
                String message = response.body() != null ? response.body().getMsg() : response.message();
                if (code == 200) {
                    OrderState orderState = response.body();
                    // Success needs HTTP 200 and body code 1; any other body code shows the server
                    // message and leaves the list unchanged.
                    if (orderState.getCode() == 1) {
                        toast(orderState.getMsg());
                        // The list is emptied and mPage reset before refetching, so the reload
                        // replaces the rows instead of appending page 1 after them; the adapter is
                        // notified when the fetch succeeds.
                        mDataList.clear();
                        mPage = 1;
                        getAllOrderList();
                   } else {
                        toast(orderState.getMsg());
                    }
                } else {
                    toast(message);
                }
            }
            @Override
            public void onFailure(Call<OrderState> call, Throwable t) {
                // Network or parse failures show the exception message after the action name.
                toast("完成订单"+ t.getMessage());
            }
        });
    }

    /**
     * 取消订单
     */
    final void cancelOrder(String type,int orderId){
        // Same flow as completeOrder against the cancel endpoint: HTTP 200 with body code 1 clears
        // the list, resets mPage to 1 and reloads; every other outcome only shows a toast.
        Retrofit retrofit = RetrofitManager.getInstance().getRetrofit();
        Api api = retrofit.create(Api.class);
        Call<CancelOrder> call = api.postCancelOrder(type,orderId);
        call.enqueue(new Callback<CancelOrder>() {
            @Override
            public void onResponse(Call<CancelOrder> call, Response<CancelOrder> response) {
                int code = response.code();
                String message = response.body() != null ? response.body().getMsg() : response.message();
                if (code == 200) {
                    CancelOrder cancelOrder = response.body();
                    if (cancelOrder.getCode() == 1) {
                        toast(cancelOrder.getMsg());
                        mDataList.clear();
                        mPage = 1;
                        getAllOrderList();
                    } else {
                        toast(cancelOrder.getMsg());
                    }
                } else {
                    toast(message);
                }
            }
            @Override
            public void onFailure(Call<CancelOrder> call, Throwable t) {
                toast("取消订单"+ t.getMessage());
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        // Installs the refresh and load-more listeners, then requests the page held in mPage.
        setPage();
        getAllOrderList();
    }

    /**
     * 设置下拉刷新和上拉加载
     */
    private void setPage() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh empties the list and redraws before fetching so the old rows disappear
                // at once; finishRefresh(2000) schedules the header to close after 2000 ms, and
                // getAllOrderList also closes it when page 1 arrives.
                mPage = 1;
                mDataList.clear();
                mAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(2000);
                getAllOrderList();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raises the page before fetching; if that fetch fails, restorePageAfterFailure
                // lowers it again so the next pull retries the same page. Example: page 2 loaded,
                // pull makes mPage 3, a failure returns it to 2.
                mPage++;
                getAllOrderList();
            }
        });
    }

    /**
     * 获取所有订单列表
     */
    private void getAllOrderList(){
        Retrofit retrofit = RetrofitManager.getInstance().getRetrofit();
        Api api = retrofit.create(Api.class);
        // Requests page mPage with the fixed mModeltype and mType; the rows returned may carry any
        // of the statuses handled in the binder.
        Call<OrderInfo> call = api.getCompletedOrder(mModeltype, mPage, mType);
        call.enqueue(new Callback<OrderInfo>() {
            @Override
            public void onResponse(Call<OrderInfo> call, Response<OrderInfo> response) {
                int code = response.code();
                String message = response.body() != null ? response.body().getMsg() : response.message();
                if (code == 200) {
                    OrderInfo intoOrderDetail = response.body();
                    // Success needs HTTP 200 and body code 1; every other outcome goes to
                    // restorePageAfterFailure.
                    if (intoOrderDetail.getCode() == 1) {
                        List<OrderInfo.DataBeanX.DataBean> dataList = intoOrderDetail.getData().getData();
                        // An empty or null page adds nothing; the empty view is shown when the
                        // list then holds no rows.
                        if (dataList!=null&&dataList.size()>0){
                            mEmptyView.setVisibility(View.GONE);
                            mRvContentList.setVisibility(View.VISIBLE);
                            mDataList.addAll(intoOrderDetail.getData().getData());
                        }else if (mDataList.isEmpty()){
                            mEmptyView.setVisibility(View.VISIBLE);
                            mRvContentList.setVisibility(View.GONE);
                        }
                        mAdapter.notifyDataSetChanged();
                        // mPage picks which indicator to close: page 1 comes from the first load,
                        // a refresh or a reload after cancel or complete, higher pages from
                        // load-more.
                        if (mPage==1){
                            mSmartRefreshLayout.finishRefresh();
                        }else {
                            mSmartRefreshLayout.finishLoadMore();
                        }
                    } else {
                        toast(intoOrderDetail.getMsg());
                        restorePageAfterFailure();
                    }
                } else {
                    toast(message);
                    restorePageAfterFailure();
                }
            }
            @Override
            public void onFailure(Call<OrderInfo> call, Throwable t) {
                toast("全部订单"+ t.getMessage());
                restorePageAfterFailure();
            }
        });
    }

    /**
     * Undoes the increment made by onLoadMore and marks that load-more as failed; on page 1 it
     * does nothing, so mPage stays at 1.
     */
    private void restorePageAfterFailure() {
        if (mPage > 1) {
            mPage--;
            // Guards against the callback arriving after unbind has cleared the bound views.
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    protected int getRootViewResId() {
        return R.layout.fragment_all_order;
    }
}
