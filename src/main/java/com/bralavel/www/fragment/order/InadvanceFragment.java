/*
 * Shows one list of orders fetched through the same getCompletedOrder call as its sibling
 * fragments, here with type 2. initView sets up the list and loadData sends one request for page
 * 1. No refresh or load-more gesture is wired, so mPage stays 1. Rows from a successful response
 * are appended to mDataList, which the adapter reads directly, and an empty result swaps the list
 * for the empty view. The rows only display order data and register no click listeners.
 */
package com.bralavel.www.fragment.order;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralavel.framework.adapter.CommonAdapter;
import com.bralavel.framework.adapter.CommonViewHolder;
import com.bralavel.framework.base.BaseFragment;
import com.bralavel.www.R;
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

public class InadvanceFragment extends BaseFragment {

    @BindView(R.id.inadvance_empty_view)
    View mEmptyView;
    @BindView(R.id.inadvance_rv_content_list)
    RecyclerView mRvContentList;

    /**
     * Query values for the single request. mPage is never changed in this class, and mType 2 is
     * passed unchanged to getCompletedOrder.
     */
    private String mModeltype = "hear";
    private int mPage = 1;
    private int mType = 2;
    private CommonAdapter<OrderInfo> mAdapter;
    /**
     * The adapter holds this instance, so appended rows show only after notifyDataSetChanged.
     */
    private List<OrderInfo.DataBeanX.DataBean> mDataList = new ArrayList<>();

    @Override
    protected int getRootViewResId() {
        return R.layout.fragment_inadvance;
    }

    @Override
    protected void initView(View view) {
        mRvContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 10dp above and below every row, so neighbouring rows sit 20dp apart.
        mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = SizeUtils.dip2px(getContext(), 10);
                outRect.bottom = SizeUtils.dip2px(getContext(), 10);
            }
        });
        // Binds one order to a row. The status text always gets the same fixed colour, and fixed
        // labels are placed around the order number, consultant, pay time and price.
        mAdapter = new CommonAdapter(mDataList, new CommonAdapter.OnBindDataListener<OrderInfo.DataBeanX.DataBean>() {
            @Override
            public void onBindViewHolder(OrderInfo.DataBeanX.DataBean model, CommonViewHolder viewHolder, int type, int position) {
                viewHolder.setText(R.id.item_inadvance_text_OrderNumber, "订单编号:" + model.getOrder_no());
                TextView getView = (TextView) viewHolder.getView(R.id.item_inadvance_text_state);
                getView.setText(model.getStatus_text());
                getView.setTextColor(Color.parseColor("#46AAFF"));
                // The avatar value goes through UrlUtils.getCoverPath before it is handed to the
                // image loader.
                viewHolder.setImageUrl(getContext(), R.id.item_inadvance_img_user_photo, UrlUtils.getCoverPath(model.getTeacher_avatar()));
                viewHolder.setText(R.id.item_inadvance_text_consulting_type, model.getService_name());
                viewHolder.setText(R.id.item_inadvance_text_consultant, "所属咨询师 [" + model.getTeacher_name() + "]");
                viewHolder.setText(R.id.item_inadvance_text_down_time, model.getPaytime_text() + " 下单");
                viewHolder.setText(R.id.item_inadvance_text_price, "￥" + model.getPrice());

            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.item_inadvance_order;
            }
        });
        mRvContentList.setAdapter(mAdapter);
    }

    @Override
    protected void loadData() {
        getInadvanceOrderList();
    }

    @Override
    protected void initListener() {

    }

    /**
     * 获取下单列表
     */
    private void getInadvanceOrderList() {
        // Asynchronous request. The list changes only inside onResponse.
        RetrofitManager.getInstance().getRetrofit()
                .create(Api.class)
                .getCompletedOrder(mModeltype, mPage, mType)
                .enqueue(new Callback<OrderInfo>() {
                    @Override
                    public void onResponse(Call<OrderInfo> call, Response<OrderInfo> response) {
                        int code = response.code();
                        String msg = response.body() != null ? response.body().getMsg() : response.message();

                        // Both the HTTP code 200 and a body code of 1 are needed before any rows
                        // are read.
                        if (code == 200) {
                            OrderInfo info = response.body();
                            if (info.getCode() == 1) {
                                // Rows present: show the list, append and redraw.
                                if (info.getData().getData() != null && info.getData().getData().size() > 0) {
                                    mEmptyView.setVisibility(View.GONE);
                                    mRvContentList.setVisibility(View.VISIBLE);
                                    mDataList.addAll(info.getData().getData());
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    mEmptyView.setVisibility(View.VISIBLE);
                                    mRvContentList.setVisibility(View.GONE);
                                }
                            } else {
                                // The server's error message is shown as a toast, and the list is
                                // left unchanged.
                                toast(info.getMsg());
                            }
                        } else {
                            toast(msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderInfo> call, Throwable t) {
                        // Transport failures show the exception message after a fixed prefix.
                        toast("InadvanceOrder" + t.getMessage());
                    }
                });
    }
}
