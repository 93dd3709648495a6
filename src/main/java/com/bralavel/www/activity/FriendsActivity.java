/*
 * Shows a share-to-friends page. The user's photo and name come from the intent, and a Retrofit
 * call fetches a share code image, which Glide loads when the HTTP status is 200 and the body's
 * code is 1. The back row and the two share rows use this activity as their one click listener,
 * dispatching on view id. The pending call is kept so onDestroy can cancel it, and both callbacks
 * return early for a cancelled call, so no toast or image load follows the screen's end.
 */
package com.bralavel.www.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bralavel.framework.action.ToastAction;
import com.bralavel.framework.base.BaseUiActivity;
import com.bralavel.www.R;
import com.bralavel.www.api.Api;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.model.ShareFriends;
import com.bralavel.www.utils.UrlUtils;
import com.bralavel.www.utils.WxShareHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class FriendsActivity extends BaseUiActivity implements ToastAction, View.OnClickListener {

    private LinearLayout mLayoutBack,mLayoutShareWeChat,mLayoutShareCircle;
    private CircleImageView mImgUserPhoto;
    private ImageView mImgShareCode;
    private TextView mTextUserName;

    private String mUserPhoto;
    private String mUserName;

    /**
     * Set when the request is enqueued and read only by onDestroy, which cancels it.
     */
    private Call<ShareFriends> mShareFriendsCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends);

        // Views are looked up only after setContentView, since findViewById searches the inflated
        // layout.
        initView();

    }

    private void initView() {
        mUserPhoto = getIntent().getStringExtra("key_user_photo");
        mUserName = getIntent().getStringExtra("key_user_name");

        mLayoutBack = findViewById(R.id.friends_ll_left_back);
        mImgUserPhoto = findViewById(R.id.friends_img_user_photo);
        mTextUserName = findViewById(R.id.friends_text_user_name);
        mImgShareCode = findViewById(R.id.friends_img_share_code);

        mLayoutShareWeChat = findViewById(R.id.friends_ll_share_wechat);
        mLayoutShareCircle = findViewById(R.id.friends_ll_share_circle);

        mLayoutBack.setOnClickListener(this);
        mLayoutShareWeChat.setOnClickListener(this);
        mLayoutShareCircle.setOnClickListener(this);

        Glide.with(this)
                .load(UrlUtils.getCoverPath(mUserPhoto))
                .into(mImgUserPhoto);
        mTextUserName.setText(mUserName);

        getShareCode();
    }

    private void getShareCode() {
        Retrofit retrofit = RetrofitManager.getInstance().getRetrofit();
        // 创建接口文件的动态代理对象
        Api api = retrofit.create(Api.class);

        Call<ShareFriends> shareFriendsCall = api.postShareFriends();
        mShareFriendsCall = shareFriendsCall;
        shareFriendsCall.enqueue(new Callback<ShareFriends>() {
            @Override
            public void onResponse(Call<ShareFriends> call, Response<ShareFriends> response) {
                if (call.isCanceled()) {
                    return;
                }
                int code = response.code();
                // Falls back to the HTTP status text when there is no body, so a non-200 reply
                // still has a message to show.
                String msg = response.body() != null ? response.body().getMsg() : response.message();

                // Success needs two checks: status 200 from the server, then code 1 in the body. A
                // 200 carrying any other code shows the body's msg instead.
                if (code == 200) {
                    ShareFriends shareFriends = response.body();
                    int code1 = shareFriends.getCode();
                    if (code1 == 1) {
                        Glide.with(FriendsActivity.this)
                                .load(UrlUtils.getCoverPath(shareFriends.getData().getFilename()))
                                .into(mImgShareCode);
                    } else {
                        toast(shareFriends.getMsg());
                    }
                } else {
                    toast(msg);
                }
            }

            @Override
            public void onFailure(Call<ShareFriends> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                toast("分享好友" + t.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The two share rows differ only in the scene constant passed, which selects where the
        // bitmap is shared.
        switch (v.getId()) {
            case R.id.friends_ll_left_back:
                finish();
                // The transition is overridden right after finish so the slide animation applies
                // to this close.
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
                break;
            case R.id.friends_ll_share_wechat:
                WxShareHelper.getInstnce().shareBitmapToWX(this, WxShareHelper.WX_SCENE);
                break;
            case R.id.friends_ll_share_circle:
                WxShareHelper.getInstnce().shareBitmapToWX(this, WxShareHelper.TIMELINE_SCENE);
                break;
        }
    }


    /**
     * Plays the same exit animation as the back row when the system back key is used.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
    }

    @Override
    protected void onDestroy() {
        if (mShareFriendsCall != null) {
            mShareFriendsCall.cancel();
        }
        super.onDestroy();
    }

}
