/*
 * Shows one consultant's profile. It reads the consultant, category and order-type ids from the
 * launching intent, fetches the details through Retrofit, and fills the header, counters, field
 * grid, service-type grid and rich-text qualifications from the answer. A tap in the service-type
 * grid stores the chosen service's id, name and price. The submit button refuses to go on until
 * such a choice exists, then hands those values, with the profile fields kept from the last
 * answer, to ConsultNowActivity. Pull-to-refresh reruns the same request after a delay, and
 * onDestroy drops both the pending delayed reload and the latest request.
 */
package com.bralavel.www;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bralavel.framework.action.ToastAction;
import com.bralavel.framework.statusbar.StatusBarUtil;
import com.bralavel.framework.utils.DisplayUtil;
import com.bralavel.framework.view.HorizontalItemDecoration;
import com.bralavel.framework.view.SpaceItemDecoration;
import com.bralavel.www.activity.ConsultNowActivity;
import com.bralavel.www.adapter.FieldAdapter;
import com.bralavel.www.adapter.ServiceTypeAdapter;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.ConsultantDetails;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.SizeUtils;
import com.bralavel.www.view.MorePopWindow;
import com.zzhoujay.richtext.RichText;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConsultingDetailsActivity extends AppCompatActivity implements ToastAction, ServiceTypeAdapter.OnServiceTypeItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**标题名称*/
    @BindView(R.id.include_text_title)
    TextView mTextTitleName;
    /**返回*/
    @BindView(R.id.consulting_details_img_back)
    ImageView mImgBack;
    /**更多操作*/
    @BindView(R.id.consulting_details_img_more)
    ImageView mImgMore;
    /**咨询师头像*/
    @BindView(R.id.consulting_details_img_cover)
    ImageView mImgCover;
    /**咨询师名称*/
    @BindView(R.id.consulting_details_text_user_name)
    TextView mTextUserName;
    /**咨询师个人简介描述*/
    @BindView(R.id.consulting_details_text_title)
    TextView mTextTitle;
    /**服务数*/
    @BindView(R.id.consultantg_details_text_service_number)
    TextView mTextServiceNumber;
    /**服务评分*/
    @BindView(R.id.consultantg_details_text_service_score)
    TextView mTextServiceScore;
    /**粉丝数*/
    @BindView(R.id.consultantg_details_text_fans)
    TextView mTextFans;
    /**擅长领域*/
    @BindView(R.id.consulting_rv_field_content)
    RecyclerView mRvContentList;
    /**咨询师介绍描述*/
    @BindView(R.id.consulting_text_desc)
    TextView mTextDesc;
    /**毕业院校*/
    @BindView(R.id.consulting_text_university)
    TextView mTextUniversity;
    /**专业证书简介*/
    @BindView(R.id.consulting_text_qualifications)
    TextView mTextQualifications;
    /**选择服务类型*/
    @BindView(R.id.consulting_details_rv_service_list)
    RecyclerView mRvServiceList;
    /**立即咨询按钮*/
    @BindView(R.id.consulting_details_btn_submit)
    Button mBtnSubmit;
    /**下拉刷新*/
    @BindView(R.id.consulting_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**标题左边返回提示点击*/
    @BindView(R.id.consulting_ll_left_back)
    LinearLayout mLayoutBack;

    /**
     * Both adapters are created once in initView; every successful load only pushes new data into
     * them with setData.
     */
    private ServiceTypeAdapter mServiceTypeAdapter;
    private FieldAdapter mFieldAdapter;
    /**
     * Fixed for the screen's lifetime: sent as the second argument of the details request and
     * forwarded unchanged to ConsultNowActivity.
     */
    private String mModelType = "hear";
    /**分类id*/
    private String mCategoryId;
    /**下单类型*/
    private String mCategoryType;
    /**咨询师id*/
    private int mConsultantId;
    /*** 正在关注*/
    private int mIsFollow;
    /*** 咨询服务类型名称*/
    private String mConsultationMethod;
    /*** 咨询师领域id*/
    private int mRegionId;
    /*** 咨询服务类型id*/
    private int mServiceTypeId = 0;
    /**用户头像*/
    private String mUserPhoto;
    /**用户昵称*/
    private String mNickName;
    /**咨询师标题*/
    private String mConsultantTitle;
    /*** 订单金额*/
    private int mGoodsPrice;
    /** The details request, cancelled when the screen goes. */
    private Call<ConsultantDetails> mDetailsCall;
    /** Runs the delayed refresh; emptied when the screen goes. */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consulting_details11111);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        // Must follow setContentView, because the binder looks the views up in the window's decor
        // view, and must precede initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color46AAFF));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The header's back area reaches finish() separately, through toClick.
        mImgBack.setOnClickListener(v -> finish());
        /*选择分类类型*/
        mCategoryType = getIntent().getStringExtra("key_category_type");
        /*分类Id*/
        mCategoryId = getIntent().getStringExtra("key_category_id");
        /*咨询师id*/
        mConsultantId = getIntent().getIntExtra("key_consultant_id", 0);
        /*领域列表*/
        mRvContentList.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(this, 3), 0, true, 1));
        // Fields are laid out four per row; the service types below use three per row.
        mRvContentList.setLayoutManager(new GridLayoutManager(this, 4));
        // Each field item gets 2.5 dp above and below, so two stacked rows end up 5 dp apart, on
        // top of the spacing from the SpaceItemDecoration above.
        mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = SizeUtils.dip2px(ConsultingDetailsActivity.this, 2.5f);
                outRect.bottom = SizeUtils.dip2px(ConsultingDetailsActivity.this, 2.5f);
            }
        });
        /*服务类型列表*/
        mRvServiceList.setLayoutManager(new GridLayoutManager(this, 3));
        mRvServiceList.addItemDecoration(new HorizontalItemDecoration(5, this));
        // The listener set on the next line makes onServiceTypeItemClick the only place the chosen
        // service is recorded.
        mRvServiceList.setAdapter(mServiceTypeAdapter = new ServiceTypeAdapter());
        mServiceTypeAdapter.setOnServiceTypeItemClickListener(this);
        mRvContentList.setAdapter(mFieldAdapter = new FieldAdapter());
        // Runs with mConsultantId as read from the intent; if the extra was missing, it defaults
        // to 0 and that id is requested.
        loadConsultantInfo();
    }

    /**
     * 加载咨询师信息
     */
    private void loadConsultantInfo() {
        // The spinner is shown for both the first load and pull-to-refresh, and is hidden again
        // when the answer or the failure arrives.
        mSwipeRefreshLayout.setRefreshing(true);
        // The call is kept in a field so onDestroy can cancel it; a refresh overwrites it, so only
        // the latest request is ever held.
        mDetailsCall = RetrofitManager.getInstance().getRetrofit().create(Api.class).getConsultantDetails(mConsultantId, mModelType);
        mDetailsCall.enqueue(new Callback<ConsultantDetails>() {
            @Override
            public void onResponse(Call<ConsultantDetails> call, Response<ConsultantDetails> response) {
                int code = response.code();
                /*非2xx响应没有body*/
                String msg = response.body() != null ? response.body().getMsg() : response.message();
                // Only exactly 200 is treated as success; any other status, including other 2xx
                // codes, falls to the else branch and shows msg.
                if (code == 200) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    ConsultantDetails body = response.body();
                    // A 200 answer can still carry a failure: the body's own code must be 1,
                    // otherwise its msg is shown and no field on screen changes.
                    if (body.getCode() == 1) {
                        /*擅长领域内容展示*/
                        mFieldAdapter.setData(body);
                        /*服务列表展示*/
                        mServiceTypeAdapter.setData(body);
                        /*用户头像*/
                        mUserPhoto = body.getData().getImage();
                        /*用户名称*/
                        mNickName = body.getData().getTeacher_name();
                        /*教师标题*/
                        mConsultantTitle = body.getData().getTitle();
                        /*教师所在擅长领域*/
                        mRegionId = body.getData().getRegion_id();
                        /*关注*/
                        mIsFollow = body.getData().getIs_follow();
                        Glide.with(ConsultingDetailsActivity.this).load(body.getData().getImage()).into(mImgCover);
                        mTextUserName.setText(body.getData().getTeacher_name());
                        mTextTitle.setText(body.getData().getTitle());
                        // Appending "" turns the number into text; a bare int passed to setText
                        // would be read as a string resource id.
                        mTextServiceNumber.setText(body.getData().getService_num() + "");
                        mTextServiceScore.setText(body.getData().getEvaluate());
                        mTextFans.setText(body.getData().getFans_num() + "");
                        mTextDesc.setText(body.getData().getQualification());
                        mTextUniversity.setText(body.getData().getLearn());
                        // With empty content the qualifications view is left as it was, so after a
                        // refresh it keeps the text from an earlier load.
                        if (!TextUtils.isEmpty(body.getData().getContent())) {
                            RichText.from(body.getData().getContent())
                                    .bind(this)
                                    .showBorder(false)
                                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                                    .into(mTextQualifications);
                        }
                    } else {
                        toast(body.getMsg());
                    }
                } else {
                    mSwipeRefreshLayout.setRefreshing(false);
                    toast(msg);
                }
            }

            @Override
            public void onFailure(Call<ConsultantDetails> call, Throwable t) {
                mSwipeRefreshLayout.setRefreshing(false);
                // onDestroy cancels the call, which lands here with isCanceled() true; the toast
                // is skipped then, but the spinner is still reset.
                if (!call.isCanceled()) {
                    toast("咨询师详情" + t.getMessage());
                }
            }
        });
    }

    @OnClick({R.id.consulting_details_img_more, R.id.consulting_ll_left_back, R.id.consulting_details_btn_submit})
    void toClick(View view) {
        switch (view.getId()) {
            /*更多操作*/
            case R.id.consulting_details_img_more:
                // The popup gets the follow flag from the last successful load, or 0 if none has
                // arrived yet.
                new MorePopWindow(this).showAtBottom(mImgMore, mConsultantId, mIsFollow);
                break;
            /*立即咨询*/
            case R.id.consulting_details_btn_submit:
                // The back image has its own listener set in initView, so only the header's back
                // area comes through this switch.
                startConsultNow();
                break;
            /*返回*/
            case R.id.consulting_ll_left_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 立即咨询
     */
    private void startConsultNow() {
        /*没有选择服务类型*/
        if (mServiceTypeId == 0) {
            // mServiceTypeId stays 0 until onServiceTypeItemClick accepts a service, so this check
            // blocks the order until one is picked.
            toast("请选择咨询方式");
        } else {
            /*立即咨询界面*/
            Intent intent = new Intent(ConsultingDetailsActivity.this, ConsultNowActivity.class);
            /*分类类型*/
            intent.putExtra("key_category_type", mCategoryType);
            // The price and profile values sent below come from the last successful load and the
            // last accepted service tap.
            intent.putExtra("key_model_type", mModelType);
            /*老师标识*/
            intent.putExtra("key_teacher_id", mConsultantId);
            /*咨询方式*/
            intent.putExtra("key_consultation_method", mConsultationMethod);
            /*服务类型id*/
            intent.putExtra("key_service_type_id", mServiceTypeId);
            /*用户头像*/
            intent.putExtra("key_user_photo", mUserPhoto);
            /*用户昵称*/
            intent.putExtra("key_user_name", mNickName);
            /*咨询师标题*/
            intent.putExtra("key_consultant_title", mConsultantTitle);
            /*分类Id*/
            intent.putExtra("key_category_id", mCategoryId);
            /*领域id*/
            intent.putExtra("key_region_id", mRegionId);
            /*订单金额*/
            intent.putExtra("key_order_price", mGoodsPrice);
            startActivity(intent);
        }
    }

    @Override
    public void onServiceTypeItemClick(ConsultantDetails.DataBean.ServiceListBean bean) {
        // Only ids 1, 2 and 3 are accepted, and all three store the same way. A tap on id 2 with
        // price 50 sets mServiceTypeId 2 and mGoodsPrice 50; a tap on id 4 changes nothing, so the
        // previous choice, or 0 if there was none, stays.
        switch (bean.getId()) {
            case 1:
                mServiceTypeId = bean.getId();
                mConsultationMethod = bean.getService_name();
                mGoodsPrice = bean.getPrice();
                break;
            case 2:
                mServiceTypeId = bean.getId();
                mConsultationMethod = bean.getService_name();
                mGoodsPrice = bean.getPrice();
                break;
            case 3:
                mServiceTypeId = bean.getId();
                mConsultationMethod = bean.getService_name();
                mGoodsPrice = bean.getPrice();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Reloading is delayed by 2000 ms, and the refresh spinner stays visible the whole time.
        // mHandler binds to the main thread's looper, where the activity is built.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                /*刷新加载数据*/
                loadConsultantInfo();
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending message and runnable, so a reload scheduled by
        // onRefresh cannot run after the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        if (mDetailsCall != null) {
            // Cancelling routes the callback to onFailure, where the isCanceled() check keeps it
            // from showing a toast.
            mDetailsCall.cancel();
        }
        super.onDestroy();
    }
}
