/*
 * Lets the user choose a payment method for one order and start payment. initView takes the order
 * id and price from the Intent. toClick keeps the chosen method in mPayType, swaps the two
 * selection icons, and on the pay button dispatches on that value. For Alipay, callAliPay requests
 * order info from the server and hands it to EasyPay, whose callback reports success, failure or
 * cancel as toasts. The WeChat path only shows a message.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.xgr.alipay.alipay.AliPay;
import com.xgr.alipay.alipay.AlipayInfoImpli;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.callback.IPayCallback;
import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.AliPayModel;
import com.bralavel.www.manager.RetrofitManager;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CashierPayActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.cashier_pay_text_price)
    TextView mTextPrice;
    @BindView(R.id.cashier_pay_rl_ali_pay)
    RelativeLayout mLayoutAliPay;
    @BindView(R.id.cashier_pay_img_sel_ali_pay)
    ImageView mImgAliPay;
    @BindView(R.id.cashier_pay_rl_wechat_pay)
    RelativeLayout mLayoutWeChatPay;
    @BindView(R.id.ccashier_pay_img_sel_wechat_pay)
    ImageView mImgWeChatPay;
    @BindView(R.id.cashier_pay_btn_payment)
    Button mBtnPayMent;

    /**
     * Price is kept as the string passed in and only displayed; the server receives the order id,
     * not the price.
     */
    private String mOrderPrice;
    private int mOrderId;
    /**
     * Fixed request parameters sent with every Alipay call; of the payment parameters only
     * mPayType changes, through the method rows.
     */
    private String mModeltype = "hear";
    /**
     * Starts as alipay, so pressing pay without tapping either row takes the Alipay path.
     */
    private String mPayType = "alipay";
    private String mMethod = "app";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cashier_pay;
    }

    @Override
    protected void initView() {
        mTextTitle.setText("收银台");
        mOrderId = getIntent().getIntExtra("key_order_id", 0);
        mOrderPrice = getIntent().getStringExtra("key_order_price");
        // The price is shown exactly as received, prefixed with the currency sign.
        mTextPrice.setText("￥" + mOrderPrice);

    }

    @OnClick({R.id.include_ll_left_back,
            R.id.cashier_pay_rl_ali_pay,
            R.id.cashier_pay_rl_wechat_pay,
            R.id.cashier_pay_btn_payment
    })
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
            // Each method row sets mPayType, marks its own icon selected and clears the other, so
            // after any row tap one icon shows as selected.
            case R.id.cashier_pay_rl_ali_pay:
                mPayType = "alipay";
                mImgAliPay.setImageResource(R.drawable.ic_icon_cart_sel);
                mImgWeChatPay.setImageResource(R.drawable.ic_icon_cart_no);
                break;
            case R.id.cashier_pay_rl_wechat_pay:
                mPayType = "wechat";
                mImgAliPay.setImageResource(R.drawable.ic_icon_cart_no);
                mImgWeChatPay.setImageResource(R.drawable.ic_icon_cart_sel);
                break;
            case R.id.cashier_pay_btn_payment:
                // Only the two method rows assign mPayType, and any other value would fall through
                // without action.
                if (mPayType.equals("alipay")) {
                    callAliPay(mPayType);
                } else if (mPayType.equals("wechat")) {
                    callWeChatPay(mPayType);
                }
                break;
            default:
                break;
        }
    }

    private void callAliPay(String payType) {
        RetrofitManager.getInstance()
                .getRetrofit()
                .create(Api.class)
                .getAliPayModel(mModeltype, payType, mMethod, mOrderId)
                .enqueue(new Callback<AliPayModel>() {
                    @Override
                    public void onResponse(@NonNull Call<AliPayModel> call, @NonNull Response<AliPayModel> response) {
                        int code = response.code();
                        // Uses the server msg when a body exists and otherwise the HTTP reason
                        // phrase, for the toast in the else branch.
                        final String msg = response.body() != null ? response.body().getMsg() : response.message();
                        if (code == 200) {
                            AliPayModel model = response.body();
                            // A server code of 1 means order info was issued; any other code shows
                            // the server message, and payment is not started.
                            if (Objects.requireNonNull(model).getCode() != 1) {
                                toast(model.getMsg());
                                return;
                            }
                            // The data string is passed on whole as Alipay order info and is not
                            // parsed here.
                            String data = model.getData();

                            AliPay pay = new AliPay();
                            AlipayInfoImpli info = new AlipayInfoImpli();
                            info.setOrderInfo(data);

                            // EasyPay starts the Alipay flow from this activity, and the outcome
                            // comes back through exactly one of the three callback methods.
                            EasyPay.pay(pay, CashierPayActivity.this, info, new IPayCallback() {
                                @Override
                                public void success() {
                                    toast("支付成功");
                                }

                                @Override
                                public void failed(int code, String msg) {
                                    toast("支付失败" + msg);
                                }

                                @Override
                                public void cancel() {
                                    toast("支付取消");
                                }
                            });

                        } else {
                            toast(msg);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<AliPayModel> call, @NonNull Throwable t) {
                        // Request failures toast a fixed prefix plus the exception message, and no
                        // payment is started.
                        toast("callAliPay" + t.getMessage());
                    }
                });
    }

    private void callWeChatPay(String payType) {
        toast("接口调试中,请选用其它支付方式");
    }
}
