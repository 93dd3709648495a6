/*
 * Shows a paged, pull-to-refresh list of group orders and lets the user act on each row according
 * to its status text. initView builds the adapter and the refresh listeners, then getGroupOrder
 * fetches page mPage of size mLimit for mModeltype and appends it to mDataList, the list the
 * adapter also reads. Row buttons open a confirm dialog that calls cancelOrder or completeOrder,
 * and a successful result resets mPage to 1, clears the list and fetches again from the start.
 * Other row actions open a chat, start an audio or video call, or open the evaluation screen.
 */
package com.bralavel.www.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bralavel.framework.adapter.CommonAdapter;
import com.bralavel.framework.adapter.CommonViewHolder;
import com.bralavel.framework.base.BaseActivity;
import com.bralavel.framework.base.BaseDialog;
import com.bralavel.framework.dialog.MessageDialog;
import com.bralavel.framework.dialog.WaitDialog;
import com.bralavel.framework.utils.SpUtils;
import com.bralavel.www.GroupOrder;
import com.bralavel.www.R;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.OrderState;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import io.rong.callkit.RongCallKit;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 团辅订单
 */
public class GroupOrderActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.group_order_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.group_order_rv_content)
    RecyclerView mRvContentList;

    /**
     * Model type sent with every list, cancel and complete request in this screen.
     */
    private String mModeltype = "hear";
    /**
     * Page number starting at 1. Refresh and any successful cancel or complete reset it to 1, and
     * each load-more adds one.
     */
    private int mPage = 1;
    /**
     * Page size sent with every list request, so each page adds at most this many rows.
     */
    private int mLimit = 10;
    private CommonAdapter<GroupOrder.DataBeanX.DataBean> mAdapter;
    private BaseDialog mWaitDialog;
    /**
     * Backing list that mAdapter holds by reference. Each fetched page is appended here, so it
     * must be cleared before a refetch from page 1 or rows would repeat.
     */
    private List<GroupOrder.DataBeanX.DataBean> mDataList = new ArrayList<>();
    /**
     * Read again from SpUtils under "key_send_user_id" each time a chat is opened, then passed to
     * the conversation screen in its bundle.
     */
    String mSendUserId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_group_order;
    }

    @Override
    protected void initView() {
        mTextTitle.setText("团辅订单");
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        // Gives every row 10dp above and 10dp below, so two adjacent rows end up 20dp apart.
        mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = SizeUtils.dip2px(GroupOrderActivity.this, 10);
                outRect.bottom = SizeUtils.dip2px(GroupOrderActivity.this, 10);
            }
        });
        // Binds one order per row. Holders are reused, so each status branch below sets the
        // visibility of the cancel, complete and conversation buttons itself instead of relying on
        // the layout's defaults.
        mAdapter = new CommonAdapter<GroupOrder.DataBeanX.DataBean>(mDataList, new CommonAdapter.OnBindDataListener<GroupOrder.DataBeanX.DataBean>() {
            @Override
            public void onBindViewHolder(final GroupOrder.DataBeanX.DataBean bean, CommonViewHolder holder, int type, int position) {
                // Shows the order number after a fixed label.
                holder.setText(R.id.item_group_text_OrderNumber, "订单编号:"+bean.getOrder_no());
                // 订单状态
                TextView textView = (TextView) holder.getView(R.id.item_group_all_text_state);
                textView.setText(bean.getStatus_text());
                // Status is matched on its exact display text. Only the four texts below change
                // the colour and buttons, and any other text leaves them as the reused holder last
                // had them.
                if (bean.getStatus_text().equals("待接单")) {
                    textView.setTextColor(getResources().getColor(R.color.color46AAFF));
                    // 取消订单
                    holder.setVisibility(R.id.item_group_all_text_cancel, View.GONE);
                    holder.setVisibility(R.id.item_group_all_text_conversation, View.GONE);
                    // 待接单：取消订单
                    holder.setVisibility(R.id.item_group_all_text_complete, View.VISIBLE);
                    holder.setText(R.id.item_group_all_text_complete, "取消订单");
                    // For an order awaiting acceptance, the single visible button asks for
                    // confirmation and then cancels the order.
                    holder.getView(R.id.item_group_all_text_complete).setOnClickListener(view -> new MessageDialog.Builder(GroupOrderActivity.this)
                            .setTitle("取消订单")
                            .setMessage("是否取消当前订单")
                            .setConfirm("确定")
                            .setCancel("取消")
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    // Position is read when the user confirms, not at bind time,
                                    // so it reflects the row's current place in the adapter.
                                    final int keyIdPosition = holder.getAbsoluteAdapterPosition();
                                    cancelOrder(bean.getId(), keyIdPosition);
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {

                                }
                            }).show());
                } else if (bean.getStatus_text().equals("咨询中")) {
                    // For an order in consultation, the complete button and the conversation
                    // button are both shown.
                    textView.setTextColor(getResources().getColor(R.color.colorF65451));
                    // 咨询中：完成订单
                    // 取消订单
                    holder.setVisibility(R.id.item_group_all_text_cancel, View.GONE);
                    // 取消、完成订单
                    holder.setVisibility(R.id.item_group_all_text_complete, View.VISIBLE);
                    // 咨询
                    holder.setVisibility(R.id.item_group_all_text_conversation, View.VISIBLE);
                    holder.setText(R.id.item_group_all_text_complete, "完成订单");
                    // Confirming calls completeOrder for this order, which reloads the whole list
                    // on success.
                    holder.getView(R.id.item_group_all_text_complete).setOnClickListener(view -> new MessageDialog.Builder(GroupOrderActivity.this)
                            .setTitle("完成订单")
                            .setMessage("是否完成当前订单")
                            .setConfirm("确定")
                            .setCancel("取消")
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    final int keyIdPosition = holder.getAbsoluteAdapterPosition();
                                    completeOrder(bean.getId(), keyIdPosition);
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {

                                }
                            }).show());

                    // 进入聊天、语音通话、视频通话
                    if (bean.getService_text().equals("图文")) {
                        // 图文聊天
                        holder.setText(R.id.item_group_all_text_conversation, "进入聊天");
                        // Opens a private conversation whose target is the teacher's RongCloud
                        // user id. The bundle carries the order id, status text, the "team" order
                        // type, the sender id and the teacher's name.
                        holder.getView(R.id.item_group_all_text_conversation).setOnClickListener(view -> {
                            int id = bean.getId();
                            mSendUserId = SpUtils.getInstance().getString("key_send_user_id","");
                            Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                            Bundle bundle = new Bundle();
                            bundle.putInt("key_order_id", id);
                            bundle.putString("key_send_user_id",mSendUserId);
                            bundle.putString("key_target_id", bean.getTeacher_rongcloud_user_id());
                            bundle.putString("key_order_state", bean.getStatus_text());
                            bundle.putString("key_message_order_type", "team");
                            bundle.putString("key_target_nick_name", bean.getTeacher_name());
                            RouteUtils.routeToConversationActivity(GroupOrderActivity.this, conversationType, bean.getTeacher_rongcloud_user_id(),bundle);
                        });
                    } else if (bean.getService_text().equals("语音")) {
                        // 语音通话
                        holder.setText(R.id.item_group_all_text_conversation, "语音通话");
                        // The service text "语音" starts a one-to-one audio call to the teacher's
                        // RongCloud user id.
                        holder.getView(R.id.item_group_all_text_conversation).setOnClickListener(view -> RongCallKit.startSingleCall(GroupOrderActivity.this, bean.getTeacher_rongcloud_user_id(), RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO));
                    } else if (bean.getService_text().equals("视频")) {
                        // 视频通话
                        holder.setText(R.id.item_group_all_text_conversation, "视频通话");
                        // The service text "视频" starts a one-to-one video call to the same teacher
                        // id.
                        holder.getView(R.id.item_group_all_text_conversation).setOnClickListener(view -> RongCallKit.startSingleCall(GroupOrderActivity.this, bean.getTeacher_rongcloud_user_id(), RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO));
                    }
                } else if (bean.getStatus_text().equals("已完成")) {
                    // For a finished order, is_comment decides the buttons: 0 shows the evaluate
                    // button and 1 hides all three.
                    textView.setTextColor(getResources().getColor(R.color.color41C872));
                    // 已完成：评价订单
                    if (bean.getIs_comment() == 0) {
                        // 评价订单
                        holder.setVisibility(R.id.item_group_all_text_cancel, View.GONE);
                        holder.setVisibility(R.id.item_group_all_text_conversation, View.GONE);
                        holder.setVisibility(R.id.item_group_all_text_complete, View.VISIBLE);
                        holder.setText(R.id.item_group_all_text_complete, "评价订单");
                        // Opens GroupEvaluateOrderActivity with the order id and the order's type
                        // as extras. This list is not reloaded when that screen returns.
                        holder.getView(R.id.item_group_all_text_complete).setOnClickListener(view -> {
                            Intent intent = new Intent(GroupOrderActivity.this, GroupEvaluateOrderActivity.class);
                            intent.putExtra("key_order_id", bean.getId());
                            intent.putExtra("key_model_type", bean.getType());
                            startActivity(intent);
                        });
                    } else if (bean.getIs_comment() == 1) {
                        // 不显示其他
                        holder.setVisibility(R.id.item_group_all_text_cancel, View.GONE);
                        holder.setVisibility(R.id.item_group_all_text_conversation, View.GONE);
                        holder.setVisibility(R.id.item_group_all_text_complete, View.GONE);
                    }
                } else if (bean.getStatus_text().equals("已过期")) {
                    // An expired order gets a grey status and no action buttons.
                    textView.setTextColor(getResources().getColor(R.color.color999999));
                    // 已过期：不显示操作按钮
                    holder.setVisibility(R.id.item_group_all_text_cancel, View.GONE);
                    holder.setVisibility(R.id.item_group_all_text_complete, View.GONE);
                    holder.setVisibility(R.id.item_group_all_text_conversation, View.GONE);
                }
                // 头像
                holder.setImageUrl(GroupOrderActivity.this, R.id.item_group_all_img_user_photo, bean.getImage());
                // 咨询方式
                holder.setText(R.id.item_group_all_text_consulting_type, bean.getService_text());
                // 咨询师
                holder.setText(R.id.item_group_all_text_consultant, "所属咨询师 [" + bean.getTeacher_name() + "]");
                // 下单时间
                holder.setText(R.id.item_group_all_text_down_time, bean.getTime_start_text() + " 下单");
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.item_group_order;
            }
        });
        // The adapter starts out empty and fills when the first fetch appends to mDataList.
        mRvContentList.setAdapter(mAdapter);
        // Listeners are registered before the first fetch, so a pull made during the initial load
        // is already handled.
        setPage();
        // 获取团辅订单
        getGroupOrder();
    }

    /**
     * Wires pull-to-refresh and load-more to the shared paging state in mPage and mDataList.
     */
    private void setPage() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and empties the list first, so getGroupOrder's append
                // yields only fresh rows.
                mPage = 1;
                mDataList.clear();
                mAdapter.notifyDataSetChanged();
                // Asks the header to close after a 2000 ms delay, whatever the request does.
                // getGroupOrder also closes it on its own result.
                refreshLayout.finishRefresh(2000);
                getGroupOrder();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more moves to the next page, and getGroupOrder appends that page after the
                // rows already shown. For example, after pages 1 and 2 with a limit of 10 the list
                // holds up to 20 rows.
                mPage+=1;
                Logger.e("onLoadMore---> "+mPage);
                getGroupOrder();
            }
        });
    }

    /**
     * Posts a cancel request for orderId. With HTTP 200 and a body code of 1 it shows the server
     * message and reloads from page 1. Any other body code or HTTP status only shows a message.
     */
    final void cancelOrder(int orderId, final int position) {
        RetrofitManager.getInstance().getRetrofit().create(Api.class)
                .postGroupCancelOrder(mModeltype, orderId)
                .enqueue(new Callback<OrderState>() {
                    @Override
                    public void onResponse(Call<OrderState> call, Response<OrderState> response) {
                        int code = response.code();
                        // Uses the body's message when there is a body, otherwise the HTTP status
                        // message.
                        String msg = response.body() != null ? response.body().getMsg() : response.message();
                        if (code == 200) {
                            OrderState orderState = response.body();
                            // A body code other than 1 is a server-side refusal, so the list is
                            // left unchanged.
                            if (orderState.getCode() != 1) {
                                toast(orderState.getMsg());
                                return;
                            }
                            toast(orderState.getMsg());
                            // Resets paging and clears the rows before refetching, because
                            // getGroupOrder appends and the order's status has changed.
                            mPage = 1;
                            mDataList.clear();
                            mAdapter.notifyDataSetChanged();
                            getGroupOrder();
                        } else {
                            toast(msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderState> call, Throwable t) {
                        // Transport failure: shows a fixed prefix followed by the exception
                        // message.
                        toast("用户取消订单" + t.getMessage());
                    }
                });
    }

    /**
     * Same flow as cancelOrder, but posts a complete request for orderId and reloads from page 1
     * on success.
     */
    final void completeOrder(int orderId, final int position) {
        RetrofitManager.getInstance().getRetrofit().create(Api.class)
                .postGroupCompleteOrder(mModeltype, orderId)
                .enqueue(new Callback<OrderState>() {
                    @Override
                    public void onResponse(Call<OrderState> call, Response<OrderState> response) {
                        int code = response.code();
                        String msg = response.body() != null ? response.body().getMsg() : response.message();
                        if (code == 200) {
                            OrderState orderState = response.body();
                            // A body code other than 1 keeps the current rows and only shows the
                            // server message.
                            if (orderState.getCode() != 1) {
                                toast(orderState.getMsg());
                                return;
                            }
                            toast(orderState.getMsg());
                            mPage = 1;
                            mDataList.clear();
                            mAdapter.notifyDataSetChanged();
                            getGroupOrder();
                        } else {
                            toast(msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderState> call, Throwable t) {
                        // Transport failure: shows a fixed prefix followed by the exception
                        // message.
                        toast("用户完成订单" + t.getMessage());
                    }
                });
    }

    /**
     * Shows the wait dialog, requests page mPage of size mLimit for mModeltype, and appends the
     * returned rows to mDataList.
     */
    private void getGroupOrder() {
        // The wait dialog is built once on the first call and reused for every later fetch.
        if (mWaitDialog == null) {
            // 显示加载动画
            mWaitDialog = new WaitDialog.Builder(GroupOrderActivity.this)
                    .setMessage(getString(R.string.common_loading))
                    .create();
        }
        // Skips show when the dialog is already visible, for example when a reload starts while
        // another fetch is still in flight.
        if (!mWaitDialog.isShowing()) {
            mWaitDialog.show();
        }
        RetrofitManager.getInstance().getRetrofit().create(Api.class)
                .getGroupOrder(mModeltype, mPage, mLimit)
                .enqueue(new Callback<GroupOrder>() {
                    @Override
                    public void onResponse(Call<GroupOrder> call, Response<GroupOrder> response) {
                        int code = response.code();
                        String msg = response.body() != null ? response.body().getMsg() : response.message();
                        if (code == 200) {
                            // Dismissed before the body code is checked, so the dialog also closes
                            // when the server reports an error.
                            mWaitDialog.dismiss();
                            GroupOrder groupOrder = response.body();
                            if (groupOrder.getCode() != 1) {
                                toast(groupOrder.getMsg());
                                return;
                            }
                            // Appends rather than replaces. A caller that wants a fresh list must
                            // clear mDataList and reset mPage first, as refresh, cancel and
                            // complete do.
                            mDataList.addAll(groupOrder.getData().getData());
                            mAdapter.notifyDataSetChanged();
                            // Page 1 comes from the first load, a refresh or a reload, while later
                            // pages come from load-more, so only the matching indicator is closed.
                            if (mPage == 1) {
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                mSmartRefreshLayout.finishLoadMore();
                            }
                        } else {
                            // On an HTTP error both indicators are closed, since the request does
                            // not record which gesture started it.
                            mWaitDialog.dismiss();
                            mSmartRefreshLayout.finishRefresh();
                            mSmartRefreshLayout.finishLoadMore();
                            toast(msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<GroupOrder> call, Throwable t) {
                        // On a transport failure it does the same cleanup as an HTTP error before
                        // showing the message.
                        mWaitDialog.dismiss();
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadMore();
                        toast("团辅订单" + t.getMessage());
                    }
                });
    }


    /**
     * Handles the title bar's back layout and leaves with the same slide animation as the system
     * back key.
     */
    @OnClick({R.id.include_ll_left_back})
    void toClick(View view) {
        if (view.getId() == R.id.include_ll_left_back) {
            finish();
            // Called right after finish so the closing transition uses the slide-in and slide-out
            // pair.
            overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
        }
    }

    @Override
    public void onBackPressed() {
        // Applies the same slide pair when the system back key closes the screen.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
    }
}
