/*
 * Shows a consultation order form filled from the launching Intent, lets the user pick sex, age
 * and a pay option, then places the order and starts payment. initView reads the extras, fills the
 * header views and builds two bottom dialogs once. toClick opens those dialogs, and onClick,
 * registered on each dialog item, writes mSex or mAge and closes the dialog. submitOrder checks
 * the description, age and sex, posts the order through the Api service and, on a successful
 * reply, passes the returned order id to toAliPay or toWeChatPay according to mPayType. toAliPay
 * asks the server for an order string and hands it to EasyPay; a reported success opens
 * PaymentSuccessActivity and closes this screen.
 */
package com.bralavel.www.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;
import com.xgr.alipay.alipay.AliPay;
import com.xgr.alipay.alipay.AlipayInfoImpli;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.callback.IPayCallback;
import com.bralavel.framework.adapter.CommonAdapter;
import com.bralavel.framework.adapter.CommonViewHolder;
import com.bralavel.framework.base.BaseActivity;
import com.bralavel.framework.manager.DialogManager;
import com.bralavel.framework.view.DialogView;
import com.bralavel.www.R;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.AliPayModel;
import com.bralavel.www.bean.OrderModel;
import com.bralavel.www.manager.RetrofitManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConsultNowActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.consult_now_img_user_photo)
    RoundedImageView mImgUserPhoto;
    @BindView(R.id.consult_now_text_nick_name)
    TextView mTextNickName;
    @BindView(R.id.consult_now_text_category_type)
    TextView mTextCategoryType;
    @BindView(R.id.consult_now_text_title)
    TextView mTextConsultantTitle;
    @BindView(R.id.consult_now_text_consultation_method)
    TextView mTextConsultationMethod;
    @BindView(R.id.consult_now_text_money)
    TextView mTextMoney;
    @BindView(R.id.consult_now_et_desc_content)
    EditText mEditTextDescContent;
    @BindView(R.id.consult_now_rl_select_sex)
    RelativeLayout mLayoutSelectSex;
    @BindView(R.id.consult_now_text_select_sex)
    TextView mTextSex;
    @BindView(R.id.consult_now_rl_select_age)
    RelativeLayout mLayoutSelectAge;
    @BindView(R.id.consult_now_text_select_age)
    TextView mTextAge;
    @BindView(R.id.consult_now_img_sel_wechat_pay)
    ImageView mImgWeChatPay;
    @BindView(R.id.consult_now_rl_wechat_pay)
    RelativeLayout mLayoutWeChatPay;
    @BindView(R.id.consult_now_img_sel_ali_pay)
    ImageView mImgAliPay;
    @BindView(R.id.consult_now_rl_ali_pay)
    RelativeLayout mLayoutAliPay;
    @BindView(R.id.consult_now_btn_submit_pay)
    Button mBtnSubmitPay;

    private String mCategoryType;//上个页面携带过来的咨询类型
    private String mCategoryId;//上个页面携带过来的咨询id

    private String mConsultationMethod;//上个页面携带过来的咨询方式
    private String mUserPhoto;
    private String mNickName;
    private String mConsultantTitle;//上个页面携带过来的顾问头衔
    /**
     * Read with getIntExtra, so a missing extra gives 0, which is then shown as the price.
     */
    private int mGoodsPrice;//上个页面携带过来的金额

    private DialogView mSelectSexView;//选择年龄性别弹出框
    private DialogView mSelectAgeView;
    /**
     * Filled with ages 1 to 80 by initSelectAgeDialog; it backs the scrolling list in the age
     * dialog.
     */
    private List<Integer> mAgeList = new ArrayList<>();
    private TextView mTextMale;
    private TextView mTextFemale;
    private TextView mTextSexCancel;
    private TextView mTextSelAge1;
    private TextView mTextSelAge2;
    private TextView mTextSelAge3;
    private TextView mTextSelAge4;
    private TextView mTextSelAge5;
    private TextView mTextSelAge6;
    private TextView mTextSelAge7;
    private TextView mTextAgeCancel;
    private RecyclerView mRvSelectAgeList;
    private CommonAdapter<Integer> mAgeAdapter;
    /**
     * Starts as "alipay", so a submit with no pay option tapped still goes to toAliPay; toClick
     * switches it between "alipay" and "wechat".
     */
    private String mPayType = "alipay";//支付类型 wechat alipay
    /**
     * Sent unchanged as the method argument of every getAliPayModel request.
     */
    private String mMethod = "app";
    /**
     * 0 means no age has been chosen yet; every list item and range button sets a value of at
     * least 1, which is what the mAge == 0 check in submitOrder relies on.
     */
    private int mAge; //选择的年龄
    /**
     * Null until a sex item in the dialog is tapped; submitOrder refuses to post while it is
     * empty.
     */
    private String mSex;//选择的性别
    private String mModeltype; //模块类型,hear心理, law法律
    private int mConsultantId;//咨询师id
    private int mServiceTypeId;//咨询类型id
    /**
     * Passed as the last argument of postOrderModel; 0 when the Intent has no such extra.
     */
    private int mRegionId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_consult_now;
    }

    @Override
    protected void initView() {
        // Default title, replaced below only when the module type is "hear" or "law".
        mTextTitle.setText("咨询");
        // getStringExtra gives null for an absent key, so these string fields and the views filled
        // from them may be null.
        mCategoryType = getIntent().getStringExtra("key_category_type");
        mCategoryId = getIntent().getStringExtra("key_category_id");
        Logger.e("mCategoryId--------------> " + mCategoryId);
        mRegionId = getIntent().getIntExtra("key_region_id", 0);
        mModeltype = getIntent().getStringExtra("key_model_type");
        // Comparing with the constant first keeps this null-safe when the key_model_type extra is
        // absent.
        if ("hear".equals(mModeltype)) {
            mTextTitle.setText("心理咨询");
        } else if ("law".equals(mModeltype)) {
            mTextTitle.setText("法律咨询");
        }
        mConsultantId = getIntent().getIntExtra("key_teacher_id", 0);
        mServiceTypeId = getIntent().getIntExtra("key_service_type_id", 0);
        mConsultationMethod = getIntent().getStringExtra("key_consultation_method");
        mUserPhoto = getIntent().getStringExtra("key_user_photo");
        mNickName = getIntent().getStringExtra("key_user_name");
        mConsultantTitle = getIntent().getStringExtra("key_consultant_title");
        mGoodsPrice = getIntent().getIntExtra("key_order_price", 0);

        mTextCategoryType.setText(mCategoryType);
        Glide.with(this).load(mUserPhoto).into(mImgUserPhoto);
        mTextNickName.setText(mNickName);
        mTextConsultantTitle.setText(mConsultantTitle);
        mTextConsultationMethod.setText(mConsultationMethod);
        // Concatenated to a String because TextView.setText(int) would take the number as a string
        // resource id.
        mTextMoney.setText(mGoodsPrice + "");

        // Both dialogs are built once here, so toClick only shows an existing DialogView and the
        // onClick cases find their views already wired.
        initSelectAgeDialog();
        initSelectSexDialog();
        // These checks only show a toast or write a log; the screen stays usable and submitOrder
        // does not repeat them.
        if (TextUtils.isEmpty(mModeltype)) {
            toast("模块类型为空");
        } else if (TextUtils.isEmpty(String.valueOf(mConsultantId))) {
            toast("咨询师id为空");
        } else if (TextUtils.isEmpty(String.valueOf(mServiceTypeId))) {
            toast("咨询类型id为空");
        } else {
            Logger.e("mode---> " + mModeltype + " Id---> " + mConsultantId + "---> " + mServiceTypeId);
        }
    }

    //初始化选择年龄弹出框
    private void initSelectAgeDialog() {
        // Runs from 1 through 80 inclusive, giving 80 entries; the loop appends, so it relies on
        // this method being called only once, as initView does.
        for (int i = 1; i < 81; ++i) {
            mAgeList.add(i);
        }
        // Inflates dialog_select_age as a bottom dialog; its seven fixed range buttons and its
        // cancel button all go to this activity's onClick.
        mSelectAgeView = DialogManager.getInstance().initView(this, R.layout.dialog_select_age, Gravity.BOTTOM);
        mTextSelAge1 = mSelectAgeView.findViewById(R.id.dialog_select_age_text_1);
        mTextSelAge2 = mSelectAgeView.findViewById(R.id.dialog_select_age_text_2);
        mTextSelAge3 = mSelectAgeView.findViewById(R.id.dialog_select_age_text_3);
        mTextSelAge4 = mSelectAgeView.findViewById(R.id.dialog_select_age_text_4);
        mTextSelAge5 = mSelectAgeView.findViewById(R.id.dialog_select_age_text_5);
        mTextSelAge6 = mSelectAgeView.findViewById(R.id.dialog_select_age_text_6);
        mTextSelAge7 = mSelectAgeView.findViewById(R.id.dialog_select_age_text_7);
        mRvSelectAgeList = mSelectAgeView.findViewById(R.id.dialog_select_age_rv_list);
        mTextAgeCancel = mSelectAgeView.findViewById(R.id.dialog_select_age_text_cancel);
        mTextSelAge1.setOnClickListener(this);
        mTextSelAge2.setOnClickListener(this);
        mTextSelAge3.setOnClickListener(this);
        mTextSelAge4.setOnClickListener(this);
        mTextSelAge5.setOnClickListener(this);
        mTextSelAge6.setOnClickListener(this);
        mTextSelAge7.setOnClickListener(this);
        mTextAgeCancel.setOnClickListener(this);

        // A LinearLayoutManager lays the list out vertically, one age per row.
        mRvSelectAgeList.setLayoutManager(new LinearLayoutManager(this));
        mAgeAdapter = new CommonAdapter<>(mAgeList, new CommonAdapter.OnBindDataListener<Integer>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onBindViewHolder(final Integer integer, CommonViewHolder holder, int type, int position) {
                // Each row shows the age with the 岁 suffix, so 30 becomes "30岁".
                holder.setText(R.id.item_select_age_text_content, integer + "岁");
                // A row tap closes the dialog and stores that exact age: picking 30 sets mAge to
                // 30 and shows "30岁", replacing any earlier range choice.
                holder.itemView.setOnClickListener(view -> {
                    DialogManager.getInstance().hide(mSelectAgeView);
                    mAge = integer;
                    mTextAge.setText(integer + "岁");
                });

            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.item_select_age;
            }
        });
        mRvSelectAgeList.setAdapter(mAgeAdapter);

    }

    //初始化选择性别弹出框
    private void initSelectSexDialog() {
        //设置选择性别弹出层
        mSelectSexView = DialogManager.getInstance().initView(this, R.layout.dialog_select_sex, Gravity.BOTTOM);
        // The male, female and cancel items share this activity as their listener; onClick tells
        // them apart by view id.
        mTextMale = mSelectSexView.findViewById(R.id.dialog_select_sex_text_male);
        mTextFemale = mSelectSexView.findViewById(R.id.dialog_select_sex_text_female);
        mTextSexCancel = mSelectSexView.findViewById(R.id.dialog_select_sex_text_cancel);
        mTextMale.setOnClickListener(this);
        mTextFemale.setOnClickListener(this);
        mTextSexCancel.setOnClickListener(this);
    }

    @OnClick({R.id.consult_now_rl_select_sex, R.id.consult_now_rl_select_age,
            R.id.consult_now_rl_wechat_pay, R.id.consult_now_rl_ali_pay,
            R.id.consult_now_btn_submit_pay, R.id.include_ll_left_back})
    void toClick(View view) {
        // Dispatches by view id among the layout views listed in @OnClick; any other id is
        // ignored.
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
            case R.id.consult_now_rl_select_sex://选择性别
                DialogManager.getInstance().show(mSelectSexView);
                break;
            case R.id.consult_now_rl_select_age://选择年龄段
                DialogManager.getInstance().show(mSelectAgeView);
                break;
            case R.id.consult_now_rl_wechat_pay:
                // Setting the type and swapping both icons together keeps exactly one option
                // marked as selected; the ali pay case mirrors this.
                mPayType = "wechat";
                mImgAliPay.setImageResource(R.drawable.ic_icon_cart_no);
                mImgWeChatPay.setImageResource(R.drawable.ic_icon_cart_sel);
                break;
            case R.id.consult_now_rl_ali_pay:
                mPayType = "alipay";
                mImgAliPay.setImageResource(R.drawable.ic_icon_cart_sel);
                mImgWeChatPay.setImageResource(R.drawable.ic_icon_cart_no);
                break;
            case R.id.consult_now_btn_submit_pay://提交支付
                submitOrder();
                break;
            default:
                break;
        }
    }

    //提交订单,发起支付
    private void submitOrder() {
        // Trimmed first, so leading and trailing spaces do not count toward the length limit.
        String descContent = mEditTextDescContent.getText().toString().trim();
        // The text must be at least 11 characters after trimming: a 10-character description is
        // rejected and an 11-character one passes.
        if (descContent.length() <= 10) {
            toast("请描述您的问题,10字以上");
        } else if (mAge == 0) {
            toast("请选择正确的年龄段");
        } else if (TextUtils.isEmpty(mSex)) {
            toast("请选择性别");
        } else {
            /**
             * mModeltype    模块类型
             *
             * mConsultantId   咨询师id
             *
             * mServiceTypeId   服务类型id
             *
             * mCategoryId  问诊类型, 从咨询界面携带过来
             *
             * order 订单名称
             *
             * phone 手机号
             *
             * mSex  性别
             * mAge  年龄
             * patientName  联系人
             * patientPhone   联系人手机
             * descContent  问题描述
             * costWay  支付方式
             */
            RetrofitManager.getInstance().getRetrofit().create(Api.class)
                    .postOrderModel(mModeltype, mConsultantId, mServiceTypeId, mCategoryId,
                            "一灯咨询", "13800000000", mSex, mAge,
                            "张", "13900000000", descContent, "2", mRegionId)
                    .enqueue(new Callback<OrderModel>() {
                        // Success is checked in two layers: the HTTP status must be 200, then the
                        // code in the body must be 1; either failure shows a toast and no payment
                        // starts.
                        @Override
                        public void onResponse(Call<OrderModel> call, Response<OrderModel> response) {
                            int code = response.code();
                            // Prefers the server's msg from the body and falls back to the HTTP
                            // reason phrase when the body is null, as Retrofit leaves it for
                            // non-2xx replies.
                            String message = response.body() != null ? response.body().getMsg() : response.message();
                            if (code == 200) {
                                OrderModel orderModel = response.body();
                                int response_code = orderModel.getCode();
                                if (response_code == 1) {
                                    //发起支付
                                    if (mPayType.equals("alipay")) {
                                        // The payment request is keyed on the order id returned by
                                        // the server; mPayType is read when the reply arrives, so
                                        // a switch made while the request is in flight takes
                                        // effect.
                                        toAliPay(orderModel.getData().getId(), mPayType);
                                    } else if (mPayType.equals("wechat")) {
                                        toWeChatPay(orderModel.getData().getId(), mPayType);
                                    }
                                } else {
                                    // For a body code other than 1, the server's own message is
                                    // shown.
                                    toast(orderModel.getMsg());
                                }
                            } else {
                                toast(message);
                            }
                        }

                        @Override
                        public void onFailure(Call<OrderModel> call, Throwable throwable) {
                            // Covers a network or conversion failure; the throwable's message is
                            // appended to the toast.
                            toast("提交订单信息" + throwable.getMessage());
                        }
                    });
        }
    }

    //发起支付宝支付
    private void toAliPay(int orderId, String paymentType) {
        // Sends the module type, the current mPayType, mMethod and the order id; the data in the
        // reply becomes the order info handed to the AliPay payment.
        RetrofitManager.getInstance().getRetrofit().create(Api.class)
                .getAliPayModel(mModeltype, mPayType, mMethod, orderId)
                .enqueue(new Callback<AliPayModel>() {
                    @Override
                    public void onResponse(Call<AliPayModel> call, Response<AliPayModel> response) {
                        int code = response.code();
                        String message = response.body() != null ? response.body().getMsg() : response.message();
                        // Same two-step check as in submitOrder: HTTP 200 and then body code 1.
                        if (code == 200) {
                            AliPayModel aliPayModel = response.body();
                            int response_code = aliPayModel.getCode();
                            if (response_code == 1) {
                                String orderInfo = aliPayModel.getData();
                                AliPay aliPay = new AliPay();
                                AlipayInfoImpli alipayInfoImpli = new AlipayInfoImpli();
                                alipayInfoImpli.setOrderInfo(orderInfo);
                                // EasyPay runs the AliPay strategy with this activity as host and
                                // reports back through success, failed or cancel.
                                EasyPay.pay(aliPay, ConsultNowActivity.this, alipayInfoImpli, new IPayCallback() {
                                    @Override
                                    public void success() {
                                        Intent intent = new Intent(ConsultNowActivity.this,PaymentSuccessActivity.class);
                                        startActivity(intent);
                                        // Finishing after starting PaymentSuccessActivity removes
                                        // this form from the back stack, so Back does not return
                                        // to an order that has been paid.
                                        ConsultNowActivity.this.finish();
                                    }

                                    @Override
                                    public void failed(int i, String s) {
                                        // The failed callback's integer code is not shown; only
                                        // its message string is appended.
                                        toast("支付失败" + s);
                                    }

                                    @Override
                                    public void cancel() {
                                        toast("支付取消");
                                    }
                                });
                            } else {
                                toast(aliPayModel.getMsg());
                            }
                        } else {
                            toast(message);
                        }
                    }

                    @Override
                    public void onFailure(Call<AliPayModel> call, Throwable throwable) {
                        // Covers failure of the request itself, before any payment screen opens.
                        toast("AliPay" + throwable.getMessage());
                    }
                });
    }

    //发起微信支付
    private void toWeChatPay(int orderId, String paymentType) {
        //接口调试中
        toast("接口调试中,请选用其它支付方式");
    }

    //发起支付
    private void toPay(int orderId) {
        // Makes the same request and EasyPay call as toAliPay, differing only in what happens on
        // success.
        Logger.e("toPay---> " + orderId);
        RetrofitManager.getInstance().getRetrofit().create(Api.class)
                .getAliPayModel(mModeltype, mPayType, mMethod, orderId)
                .enqueue(new Callback<AliPayModel>() {
                    @Override
                    public void onResponse(Call<AliPayModel> call, Response<AliPayModel> response) {
                        int code = response.code();
                        String message = response.body() != null ? response.body().getMsg() : response.message();
                        if (code == 200) {
                            AliPayModel aliPayModel = response.body();
                            int response_code = aliPayModel.getCode();
                            if (response_code == 1) {
                                String orderInfo = aliPayModel.getData();
                                AliPay aliPay = new AliPay();
                                AlipayInfoImpli alipayInfoImpli = new AlipayInfoImpli();
                                alipayInfoImpli.setOrderInfo(orderInfo);
                                EasyPay.pay(aliPay, ConsultNowActivity.this, alipayInfoImpli, new IPayCallback() {
                                    @Override
                                    public void success() {
                                        // Unlike toAliPay, success here only shows a toast and
                                        // leaves this screen open.
                                        toast("支付成功");
                                    }

                                    @Override
                                    public void failed(int i, String s) {
                                        toast("支付失败" + s);
                                    }

                                    @Override
                                    public void cancel() {
                                        toast("支付取消");
                                    }
                                });
                            } else {
                                toast(aliPayModel.getMsg());
                            }
                        } else {
                            toast(message);
                        }
                    }

                    @Override
                    public void onFailure(Call<AliPayModel> call, Throwable throwable) {
                        toast("支付" + throwable.getMessage());
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Handles the dialog items registered in initSelectAgeDialog and initSelectSexDialog; each
        // choice updates both the stored value and its label, then closes the dialog.
        switch (view.getId()) {
            case R.id.dialog_select_sex_text_male:
                // The stored sex is the same text as the label, so the chosen label string is what
                // submitOrder sends.
                mSex = "男";
                mTextSex.setText("男");
                DialogManager.getInstance().hide(mSelectSexView);
                break;
            case R.id.dialog_select_sex_text_female:
                mSex = "女";
                mTextSex.setText("女");
                DialogManager.getInstance().hide(mSelectSexView);
                break;
            case R.id.dialog_select_sex_text_cancel:
                // Cancel leaves mSex as it was, which is null if nothing was picked before.
                DialogManager.getInstance().hide(mSelectSexView);
                break;
            case R.id.dialog_select_age_text_1:
                // A range is sent as its lowest age, as the age list sends a single age.
                mTextAge.setText("10岁以下");
                mAge = 1;
                DialogManager.getInstance().hide(mSelectAgeView);
                break;
            case R.id.dialog_select_age_text_2:
                mTextAge.setText("11-15岁");
                mAge = 11;
                DialogManager.getInstance().hide(mSelectAgeView);
                break;
            case R.id.dialog_select_age_text_3:
                mTextAge.setText("16-20岁");
                mAge = 16;
                DialogManager.getInstance().hide(mSelectAgeView);
                break;
            case R.id.dialog_select_age_text_4:
                mTextAge.setText("21-25岁");
                mAge = 21;
                DialogManager.getInstance().hide(mSelectAgeView);
                break;
            case R.id.dialog_select_age_text_5:
                mTextAge.setText("26-35岁");
                mAge = 26;
                DialogManager.getInstance().hide(mSelectAgeView);
                break;
            case R.id.dialog_select_age_text_6:
                mTextAge.setText("36-50岁");
                mAge = 36;
                DialogManager.getInstance().hide(mSelectAgeView);
                break;
            case R.id.dialog_select_age_text_7:
                mTextAge.setText("50岁以上");
                // 50岁以上 stores 51, the first age above 50, so it does not overlap the 36-50 range,
                // which stores 36.
                mAge = 51;
                DialogManager.getInstance().hide(mSelectAgeView);
                break;
            // Cancel only closes the dialog, so a previously chosen age stays in mAge and in its
            // label.
            case R.id.dialog_select_age_text_cancel:
                DialogManager.getInstance().hide(mSelectAgeView);
                break;
            default:
                break;
        }
    }
}
