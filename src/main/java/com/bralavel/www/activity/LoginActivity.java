/*
 * Runs an SMS-code login screen: the user enters a phone number, requests a code, then submits
 * phone and code with the agreement box ticked. initView prepares a 60-second countdown and, only
 * when the launching intent carries connection state 1, shows a notice dialog that cannot be
 * cancelled. Taps go through toClick either to getSms, which starts the countdown and requests a
 * code, or to startLogin, which validates the input before startMobileLogin posts the login. A
 * successful login saves two tokens through SpUtils and opens MainActivity; every other outcome
 * ends in a toast.
 */
package com.bralavel.www.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.bralavel.framework.action.ToastAction;
import com.bralavel.framework.manager.DialogManager;
import com.bralavel.framework.statusbar.StatusBarUtil;
import com.bralavel.framework.utils.SpUtils;
import com.bralavel.framework.view.DialogView;
import com.bralavel.www.MainActivity;
import com.bralavel.www.R;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.MobileLogin;
import com.bralavel.www.bean.SendVerificationCode;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @describe :短信快捷登录
 */
public class LoginActivity extends AppCompatActivity implements ToastAction {
    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.login_et_phone)
    EditText mEditTextPhone;
    @BindView(R.id.login_text_get_code)
    TextView mTextCode;
    @BindView(R.id.login_et_sms_code)
    EditText mEditTextSmsCode;
    @BindView(R.id.login_cb_select)
    CheckBox mCheckBoxSelect;
    @BindView(R.id.login_btn_start)
    Button mBtnStart;
    @BindView(R.id.login_text_user_privacy)
    TextView mTextUserPrivacy;
    /**
     * Locks the get-code text for 60 seconds; created in initView and cancelled in onDestroy.
     */
    private TimeCount mTimeCount;
    /**
     * Event name sent with every verification-code request in getSms.
     */
    private String event = "mobilelogin";
    private Button mBtnLogin;
    private DialogView mCheckLoginView;
    /**
     * Overwritten in initView from the intent before it is read, so this initial 1 has no effect.
     */
    private int mConnectionState = 1;
    /**
     * Only restyles the start button to match the agreement box; startLogin checks the box again
     * itself, so this listener blocks nothing.
     */
    private View.OnClickListener mOnClickListener=v -> {
        if (mCheckBoxSelect.isChecked()) {
        mBtnStart.setBackgroundResource(R.drawable.shape_button_blue);
        } else {
        mBtnStart.setBackgroundResource(R.drawable.shape_login_button_light_green);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        // Binding has to follow setContentView because the lookups search the inflated layout, and
        // initView has to follow binding because it uses the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // initView always creates mTimeCount during onCreate; cancelling it stops further ticks
        // from writing to mTextCode after the screen is gone.
        mTimeCount.cancel();
        super.onDestroy();
    }

    private void initView() {
        mTextTitle.setText("登录");
        mTextTitle.setVisibility(View.GONE);
        // 60 000 ms in total with a tick every 1 000 ms, so the label counts down from about 59
        // before onFinish restores it.
        mTimeCount = new TimeCount(60 * 1000, 1000);
        // Starting unchecked means startLogin refuses to send anything until the user ticks the
        // box.
        mCheckBoxSelect.setChecked(false);
        mCheckBoxSelect.setOnClickListener(mOnClickListener);
        //获取服务器连接状态
        mConnectionState = getIntent().getIntExtra("key_connection_state", 0);
        //登录或者注册弹窗
        mCheckLoginView = DialogManager.getInstance().initView(this, R.layout.dialog_check_login, Gravity.CENTER);
        mBtnLogin = mCheckLoginView.findViewById(R.id.dialog_check_btn_login);
        // Not cancelable, so only the dialog's own login button can dismiss it.
        mCheckLoginView.setCancelable(false);
        if (mConnectionState == 1) {
            //弹窗提示
            DialogManager.getInstance().show(mCheckLoginView);
            mBtnLogin.setOnClickListener(v -> {
                DialogManager.getInstance().hide(mCheckLoginView);
            });
        }
    }

    @OnClick({R.id.include_ll_left_back,  R.id.login_text_get_code, R.id.login_btn_start, R.id.login_text_user_privacy})
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.include_ll_left_back: {
                finish();
                break;
            }
            case R.id.login_text_get_code: {
                //获取验证码
                getSms();
                break;
            }
            case R.id.login_btn_start: {
                //立即登录 验证登录
                startLogin();
                break;
            }
            case R.id.login_text_user_privacy: {
                //用户隐私条例
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                break;
            }
        }
    }

    private void startLogin() {
        String phoneNumber = mEditTextPhone.getText().toString().trim();
        String smsCode = mEditTextSmsCode.getText().toString().trim();
        // Fixed value passed unchanged to the login request.
        int push_type = 4;
        // Checks run in the order phone, code, agreement; the first failure shows its toast and no
        // request is sent.
        if (!CommonUtils.checkPhoneNum(phoneNumber)) {
            toast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            toast("验证码不能为空");
            return;
        }
        if (mCheckBoxSelect.isChecked()) {
            startMobileLogin(phoneNumber, smsCode, push_type);
        } else {
            toast("请阅读同意服务协议");
        }
    }

    private void startMobileLogin(String mobile, String code, int push_type) {
        // The call is asynchronous; Retrofit on Android delivers onResponse and onFailure on the
        // main thread, so toasts and startActivity can run directly inside them.
        RetrofitManager.getInstance().getRetrofit().create(Api.class).getMobileLogin(mobile, code, push_type).enqueue(new Callback<MobileLogin>() {
            @Override
            public void onResponse(Call<MobileLogin> call, Response<MobileLogin> response) {
                int codeData = response.code();
                // Uses the server's own message when a body was parsed and falls back to the HTTP
                // reason phrase otherwise, as on error statuses.
                String msg = response.body() != null ? response.body().getMsg() : response.message();
                if (codeData == 200) {
                    MobileLogin body = response.body();
                    // Body code 0 means the server rejected the login: show its message and stop.
                    if (body.getCode() == 0) {
                        toast(body.getMsg());
                        return;
                    } else if (body.getCode() == 1) {
                        toast(body.getMsg());
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        String token = body.getData().getUserinfo().getToken();
                        String ry_token = body.getData().getUserinfo().getRy_token();
                        Logger.e("Token-------> saved");
                        SpUtils.getInstance().putString("key_user_token", token);
                        SpUtils.getInstance().putString("key_rong_token", ry_token);
                        finish();
                    }
                    // Any other body code, for example 2, still shows the server message.
                    if (body.getCode() != 0 && body.getCode() != 1) {
                        toast(body.getMsg());
                    }
                } else {
                    // A non-200 status such as 500 shows the message chosen above.
                    toast(msg);
                }
            }

            @Override
            public void onFailure(Call<MobileLogin> call, Throwable t) {
                // Network or parsing failures end here, with the exception text prefixed by
                // "login".
                toast("login" + t.getMessage());
            }
        });
    }

    private void getSms() {
        String phoneNumber = mEditTextPhone.getText().toString().trim();
        if (!CommonUtils.checkPhoneNum(phoneNumber)) {
            toast("请输入正确的手机号");
            return;
        }
        // The countdown starts before the request is sent, so the get-code text stays locked for
        // the full minute even if the request fails.
        mTimeCount.start();
        RetrofitManager.getInstance().getRetrofit().create(Api.class).getSendVerificationCode(phoneNumber, event).enqueue(new Callback<SendVerificationCode>() {
            @Override
            public void onResponse(Call<SendVerificationCode> call, Response<SendVerificationCode> response) {
                int codeData=response.code();
                // Same fallback as in startMobileLogin: the body message if parsed, otherwise the
                // HTTP reason phrase.
                String msg = response.body() != null ? response.body().getMsg() : response.message();
                if (codeData == 200) {
                    Log.e("TAG", "Login------------> " + response.body());
                    SendVerificationCode body = response.body();
                    toast(body.getMsg());
                }else {
                    toast(msg);
                }
            }

            @Override
            public void onFailure(Call<SendVerificationCode> call, Throwable t) {
                toast("获取验证码"+t.getMessage());
            }
        });
    }

    /**
     * Inner class so its callbacks can reach the enclosing activity's mTextCode.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程中，显示秒数（获取验证码按钮不能点击）
            // Disabling on every tick keeps the label unclickable for the whole run; onFinish is
            // the only place that enables it again.
            mTextCode.setClickable(false);
            // The remaining time is truncated to whole seconds, for example 59 800 ms shows
            // "(59)".
            mTextCode.setText("(" + (millisUntilFinished / 1000) + ") 秒重新发送");
        }

        @Override
        public void onFinish() {// 倒计时完毕（获取验证码按钮恢复点击）
            mTextCode.setText("获取验证码");
            mTextCode.setClickable(true);
        }
    }
}
