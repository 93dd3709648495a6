/*
 * Confirmation screen shown after a payment, with three exits through one click handler. Back
 * closes the screen. The two buttons open the main screen or the order list and then finish this
 * one.
 */
package com.bralavel.www.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.MainActivity;
import com.bralavel.www.R;

/**
 * 功能：支付成功页面
 */
public class PaymentSuccessActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.success_btn_view_order)
    Button mBtnViewOrder;
    @BindView(R.id.success_btn_back_home)
    Button mBtnBackHome;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_payment_success;
    }

    @Override
    protected void initView() {
        // Hides the shared title view that this layout includes along with the back area.
        mTextTitle.setVisibility(View.GONE);
    }

    @OnClick({R.id.include_ll_left_back,R.id.success_btn_view_order,R.id.success_btn_back_home})
    void toClick(View view){
        switch (view.getId()){
            case R.id.include_ll_left_back:
                finish();
                break;
            case R.id.success_btn_back_home:
                // Both button branches start the next screen before finishing, so the user lands
                // on that screen rather than on the one below this.
                Intent intent = new Intent(this,MainActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.success_btn_view_order:
                Intent orders = new Intent(this,OrderActivity.class);
                startActivity(orders);
                finish();
                break;
            default:
                break;
        }
    }
}
