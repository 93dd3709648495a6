/*
 * Shows one consultant's profile, fetched with Retrofit using the id passed in the launching
 * intent, and lets the user pick a service type before opening ConsultNowActivity. initView reads
 * the intent extras, sets up two grids (four columns of fields, three of service types) and starts
 * the request. The request callback fills both adapters and the text views, and stores the values
 * that are later passed on as extras. A pick made through the service-type adapter's listener
 * stores the chosen id, name and price, and submit refuses to go on while no id is stored.
 * onDestroy cancels the pending request, whose failure callback then stays silent, and clears the
 * RichText state bound to the activity.
 */
package com.bralavel.www.activity.law;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bralavel.framework.action.ToastAction;
import com.bralavel.framework.statusbar.StatusBarUtil;
import com.bralavel.framework.utils.DisplayUtil;
import com.bralavel.framework.view.HorizontalItemDecoration;
import com.bralavel.framework.view.SpaceItemDecoration;
import com.bralavel.www.R;
import com.bralavel.www.activity.ConsultNowActivity;
import com.bralavel.www.adapter.FieldAdapter;
import com.bralavel.www.adapter.ServiceTypeAdapter;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.ConsultantDetails;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.SizeUtils;
import com.zzhoujay.richtext.RichText;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LawyerDetailsActivity extends AppCompatActivity implements ToastAction, ServiceTypeAdapter.OnServiceTypeItemClickListener {


  /**
   * 0 when the intent has no key_consultant_id. Sent as the consultant id in the request and
   * passed on as key_teacher_id.
   */
  private int mLawyerId;
  private String mModelType = "law";
  /**
   * 0 means no service type has been chosen yet; startConsultNow checks for it.
   */
  private int mServiceTypeId = 0;
  private String mConsultationMethod;
  private String mUserPhoto;
  private String mNickName;
  /**
   * Price of the chosen service type, 0 until one is picked. Passed on as key_order_price.
   */
  private int mGoodsPrice;
  private String mConsultantTitle;
  private int mRegionId;
  private int mIsFollow;
  private String mCategoryType;
  private String mCategoryId;
  private FieldAdapter mFieldAdapter;
  private ServiceTypeAdapter mServiceTypeAdapter;
  /** The details request, cancelled when the screen goes. */
  private Call<ConsultantDetails> mDetailsCall;

  @BindView(R.id.lawyer_details_img_back)
  ImageView mImgBack;
  @BindView(R.id.lawyer_details_img_more)
  ImageView mImgMore;
  @BindView(R.id.lawyer_details_text_title)
  TextView mTextTitle;
  @BindView(R.id.lawyer_details_ll_left_back)
  LinearLayout mLayoutBack;
  @BindView(R.id.lawyer_details_img_cover)
  ImageView mImgCover;
  @BindView(R.id.lawyer_details_text_user_name)
  TextView mTextUserName;
  @BindView(R.id.lawyer_details_text_service_number)
  TextView mTextServiceNumber;
  @BindView(R.id.lawyer_details_text_service_score)
  TextView mTextServiceScore;
  @BindView(R.id.lawyer_details_text_fans)
  TextView mTextFans;
  @BindView(R.id.lawyer_details_rv_field_content)
  RecyclerView mRvContentList;
  @BindView(R.id.lawyer_details_text_desc)
  TextView mTextDesc;
  @BindView(R.id.lawyer_details_text_university)
  TextView mTextUniversity;
  @BindView(R.id.lawyer_details_text_qualifications)
  TextView mTextQualifications;
  @BindView(R.id.lawyer_details_rv_service_list)
  RecyclerView mRvServiceList;
  @BindView(R.id.lawyer_details_btn_submit)
  Button mBtnSubmit;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_lawyer_details);
    StatusBarUtil.setImmersiveStatusBar(this, true);
    StatusBarUtil.setStatusBarColor(this, Color.WHITE);
    // Binding has to come after setContentView, which inflates the views being looked up, and
    // before initView, which uses them.
    ButterKnife.bind(this);
    initView();
  }

  private void initView() {
    mCategoryType = getIntent().getStringExtra("key_category_type");
    mCategoryId = getIntent().getStringExtra("key_category_id");
    mLawyerId = getIntent().getIntExtra("key_consultant_id", 0);

    // The field grid gets two decorations: the shared spacing one, plus 2.5 dp above and below
    // each item, which adds 5 dp between rows.
    mRvContentList.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(this, 3), 0, true, 1));
    mRvContentList.setLayoutManager(new GridLayoutManager(this, 4));
    mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = SizeUtils.dip2px(LawyerDetailsActivity.this, 2.5f);
        outRect.bottom = SizeUtils.dip2px(LawyerDetailsActivity.this, 2.5f);
      }
    });

    mRvServiceList.setLayoutManager(new GridLayoutManager(this, 3));
    mRvServiceList.addItemDecoration(new HorizontalItemDecoration(5, this));
    mServiceTypeAdapter = new ServiceTypeAdapter();
    mRvServiceList.setAdapter(mServiceTypeAdapter);
    // The activity itself receives service-type picks, through onServiceTypeItemClick.
    mServiceTypeAdapter.setOnServiceTypeItemClickListener(this);

    mFieldAdapter = new FieldAdapter();
    mRvContentList.setAdapter(mFieldAdapter);

    loadLawyerInfo();
  }

  private void loadLawyerInfo() {
    // Stored so that onDestroy can cancel it. enqueue runs the request in the background, and
    // Retrofit on Android delivers the callbacks on the main thread.
    mDetailsCall = RetrofitManager
      .getInstance()
      .getRetrofit()
      .create(Api.class)
      .getConsultantDetails(mLawyerId, mModelType);
    mDetailsCall.enqueue(new Callback<ConsultantDetails>() {
        @Override
        public void onResponse(Call<ConsultantDetails> call, Response<ConsultantDetails> response) {
          int code = response.code();
          // error responses carry no parsed body
          String msg = response.body() != null ? response.body().getMsg() : response.message();
          // Only HTTP 200 reads the body, and within it only an API code of 1 fills the screen.
          // Other API codes show the API message.
          if (code == 200) {
            ConsultantDetails body = response.body();
            if (body.getCode() != 1) {
              toast(body.getMsg());
              return;
            }
            mFieldAdapter.setData(body);
            mServiceTypeAdapter.setData(body);
            // These values are kept for the intent that startConsultNow builds.
            mUserPhoto = body.getData().getImage();
            mNickName = body.getData().getTeacher_name();
            mConsultantTitle = body.getData().getTitle();
            mRegionId = body.getData().getRegion_id();
            mIsFollow = body.getData().getIs_follow();
            Glide
              .with(LawyerDetailsActivity.this)
              .load(body.getData().getImage())
              .into(mImgCover);
            mTextUserName.setText(body.getData().getTeacher_name());
            mTextTitle.setText(body.getData().getTitle());
            // Counts are turned into strings by concatenation, so setText takes the text overload
            // instead of reading the int as a resource id.
            mTextServiceNumber.setText(body.getData().getService_num()+"");
            mTextServiceScore.setText(body.getData().getEvaluate());
            mTextFans.setText(body.getData().getFans_num() + "");
            mTextDesc.setText(body.getData().getQualification());
            mTextUniversity.setText(body.getData().getLearn());
            // With no rich content, mTextQualifications keeps its layout text and the callback
            // ends here.
            if (TextUtils.isEmpty(body.getData().getContent())) {
              return;
            }
            // RichText binds its content to the activity, and onDestroy clears it.
            RichText.from(body.getData().getContent())
              .bind(LawyerDetailsActivity.this)
              .showBorder(false)
              .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
              .into(mTextQualifications);
          }else {
            toast(msg);
          }
        }

        @Override
        public void onFailure(Call<ConsultantDetails> call, Throwable t) {
          // The cancellation made in onDestroy also arrives here, and this check keeps a closing
          // screen from showing a toast.
          if (!call.isCanceled()) {
            toast("律师详情" + t.getMessage());
          }
        }
      });
  }

  @OnClick({R.id.lawyer_details_btn_submit, R.id.lawyer_details_ll_left_back})
  void toClick(View view) {
    int viewId = view.getId();
    if (viewId == R.id.lawyer_details_btn_submit) {
      startConsultNow();
    }else if (viewId == R.id.lawyer_details_ll_left_back) {
      finish();
    }
  }

  private void startConsultNow() {
    // Without a chosen service type, the consult screen is not opened.
    if (mServiceTypeId == 0) {
      toast("请选择咨询方式");
      return;
    }
    // Each extra is copied from fields set by the details response or by the service-type pick.
    Intent consultNowIntent = new  Intent(this, ConsultNowActivity.class);
    consultNowIntent.putExtra("key_category_type", mCategoryType);
    consultNowIntent.putExtra("key_model_type", mModelType);
    consultNowIntent.putExtra("key_teacher_id", mLawyerId);
    consultNowIntent.putExtra("key_consultation_method", mConsultationMethod);
    consultNowIntent.putExtra("key_service_type_id", mServiceTypeId);
    consultNowIntent.putExtra("key_user_photo", mUserPhoto);
    consultNowIntent.putExtra("key_user_name", mNickName);
    consultNowIntent.putExtra("key_consultant_title", mConsultantTitle);
    consultNowIntent.putExtra("key_category_id", mCategoryId);
    consultNowIntent.putExtra("key_region_id", mRegionId);
    consultNowIntent.putExtra("key_order_price", mGoodsPrice);
    startActivity(consultNowIntent);
  }

  @Override
  public void onServiceTypeItemClick(ConsultantDetails.DataBean.ServiceListBean bean) {
    // Only ids 1, 2 and 3 are accepted, and each stores the same three values. For example, a bean
    // with id 2 sets mServiceTypeId to 2 and records its name and price. Any other id leaves the
    // previous pick in place.
    if (bean.getId() == 1) {
      mServiceTypeId = bean.getId();
      mConsultationMethod = bean.getService_name();
      mGoodsPrice = bean.getPrice();
    }else if (bean.getId() == 2) {
      mServiceTypeId = bean.getId();
      mConsultationMethod = bean.getService_name();
      mGoodsPrice = bean.getPrice();
    }else if (bean.getId() == 3) {
      mServiceTypeId = bean.getId();
      mConsultationMethod = bean.getService_name();
      mGoodsPrice = bean.getPrice();
    }
  }

  @Override
  protected void onDestroy() {
    // Checked in case the request was never created.
    if (mDetailsCall != null) {
      mDetailsCall.cancel();
    }
    // Releases what RichText bound to this activity before the superclass finishes destroying it.
    RichText.clear(this);
    super.onDestroy();
  }
}
