/*
 * Screen titled as waiting for a consultation. initView reads a group company id, a teacher id and
 * a service type from the intent, each 0 when absent. createOrder sends these with a fixed model
 * type through Retrofit and shows the outcome as a toast, and the back layout finishes the
 * activity.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.CreateOrder;
import com.bralavel.www.manager.RetrofitManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WaitforActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;

    private int mServiceType;
    /**
     * Fixed model type sent with every order request.
     */
    private String mModelType = "hear";
    private int mGroupCompanyId;
    private int mTeacherId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_waitfor;
    }

    @Override
    protected void initView() {
        mTextTitle.setText("等待咨询");

        // These three extras are the inputs createOrder sends, so they must be read before any
        // order request.
        mGroupCompanyId = getIntent().getIntExtra("key_group_company_id", 0);
        mTeacherId = getIntent().getIntExtra("key_teacher_id", 0);
        mServiceType = getIntent().getIntExtra("key_service_type", 0);
    }

    /**
     * 预约
     *
     */
    private void createOrder() {
        // Sends the model type, company id, teacher id and service type, in that order, to
        // getCreateOrder.
        RetrofitManager.getInstance().getRetrofit().create(Api.class)
                .getCreateOrder(mModelType, mGroupCompanyId, mTeacherId, mServiceType)
                .enqueue(new Callback<CreateOrder>() {
                    @Override
                    public void onResponse(Call<CreateOrder> call, Response<CreateOrder> response) {
                        int code = response.code();
                        // Uses the body's message when the body parsed, otherwise the HTTP reason
                        // phrase.
                        String error_msg = response.body() != null ? response.body().getMsg() : response.message();
                        // Success needs both HTTP 200 and a body code of 1; any other body code
                        // shows that body's message and stops.
                        if (code == 200) {
                            CreateOrder body = response.body();
                            if (body.getCode() != 1) {
                                toast(body.getMsg());
                                return;
                            }
                            if (body.getCode() == 1){
                                // On success the toast shows the status text from the reply data.
                                toast(body.getData().getStatus_text());
                            }
                        } else {
                            toast(error_msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<CreateOrder> call, Throwable t) {
                        // Any transport failure shows the same check-network message.
                        toast("请检查网络!");
                    }
                });

    }

    @OnClick(R.id.include_ll_left_back)
    void toClick(View view){
        switch (view.getId()){
            case R.id.include_ll_left_back:
                finish();
                break;
        }
    }
}
