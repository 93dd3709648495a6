/*
 * Shows the wallet screen: setup sets the title and sends one asynchronous balance request, whose
 * spending money is written into the balance text. Taps on the three entry rows open the
 * withdrawal records, bill details and withdrawal account screens. An HTTP error, a server code
 * other than 1, or a transport failure each ends in a toast instead of a balance update. Leaving
 * by the back row or by the system back key plays the same slide animation.
 */
package com.bralavel.www.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.Balance;
import com.bralavel.www.manager.RetrofitManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//钱包模块:账户余额 + 提现记录 + 账单明细 + 提现账号
public class WalletActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;

    @BindView(R.id.wallet_text_balance)
    TextView mTextBalance;
    @BindView(R.id.wallet_text_withdrawal_records)//提现记录
            TextView mTextWithdrawalRecords;
    @BindView(R.id.wallet_text_bill_details)//账单明细
            TextView mTextBillDetails;
    @BindView(R.id.wallet_text_account)//我的账户
            TextView mTextAccount;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initView() {
        mTextTitle.setText("钱包");
        getBalance();
    }

    /**
     * The request succeeds only when the HTTP status is 200 and the body's own code is 1; every
     * other outcome produces a toast and leaves the balance text unchanged.
     */
    private void getBalance() {
        
        RetrofitManager.getInstance().getRetrofit().create(Api.class)
                .postBalance()
                .enqueue(new Callback<Balance>() {
                    @Override
                    public void onResponse(Call<Balance> call, Response<Balance> response) {
                        int code = response.code();
                        // 非 2xx 响应时 body 为空
                        String errorMsg = response.body() != null ? response.body().getMsg() : response.message();
                        if(code == 200){
                            Balance itemList = response.body();
                            // A server code other than 1 means the service refused the request
                            // even though HTTP succeeded, so its message is shown and nothing else
                            // is updated.
                            if(itemList.getCode() != 1) {
                                //compare服务器code
                                toast(itemList.getMsg());
                                return;
                            }
                            double spendingMoney = itemList.getData().getSpendingMoney();
                            // Prefixing with an empty string turns the double into text, so 12.5
                            // shows as "12.5" and 10 shows as "10.0".
                            mTextBalance.setText("" + spendingMoney);
                        }else{
                            toast(errorMsg);
                        }
                    }
                    @Override
                    public void onFailure(Call<Balance> call, Throwable throwable) {
                        // Retrofit calls this for network errors and for failures to convert the
                        // response; the toast adds the wallet label in front of the exception
                        // message.
                        toast("钱包" + throwable.getMessage());
                    }
                });
    }

    /**
     * One handler serves all four bound views and picks the action by view id.
     */
    @OnClick({R.id.include_ll_left_back,
            R.id.wallet_text_withdrawal_records,
            R.id.wallet_text_bill_details,
            R.id.wallet_text_account})
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                finish();
                // Called after finish so closing uses these slide animations instead of the
                // default transition.
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
                break;
            case R.id.wallet_text_withdrawal_records:
                startActivity(new Intent(this, WithdrawalRecordsActivity.class));
                break;
            case R.id.wallet_text_bill_details:
                startActivity(new Intent(this, BillDetailsActivity.class));
                break;
            case R.id.wallet_text_account:
                startActivity(new Intent(this, WithdrawalAccountActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same animations as the back row, so both ways of leaving look alike.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
    }
}
