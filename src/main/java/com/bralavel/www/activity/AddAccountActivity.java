/*
 * Lets the user add an account: a bottom dialog picks the account type, and three text fields give
 * the account number, real name and phone. initView builds the dialog once. Tapping the type row
 * shows it, and the dialog's onClick fills the type, code and name fields that addAccount later
 * reads. addAccount checks the inputs and posts them asynchronously with Retrofit. A success reply
 * posts an event, sets RESULT_OK and closes the screen for the caller that used startAddAccount.
 */
package com.bralavel.www.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralavel.framework.base.BaseActivity;
import com.bralavel.framework.event.EventManager;
import com.bralavel.framework.manager.DialogManager;
import com.bralavel.framework.view.DialogView;
import com.bralavel.www.R;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.AddAccount;
import com.bralavel.www.manager.RetrofitManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 添加账户
 */

public class AddAccountActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;

    @BindView(R.id.include_text_title)
    TextView mTextTitle;

    @BindView(R.id.add_account_text_type)
    TextView mTextAccountType;

    @BindView(R.id.add_account_et_info)
    EditText mEditTextAccountInfo;

    @BindView(R.id.add_account_et_username)
    EditText mEditTextUserName;

    @BindView(R.id.add_account_et_phone)
    EditText mEditTextPhone;

    @BindView(R.id.add_account_btn_submit)
    Button mBtnAddAccount;

    // 提交给后台的请求参数
    private String mBankCode;
    /**
     * mBankCode and mBankName are sent as request parameters; both stay null until a dialog row is
     * chosen.
     */
    private String mBankName;

    /**
     * addAccount uses only the emptiness of this field to tell whether a dialog row has been
     * picked.
     */
    private String mAccountType;

    /**
     * One dialog instance, built in initView and reused for every show and hide.
     */
    private DialogView mSelectAccountView;
    private TextView mTextAliPay;
    private TextView mTextWeChatPay;
    private TextView mTextCancel;

    @Override
    protected void initView() {
        mTextTitle.setText("添加账户");
        initAccountDialog();
    }

    /**
     * Must run before the type row can be tapped, because toClick shows mSelectAccountView without
     * building it.
     */
    private void initAccountDialog() {
        mSelectAccountView = DialogManager.getInstance().initView(this, R.layout.dialog_select_account, Gravity.BOTTOM);

        mTextAliPay = mSelectAccountView.findViewById(R.id.dialog_select_account_text_aliPay);
        mTextWeChatPay = mSelectAccountView.findViewById(R.id.dialog_select_account_text_weChatPay);
        mTextCancel = mSelectAccountView.findViewById(R.id.dialog_select_account_text_cancel);

        mTextAliPay.setOnClickListener(this);
        mTextWeChatPay.setOnClickListener(this);
        mTextCancel.setOnClickListener(this);
    }

    /**
     * Routes the three views bound here; the dialog rows go through onClick instead.
     */
    @OnClick({R.id.include_ll_left_back, R.id.add_account_text_type, R.id.add_account_btn_submit})
    void toClick(View v) {
        switch (v.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;

            case R.id.add_account_btn_submit:
                addAccount();
                break;

            case R.id.add_account_text_type:
                DialogManager.getInstance().show(mSelectAccountView);
                break;
        }
    }

    /**
     * Checks run in a fixed order (type, account, name, phone) and stop at the first failure with
     * a single toast, so with everything empty the user sees only the type message.
     */
    private void addAccount() {
        // Trimming makes whitespace-only input count as empty, e.g. "   " becomes "" and fails its
        // check.
        String accountInfo = mEditTextAccountInfo.getText().toString().trim();
        String userName = mEditTextUserName.getText().toString().trim();
        String phone = mEditTextPhone.getText().toString().trim();

        if (TextUtils.isEmpty(mAccountType)) {
            toast("请添加账户类型");
            return;
        }

        if (TextUtils.isEmpty(accountInfo)) {
            toast("请输入账户号");
            return;
        }

        if (TextUtils.isEmpty(userName)) {
            toast("请输入真实姓名");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }

        // 使用 [ Retrofit + Enqueue 异步 ] 的方式提交服务器请求参数
        Call<AddAccount> addAccount = RetrofitManager.getInstance().getRetrofit().create(Api.class)
                .postAddAccount(mBankCode, mBankName, accountInfo, userName, phone);
        addAccount.enqueue(new Callback<AddAccount>() {
            @Override
            public void onResponse(Call<AddAccount> call, Response<AddAccount> response) {
                int responseCode = response.code();
                // When the body is missing, for example on an error status, the HTTP status
                // message is used instead.
                String responseMsg = response.body() != null ? response.body().getMsg() : response.message();

                // Success needs two levels: HTTP status 200 and then a body code of 1; any other
                // body code shows the server's message and keeps the screen open.
                if (responseCode == 200) {
                    AddAccount addAccount = response.body();
                    if (addAccount.getCode() == 1) {
                        toast(addAccount.getMsg());
                        // Posts event 1002 through EventManager and then returns RESULT_OK, so
                        // both event listeners and the starting activity learn of the new account.
                        EventManager.post(1002);
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        toast(addAccount.getMsg());
                    }
                } else {
                    toast(responseMsg);
                }
            }

            @Override
            public void onFailure(Call<AddAccount> call, Throwable throwable) {
                // Network and conversion failures land here; the screen stays open so the user can
                // submit again.
                toast("添加账户" + throwable.getMessage());
            }
        });
    }

    /**
     * The caller gets RESULT_OK with this requestCode only after a successful add; leaving any
     * other way returns Android's default RESULT_CANCELED.
     */
    public static void startAddAccount(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AddAccountActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onClick(View v) {
        // Each account row sets the sent code and name along with the shown text, then hides the
        // dialog; cancel only hides it.
        switch (v.getId()) {
            case R.id.dialog_select_account_text_aliPay:
                mAccountType = "支付宝";
                mBankCode = "ALIPAY";
                mBankName = "支付宝账户";
                mTextAccountType.setText("支付宝");
                DialogManager.getInstance().hide(mSelectAccountView);
                break;

            case R.id.dialog_select_account_text_weChatPay:
                mAccountType = "微信";
                mBankCode = "WECHAT";
                mBankName = "微信账户";
                mTextAccountType.setText("微信");
                DialogManager.getInstance().hide(mSelectAccountView);
                break;

            case R.id.dialog_select_account_text_cancel:
                DialogManager.getInstance().hide(mSelectAccountView);
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_account;
    }
}
