/*
 * Shows a consultant profile loaded from the server, lets the user pick a consultation service
 * type, toggle following and open an introduction dialog, then passes the choice on to
 * ConsultNowActivity. initView reads the intent extras, sets up the two lists, starts the
 * asynchronous details request and builds the dialog. The details response fills the views and
 * both adapters, and caches profile fields. The service adapter's callback records the chosen type
 * and price. startConsultNow reads the shared cached fields. If it runs before the response
 * arrives, the profile fields are still null or 0.
 */
package com.bralavel.www.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bralavel.framework.base.BaseActivity;
import com.bralavel.framework.manager.DialogManager;
import com.bralavel.framework.view.DialogView;
import com.bralavel.framework.view.HorizontalItemDecoration;
import com.bralavel.www.R;
import com.bralavel.www.adapter.MajorAdapter;
import com.bralavel.www.adapter.ServiceTypeAdapter;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.ConsultantDetails;
import com.bralavel.www.bean.Follow;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.SizeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Implements the adapter's listener so that service-type taps come straight to
 * onServiceTypeItemClick.
 */
public class ConsultantDetailsActivity extends BaseActivity implements ServiceTypeAdapter.OnServiceTypeItemClickListener {
  @BindView(R.id.consultant_details_img_photo) CircleImageView mImgPhoto;
  @BindView(R.id.consultant_details_text_user_name) TextView mTextUserName;
  @BindView(R.id.consultant_details_text_introduce) TextView mTextIntroduce;
  @BindView(R.id.consultant_details_text_title) TextView mTextTitle;
  @BindView(R.id.consultant_details_text_follow) TextView mTextFollow;
  @BindView(R.id.consultant_ll_left_back) LinearLayout mLayoutBack;
  @BindView(R.id.consultant_details_text_desc) TextView mTextDesc;
  @BindView(R.id.consultant_details_img_icon) ImageView mImgIcon;
  @BindView(R.id.consultant_btn_start) Button mBtnStart;
  @BindView(R.id.consultant_details_text_service_number) TextView mTextServiceNumber;
  @BindView(R.id.consultant_details_text_practice_year) TextView mTextPracticeYear;
  @BindView(R.id.consultant_details_text_service_score) TextView mTextServiceScore;
  @BindView(R.id.consultant_details_rl_content) RelativeLayout mLayoutContent;

  @BindView(R.id.consultant_details_rv_service_list) RecyclerView mRvServiceList;
  private ServiceTypeAdapter mServiceTypeAdapter;

  @BindView(R.id.consultant_details_rv_list) RecyclerView mRvContentList;
  private MajorAdapter mMajorAdapter;
  private DialogView mDialogIntroduceView;
  private TextView mTextDescContent;

  /**
   * Read from the intent in initView. It is 0 when the extra is absent, and that 0 is still sent
   * to the server.
   */
  private int mConsultantId;
  private String mCategoryType;
  private String mCategoryId;

  /**
   * A fixed value sent with both the details and follow requests and forwarded to
   * ConsultNowActivity.
   */
  private String mModeltype = "hear";
  private String mUserPhoto;
  private String mNickName;
  /**
   * 0 means no service type chosen yet. Only ids 1 to 3 replace it, and startConsultNow refuses to
   * proceed while it is 0.
   */
  private int mServiceTypeId = 0;
  private int mRegionId;
  private String mConsultationMethod;
  private String mConsultantTitle;
  /**
   * Price of the chosen service type, forwarded as key_order_price.
   */
  private int mGoodsPrice;

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_consultant_details;
  }

  @Override
  protected void initView() {
    // Missing string extras come back as null and are forwarded unchanged by startConsultNow.
    mConsultantId = getIntent().getIntExtra("key_consultant_id", 0);
    mCategoryType = getIntent().getStringExtra("key_category_type");
    mCategoryId = getIntent().getStringExtra("key_category_id");

    // Service types are laid out three per row.
    mRvServiceList.setLayoutManager(new GridLayoutManager(this, 3));
    mRvServiceList.addItemDecoration(new HorizontalItemDecoration(5, this));
    mServiceTypeAdapter = new ServiceTypeAdapter();
    mRvServiceList.setAdapter(mServiceTypeAdapter);
    // Registers this activity so that taps on a service type reach onServiceTypeItemClick.
    mServiceTypeAdapter.setOnServiceTypeItemClickListener(this);

    mRvContentList.setLayoutManager(new LinearLayoutManager(this));
    mMajorAdapter = new MajorAdapter();
    mRvContentList.setAdapter(mMajorAdapter);
    mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                 @NonNull RecyclerView.State state) {
        // item 上下各留 4dp 间距
        outRect.top = SizeUtils.dip2px(ConsultantDetailsActivity.this, 4);
        // Since each item gets 4dp above and 4dp below, two neighbouring items end up 4 + 4 = 8dp
        // apart.
        outRect.bottom = SizeUtils.dip2px(ConsultantDetailsActivity.this, 4);
      }
    });

    // The request is asynchronous. Its callback writes to mTextDescContent, so the dialog text
    // view assigned below must exist before that callback runs.
    getDetails();

    mDialogIntroduceView = DialogManager.getInstance().initView(this, R.layout.dialog_introduce, Gravity.BOTTOM);
    mTextDescContent = mDialogIntroduceView.findViewById(R.id.dialog_introduce_text_descContent);
  }

  /**
   * Builds the Api from the shared Retrofit instance and requests the profile for mConsultantId
   * and mModeltype.
   */
  private void getDetails() {
    Retrofit retrofit = RetrofitManager.getInstance().getRetrofit();
    Api api = retrofit.create(Api.class);
    Call<ConsultantDetails> call = api.getConsultantDetails(mConsultantId, mModeltype);
    call.enqueue(new Callback<ConsultantDetails>() {
      @Override
      public void onResponse(Call<ConsultantDetails> call, Response<ConsultantDetails> response) {
        int code = response.code();
        // Only HTTP 200 is checked here. Unlike toggleFollow, the body's own code is not checked.
        if (code == 200) {
          // One body feeds both adapters, the visible views and the fields that startConsultNow
          // later forwards.
          ConsultantDetails details = response.body();
          mServiceTypeAdapter.setData(details);

          mUserPhoto = details.getData().getImage();
          mNickName = details.getData().getTeacher_name();
          mConsultantTitle = details.getData().getTitle();
          mRegionId = details.getData().getRegion_id();

          Glide.with(ConsultantDetailsActivity.this)
              .load(details.getData().getImage()).into(mImgPhoto);
          // Tapping the avatar opens a preview of the same image URL that was loaded into it.
          mImgPhoto.setOnClickListener(view -> ImagePreviewActivity.start(ConsultantDetailsActivity.this, details.getData().getImage()));
          mTextUserName.setText(details.getData().getTeacher_name());
          mTextTitle.setText(details.getData().getTitle());
          // Appending "" makes the argument a String, so setText shows it as text. An int argument
          // would be taken as a resource id.
          mTextServiceNumber.setText(details.getData().getService_num() + "");
          mTextPracticeYear.setText(details.getData().getPractice_year());
          mTextServiceScore.setText(details.getData().getEvaluate());

          mMajorAdapter.setData(details);
          // The HTML content is rendered twice: in the inline introduction and in the bottom
          // dialog opened from the content area.
          mTextIntroduce.setText(Html.fromHtml(details.getData().getContent()));
          mTextDescContent.setText(Html.fromHtml(details.getData().getContent()));
        } else {
          // This toast appears for every non-200 HTTP status, whatever the real cause.
          toast("解析错误!");
        }
      }

      @Override
      public void onFailure(Call<ConsultantDetails> call, Throwable t) {
        // Called for network failures or a body that cannot be converted. The message is prefixed
        // with "Details".
        toast("Details" + t.getMessage());
      }
    });
  }

  /**
   * Maps service id 1, 2 or 3 to text, voice or video consultation. For example, id 2 stores 2,
   * the service name and its price, and shows the phone icon. Any other id changes nothing, so the
   * earlier choice (or 0) stays.
   */
  @Override
  public void onServiceTypeItemClick(ConsultantDetails.DataBean.ServiceListBean bean) {
    if (bean.getId() == 1) {
      mServiceTypeId = bean.getId();
      mConsultationMethod = bean.getService_name();
      mGoodsPrice = bean.getPrice();
      mImgIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_wechat));
      mTextDesc.setText("通过文字、图片进行咨询");
    } else if (bean.getId() == 2) {
      mServiceTypeId = bean.getId();
      mConsultationMethod = bean.getService_name();
      mGoodsPrice = bean.getPrice();
      mImgIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_phone));
      mTextDesc.setText("与咨询师进行语音电话咨询");
    } else if (bean.getId() == 3) {
      mServiceTypeId = bean.getId();
      mConsultationMethod = bean.getService_name();
      mGoodsPrice = bean.getPrice();
      mImgIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_video));
      mTextDesc.setText("与咨询师进行视频对话咨询");
    }
  }

  @OnClick({R.id.consultant_ll_left_back, R.id.consultant_details_text_follow,
      R.id.consultant_btn_start, R.id.consultant_details_rl_content})
  void toClick(View view) {
    // Views not listed in the annotation never reach this switch. An unmatched id does nothing.
    switch (view.getId()) {
      case R.id.consultant_ll_left_back:
        finish();
        break;
      case R.id.consultant_details_text_follow:
        toggleFollow();
        break;
      case R.id.consultant_btn_start:
        startConsultNow();
        break;
      case R.id.consultant_details_rl_content:
        // Shows the dialog built once in initView, whose text was filled by getDetails.
        DialogManager.getInstance().show(mDialogIntroduceView);
        break;
    }
  }

  /**
   * The same request is sent on every tap; the server returns the resulting follow state, which
   * decides the label.
   */
  private void toggleFollow() {
    Retrofit retrofit = RetrofitManager.getInstance().getRetrofit();
    Api api = retrofit.create(Api.class);
    Call<Follow> call = api.postFollow(mModeltype, mConsultantId);
    call.enqueue(new Callback<Follow>() {
      @Override
      public void onResponse(Call<Follow> call, Response<Follow> response) {
        int code = response.code();
        // 非 200 响应没有 body，改用 HTTP 状态消息
        String msg = response.body() != null ? response.body().getMsg() : response.message();
        // Success needs two checks: HTTP 200, and then a body code of exactly 1.
        if (code == 200) {
          Follow followData = response.body();
          // For any body code other than 1, the server's own message is shown and the label is
          // left as it was.
          if (followData.getCode() != 1) {
            toast(followData.getMsg());
          } else {
            // is_follow 1 (now followed) sets the label to "取消关注" and 0 sets it to "关注". Any
            // other value leaves the label as it was.
            if (followData.getData().getIs_follow() == 0) {
              mTextFollow.setText("关注");
            } else if (followData.getData().getIs_follow() == 1){
              mTextFollow.setText("取消关注");
            }
          }
        } else {
          // Shows the message worked out above: the body's msg if there is a body, otherwise the
          // HTTP status message.
          toast(msg);
        }
      }

      @Override
      public void onFailure(Call<Follow> call, Throwable t) {
        // Network or conversion failures are shown with the prefix "Follow".
        toast("Follow" + t.getMessage());
      }
    });
  }

  private void startConsultNow() {
    // Precondition: a service type with id 1 to 3 must have been picked in onServiceTypeItemClick.
    if (mServiceTypeId == 0) {
      toast("请选择咨询方式");
    } else {
      // Forwards the intent's category values, the consultant id, the chosen service and the
      // cached profile fields. Profile fields not yet filled by getDetails go out as null or 0.
      Intent intent = new Intent(ConsultantDetailsActivity.this, ConsultNowActivity.class);
      intent.putExtra("key_category_type", mCategoryType);
      intent.putExtra("key_model_type", mModeltype);
      // The consultant id is forwarded under the teacher key.
      intent.putExtra("key_teacher_id", mConsultantId);
      intent.putExtra("key_consultation_method", mConsultationMethod);
      intent.putExtra("key_service_type_id", mServiceTypeId);
      intent.putExtra("key_user_photo", mUserPhoto);
      intent.putExtra("key_user_name", mNickName);
      intent.putExtra("key_consultant_title", mConsultantTitle);
      intent.putExtra("key_category_id", mCategoryId);
      intent.putExtra("key_region_id", mRegionId);
      intent.putExtra("key_order_price", mGoodsPrice);
      startActivity(intent);
    }
  }
}
