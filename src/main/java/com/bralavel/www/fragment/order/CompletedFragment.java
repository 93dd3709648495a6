/*
 * Shows a paged list of orders fetched from the server with model type "hear" and type 3, with
 * pull-to-refresh and pull-up load-more. initView builds the list and registers the gesture
 * listeners, and loadData requests the page held in mPage. Each successful response appends its
 * rows to mDataList, which the adapter reads directly, so a refresh first resets mPage to 1 and
 * empties that list. When a request fails or the server reports an error, mPage steps back one so
 * that the next load-more asks for the same page again. Each row opens order details, evaluation
 * or feedback, passing the order id and the row's own model type.
 */
package com.bralavel.www.fragment.order;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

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
import com.bralavel.framework.base.BaseFragment;
import com.bralavel.www.R;
import com.bralavel.www.activity.EvaluateOrderActivity;
import com.bralavel.www.activity.FeedBackActivity;
import com.bralavel.www.activity.OrderDetailsActivity;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.OrderInfo;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.SizeUtils;
import com.bralavel.www.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompletedFragment extends BaseFragment {

    @BindView(R.id.completed_smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.completed_empty_view)
    View mEmptyView;
    @BindView(R.id.completed_rv_content_list)
    RecyclerView mRvContentList;

    /**
     * Query values sent with every list request. mPage is the next page to fetch and starts at 1.
     * mType is passed unchanged as the third argument of getCompletedOrder; the sibling fragments
     * make the same call with 2 and 4.
     */
    private String mModeltype = "hear";
    private int mPage = 1;
    private int mType = 3;
    /**
     * The adapter holds mDataList by reference, so calling notifyDataSetChanged after the list
     * changes is what redraws the rows.
     */
    private CommonAdapter<OrderInfo> mAdapter;
    /**
     * Rows gathered across pages. The list is cleared on refresh and appended on each successful
     * response, and it is never replaced, because the adapter keeps this exact instance.
     */
    private List<OrderInfo.DataBeanX.DataBean> mDataList = new ArrayList<>();

    @Override
    protected int getRootViewResId() {
        return R.layout.fragment_completed;
    }

    @Override
    protected void initView(View view) {
        // The header and footer supply the pull-down and pull-up gestures that setPage listens to.
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mRvContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 10dp above and below every row, converted to pixels by SizeUtils, so neighbouring
        // rows sit 20dp apart.
        mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = SizeUtils.dip2px(getContext(), 10);
                outRect.bottom = SizeUtils.dip2px(getContext(), 10);
            }
        });
        // Binds one order to a row view. Fixed labels are placed around the order number, the
        // consultant name, the pay time and the price.
        mAdapter = new CommonAdapter(mDataList, new CommonAdapter.OnBindDataListener<OrderInfo.DataBeanX.DataBean>() {
            @Override
            public void onBindViewHolder(OrderInfo.DataBeanX.DataBean model, CommonViewHolder viewHolder, int type, int position) {
                viewHolder.setText(R.id.item_completed_text_OrderNumber, "订单编号:" + model.getOrder_no());
                TextView getView = (TextView) viewHolder.getView(R.id.item_completed_text_state);
                getView.setText(model.getStatus_text());
                getView.setTextColor(Color.parseColor("#41C872"));
                viewHolder.setImageUrl(getContext(), R.id.item_completed_img_user_photo, UrlUtils.getCoverPath(model.getTeacher_avatar()));
                viewHolder.setText(R.id.item_completed_text_consulting_type, model.getService_name());
                viewHolder.setText(R.id.item_completed_text_consultant, "所属咨询师 [" + model.getTeacher_name() + "]");
                viewHolder.setText(R.id.item_completed_text_down_time, model.getPaytime_text() + " 下单");
                viewHolder.setText(R.id.item_completed_text_price, "￥" + model.getPrice());

                // The listener is set again on every bind, so a recycled row view always opens the
                // order it shows at that moment.
                viewHolder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
                    intent.putExtra("key_order_id", model.getId());
                    intent.putExtra("key_model_type", model.getModeltype());
                    startActivity(intent);
                });

                // is_comment is compared as a string. "0" turns the button into an evaluate entry
                // and "1" into an order-details entry. Any other value sets neither the text nor
                // the listener here.
                if (model.getIs_comment().equals("0")) {
                    viewHolder.setText(R.id.item_completed_text_evaluate, "评价订单");
                    viewHolder.getView(R.id.item_completed_text_evaluate).setOnClickListener(v -> {
                        Intent intent = new Intent(getContext(), EvaluateOrderActivity.class);
                        intent.putExtra("key_order_id", model.getId());
                        intent.putExtra("key_model_type", model.getModeltype());
                        startActivity(intent);
                    });
                } else if (model.getIs_comment().equals("1")) {
                    viewHolder.setText(R.id.item_completed_text_evaluate, "订单详情");
                    viewHolder.getView(R.id.item_completed_text_evaluate).setOnClickListener(v -> {
                        Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
                        intent.putExtra("key_order_id", model.getId());
                        intent.putExtra("key_model_type", model.getModeltype());
                        startActivity(intent);
                    });
                }

                // The complaint button opens feedback in every case, with the same order id and
                // model type extras.
                viewHolder.getView(R.id.item_completed_text_complaint).setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), FeedBackActivity.class);
                    intent.putExtra("key_order_id", model.getId());
                    intent.putExtra("key_model_type", model.getModeltype());
                    startActivity(intent);
                });

            }

            @Override
            public int getLayoutId(int type) {
                // Every row uses one layout, whatever the type argument is.
                return R.layout.item_completed_order;
            }
        });
        mRvContentList.setAdapter(mAdapter);
        // Registers the refresh and load-more listeners. They call notifyDataSetChanged on
        // mAdapter, which is assigned just above.
        setPage();
    }

    @Override
    protected void loadData() {
        // Requests the page in mPage, which is 1 on a new fragment.
        getCompletedOrderList();
    }

    @Override
    protected void initListener() {

    }

    /**
     * 事件监听
     */
    private void setPage() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to page 1 and empties the list before the request, so the rows of the old
                // session never mix with the fresh first page. finishRefresh(3000) closes the
                // indicator after 3 s at the latest. A first page with rows closes it sooner
                // through finishRefresh() in onResponse.
                mPage = 1;
                mDataList.clear();
                mAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(3000);
                getCompletedOrderList();
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request goes out. For example, after pages 1 and 2
                // have loaded, mPage becomes 3. If that request fails, the callbacks step it back
                // to 2, so the next pull asks for 3 again.
                mPage = mPage + 1;
                refreshLayout.finishLoadMore(3000);
                getCompletedOrderList();
            }
        });
    }

    /**
     * 获取已完成订单列表
     */
    private void getCompletedOrderList() {
        // Creates the Api from the shared Retrofit on each call and runs the request
        // asynchronously. The outcome arrives only through the callback below.
        RetrofitManager.getInstance().getRetrofit()
                .create(Api.class)
                .getCompletedOrder(mModeltype, mPage, mType)
                .enqueue(new Callback<OrderInfo>() {
                    @Override
                    public void onResponse(Call<OrderInfo> call, Response<OrderInfo> response) {
                        int code = response.code();
                        // Takes the server message from the body when there is one, otherwise the
                        // HTTP reason phrase. It is only shown in the non-200 branch.
                        String msg = response.body() != null ? response.body().getMsg() : response.message();

                        // HTTP 200 alone does not count as success. The body's own code must also
                        // be 1.
                        if (code == 200) {
                            OrderInfo info = response.body();
                            if (info.getCode() == 1) {
                                // A page with rows shows the list, appends the rows and closes the
                                // indicator that matches the page: refresh for page 1, load-more
                                // for any later page.
                                if (info.getData().getData() != null && info.getData().getData().size() > 0) {
                                    mEmptyView.setVisibility(View.GONE);
                                    mRvContentList.setVisibility(View.VISIBLE);
                                    mDataList.addAll(info.getData().getData());
                                    if (mPage == 1) {
                                        mSmartRefreshLayout.finishRefresh();
                                    } else {
                                        mSmartRefreshLayout.finishLoadMore();
                                    }
                                } else if (mDataList.isEmpty()) {
                                    mEmptyView.setVisibility(View.VISIBLE);
                                    mRvContentList.setVisibility(View.GONE);
                                }
                                // Redraws in both cases, because a refresh may already have
                                // cleared the list.
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // Rolls the page back so the next load-more retries the same page.
                                // Page 1 is never lowered below 1.
                                if (mPage > 1) {
                                    mPage = mPage - 1;
                                }
                                toast(info.getMsg());
                            }
                        } else {
                            if (mPage > 1) {
                                mPage = mPage - 1;
                            }
                            toast(msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderInfo> call, Throwable t) {
                        if (mPage > 1) {
                            mPage = mPage - 1;
                        }
                        // The failure message is prefixed with a fixed label before it is shown.
                        toast("订单" + t.getMessage());
                    }
                });
    }

}
