/*
 * Loads one order from the server and fills a details screen with it. initView reads the order id
 * and model type from the launching intent and starts an asynchronous request. The response
 * callback fills the text fields, then picks which sections are visible from the order's status
 * text. For an unpaid order it also wires the pay button to open the cashier screen with that
 * order's id and price. A non-200 HTTP code, a business code other than 1 and a transport failure
 * are each reported with a toast.
 */
package com.bralavel.www.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.OrderDetails;
import com.bralavel.www.manager.RetrofitManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能：订单详情页
 */
public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.order_details_text_category)
    TextView mTextCategory;
    @BindView(R.id.order_details_text_number)
    TextView mTextOrderNumber;
    @BindView(R.id.order_details_text_state)
    TextView mTextState;
    @BindView(R.id.order_details_text_mode)
    TextView mTextMode;
    @BindView(R.id.order_details_text_consultant)
    TextView mTextConsultant;
    @BindView(R.id.order_details_text_create_time)
    TextView mTextCreateTime;
    @BindView(R.id.order_details_view_down_time)
    View mDownTimeView;
    @BindView(R.id.order_details_rl_down_time)
    RelativeLayout mLayoutDownTime;
    @BindView(R.id.order_details_text_down_time)
    TextView mTextDownTime;
    @BindView(R.id.order_details_text_price)
    TextView mTextPrice;
    @BindView(R.id.order_details_text_consultation_time)
    TextView mTextConsultationTime;
    @BindView(R.id.order_details_text_desc)
    TextView mTextDesc;
    @BindView(R.id.order_details_btn_type)
    Button mBtnType;
    @BindView(R.id.order_details_rl_price)
    RelativeLayout mLayoutPrice;
    @BindView(R.id.order_details_text_money)
    TextView mTextMoney;
    @BindView(R.id.order_details_btn_submit_pay)
    Button mBtnSubmitPay;

    private String mModeltype;          //模型类型
    /**
     * Holds 0 when the intent carries no key_order_id extra; the model type field is null in the
     * same case.
     */
    private int mOrderId;               //订单编号



    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView() {
        mTextTitle.setText("订单详情");
        // Both values must be set before getOrderDetails runs, because they are passed directly as
        // the request's parameters.
        mOrderId = getIntent().getIntExtra("key_order_id", 0);
        mModeltype = getIntent().getStringExtra("key_model_type");

        getOrderDetails();
    }

    private void getOrderDetails() {
        RetrofitManager.getInstance().getRetrofit()
                .create(Api.class)
                .getOrderDetails(mModeltype,mOrderId)
                .enqueue(new Callback<OrderDetails>() {
                    @Override
                    public void onResponse(Call<OrderDetails> call, Response<OrderDetails> response) {
                        int statues = response.code();
                        // Prefers the server's own message from the body and falls back to the
                        // HTTP reason phrase when there is no body; only the non-200 branch uses
                        // it.
                        String msg = response.body() != null ? response.body().getMsg() : response.message();

                        if (statues == 200){

                            final OrderDetails orderDetails = response.body();
                            int code = orderDetails.getCode();
                            // Only a code of 1 counts as success; any other code shows the body's
                            // message and leaves the screen unfilled.
                            if (code == 1){
                                mTextCategory.setText(orderDetails.getData().getCate_id_text());
                                mTextOrderNumber.setText(orderDetails.getData().getOrder_no());
                                mTextState.setText(orderDetails.getData().getStatus_text());
                                mTextMode.setText(orderDetails.getData().getService_name());
                                mTextConsultant.setText(orderDetails.getData().getTeacher_name());
                                // createtime is in seconds. Appending an empty string and parsing
                                // turns it into a long, then scaling gives milliseconds for Date,
                                // so 1500 becomes 1,500,000.
                                Long createTime = Long.parseLong(orderDetails.getData().getCreatetime() + "") * 1000;
                                String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(createTime));
                                mTextCreateTime.setText(date);

                                // Each branch sets the visibility of the sections. A status that
                                // matches none of the texts leaves the views as the layout
                                // declares them, and the 待接单 branch leaves the down-time row and
                                // divider untouched.
                                if (orderDetails.getData().getStatus_text().equals("待支付")){
                                    mDownTimeView.setVisibility(View.GONE);
                                    mLayoutDownTime.setVisibility(View.GONE);
                                    mBtnType.setVisibility(View.GONE);
                                    mLayoutPrice.setVisibility(View.VISIBLE);
                                    mTextMoney.setText(orderDetails.getData().getPrice());

                                    // The listener captures this response's orderDetails, so the
                                    // cashier screen gets the id and price from the most recent
                                    // load that reached this branch.
                                    mBtnSubmitPay.setOnClickListener(view->{
                                        /**
                                         * 支付页面
                                         */
                                        Intent intent = new Intent(OrderDetailsActivity.this,CashierPayActivity.class);

                                        intent.putExtra("key_order_id",orderDetails.getData().getId());
                                        intent.putExtra("key_order_price",orderDetails.getData().getPrice());

                                        startActivity(intent);
                                    });
                                }else if (orderDetails.getData().getStatus_text().equals("预约中")){
                                    mDownTimeView.setVisibility(View.VISIBLE);
                                    mLayoutDownTime.setVisibility(View.VISIBLE);
                                    mBtnType.setVisibility(View.VISIBLE);
                                    mLayoutPrice.setVisibility(View.GONE);

                                }else if (orderDetails.getData().getStatus_text().equals("已完成")){
                                    mDownTimeView.setVisibility(View.VISIBLE);
                                    mLayoutDownTime.setVisibility(View.VISIBLE);
                                    mBtnType.setVisibility(View.GONE);
                                    mLayoutPrice.setVisibility(View.GONE);
                                }else if (orderDetails.getData().getStatus_text().equals("已退款")){
                                    mDownTimeView.setVisibility(View.VISIBLE);
                                    mLayoutDownTime.setVisibility(View.VISIBLE);
                                    mBtnType.setVisibility(View.GONE);
                                    mLayoutPrice.setVisibility(View.GONE);
                                }else if (orderDetails.getData().getStatus_text().equals("待接单")){
                                    // Shows the price row but hides its pay button, so the amount
                                    // is visible without any way to pay from this screen.
                                    mBtnType.setVisibility(View.GONE);
                                    mLayoutPrice.setVisibility(View.VISIBLE);
                                    mBtnSubmitPay.setVisibility(View.GONE);
                                }

                                // These fields are filled for every status, including rows that
                                // the branches above have hidden.
                                mTextDownTime.setText(orderDetails.getData().getPaytime_text());
                                // The currency sign is added only here; mTextMoney in the pay row
                                // shows the bare price string.
                                mTextPrice.setText("￥" + orderDetails.getData().getPrice());
                                mTextConsultationTime.setText(orderDetails.getData().getDay_format());

                                // An empty or null problem hides the description view instead of
                                // leaving a blank line.
                                if (TextUtils.isEmpty(orderDetails.getData().getProblem())){
                                    mTextDesc.setVisibility(View.GONE);
                                }else {
                                    mTextDesc.setVisibility(View.VISIBLE);
                                    mTextDesc.setText(orderDetails.getData().getProblem());
                                }

                            }else {
                                toast(orderDetails.getMsg());
                            }
                        }else {
                            toast(msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderDetails> call, Throwable t) {
                        // Prefixes the exception message so the toast shows which request failed.
                        toast("OrderDetails" + t.getMessage());
                    }
                });
    }

    /**
     * 格式化时间戳
     */
    public static String formatTime(long times){
        // SimpleDateFormat.format(Object) takes the boxed long as milliseconds since the epoch and
        // renders it in the default time zone. The pattern includes literal year, month and day
        // characters.
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(times);
    }

    @OnClick({R.id.include_ll_left_back})
    void toClick(View view){
        // Only the back area is routed to this handler, and it closes the screen.
        switch (view.getId()){
            case R.id.include_ll_left_back:
                finish();
                break;
        }
    }
}
