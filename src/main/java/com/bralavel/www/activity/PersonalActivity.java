/*
 * Shows the user's avatar, nickname and masked phone number from the starting intent. It lets the
 * user take or pick a new avatar, uploads that image, and saves the avatar URL with the nickname.
 * initView reads the extras and builds the bottom picture dialog. Tapping the avatar opens that
 * dialog, whose buttons lead to openCamera or openAlbum, and every image path they return goes to
 * uploadFile. A successful upload replaces newPhotoUrl, which the save button later sends with the
 * trimmed nickname through updateInfo; when the server answers code 1 it posts event 1001 and
 * closes the screen. onDestroy cancels an upload still in flight and dismisses its wait dialog,
 * and the upload callback ignores the cancellation that results.
 */
package com.bralavel.www.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.orhanobut.logger.Logger;
import com.bralavel.framework.base.BaseActivity;
import com.bralavel.framework.base.BaseDialog;
import com.bralavel.framework.dialog.WaitDialog;
import com.bralavel.framework.event.EventManager;
import com.bralavel.framework.manager.DialogManager;
import com.bralavel.framework.view.DialogView;
import com.bralavel.www.R;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.UpLoadFile;
import com.bralavel.www.bean.UpdateUserInfo;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.GlideEngine;
import com.bralavel.www.utils.UrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled by PersonalActivity_ViewBinding, which throws if an id is missing from
     * activity_personal or its view has another type.
     */
    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.personal_details_img_photo)
    CircleImageView mImgUserPhoto;
    @BindView(R.id.personal_details_rl_nickName)
    RelativeLayout mLayoutNickName;
    @BindView(R.id.personal_details_et_nickName)
    EditText mEditTextUserName;
    @BindView(R.id.personal_details_text_phone)
    TextView mTextPhone;

    @BindView(R.id.personal_details_btn_save)
    Button mBtnSave;

    /**
     * Set only in initUpdateDialog, together with that dialog's cancel and confirm buttons.
     */
    private EditText mEditTextNickName;

    /**
     * Buttons of the bottom picture dialog, all routed to onClick, which tells them apart by view
     * id.
     */
    private TextView mTextPhotograph, mTextAlbum, mTextPictureCancel;
    private TextView mTextCancel, mTextDetermine;

    /**
     * Both come from intent extras; mPhone must be non-null and at least 7 characters long for the
     * masking in initView.
     */
    private String mNickName;
    private String mPhone;

    /**
     * Created by the first upload and reused by later ones; uploadFile shows it and each callback
     * branch dismisses it.
     */
    private BaseDialog mWaitDialog;
    /** The photo upload in flight, cancelled when the screen goes. */
    private Call<UpLoadFile> mUploadCall;

    private DialogView mPictureView;
    private DialogView mUpdateView;

    /**
     * Avatar value to save: the key_user_photo extra at first, then the URL from each successful
     * upload; the save button refuses to continue while it is empty.
     */
    private String newPhotoUrl;

    /**
     * Rebuilt from scratch on every openAlbum call.
     */
    private PictureSelectorStyle mSelectorStyle;


    @Override
    protected void initView() {
        mTextTitle.setText("我的资料");

        newPhotoUrl = getIntent().getStringExtra("key_user_photo");
        mNickName = getIntent().getStringExtra("key_user_name");
        mPhone = getIntent().getStringExtra("key_phone_number");

        // For an 11-character number this keeps characters 0–2 and 7–10, so the middle four are
        // shown as "****"; a string shorter than 7 makes substring throw
        // StringIndexOutOfBoundsException.
        String substring = mPhone.substring(0, 3);
        String substring1 = mPhone.substring(7, mPhone.length());
        String str = substring + "****" + substring1;

        // Loaded through UrlUtils.getCoverPath, the same way the upload callback shows a new
        // avatar.
        Glide.with(this).load(UrlUtils.getCoverPath(newPhotoUrl)).into(mImgUserPhoto);
        mEditTextUserName.setText(mNickName);
        mTextPhone.setText(str);

        // Only the picture dialog is built up front; toClick shows it and onClick hides it.
        initPictureDialog();
    }

    /**
     * Inflates the bottom-anchored avatar dialog and keeps its view in mPictureView for later show
     * and hide calls.
     */
    private void initPictureDialog() {
        mPictureView = DialogManager.getInstance().initView(this, R.layout.dialog_up_picture_layout, Gravity.BOTTOM);
        mTextPhotograph = mPictureView.findViewById(R.id.dialog_picture_text_photograph);
        mTextAlbum = mPictureView.findViewById(R.id.dialog_picture_text_album);
        mTextPictureCancel = mPictureView.findViewById(R.id.dialog_picture_text_cancel);

        mTextPhotograph.setOnClickListener(this);
        mTextAlbum.setOnClickListener(this);
        mTextPictureCancel.setOnClickListener(this);
    }

    /**
     * Builds the centred nickname dialog, prefilled with the nickname from the intent, with its
     * two buttons routed to onClick.
     */
    private void initUpdateDialog() {
        mUpdateView = DialogManager.getInstance().initView(this, R.layout.dialog_update_nickname, Gravity.CENTER);
        mEditTextNickName = mUpdateView.findViewById(R.id.dialog_update_et_nickName);
        mTextCancel = mUpdateView.findViewById(R.id.dialog_update_btn_cancel);
        mTextDetermine = mUpdateView.findViewById(R.id.dialog_update_btn_determine);

        mEditTextNickName.setText(mNickName);

        mTextCancel.setOnClickListener(this);
        mTextDetermine.setOnClickListener(this);
    }

    /**
     * 拍照获取图片
     */
    private void openCamera() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        // Every returned item starts its own upload; mUploadCall keeps only the
                        // last one, so onDestroy can cancel only that one.
                        for (int i = 0; i < result.size(); i++) {
                            String path = result.get(i).getRealPath();
                            Logger.e("onResult-------> " + path);
                            // 上传文件
                            uploadFile(path);
                        }
                    }

                    // Closing the camera without a photo does nothing, and the screen keeps its
                    // current avatar.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 打开相册
     */
    private void openAlbum() {
        // Sets colours and icons for the title bar, bottom bar and selection markers before the
        // gallery opens.
        mSelectorStyle = new PictureSelectorStyle();
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_white));
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ic_orange_arrow_down);
        titleBarStyle.setTitleLeftBackResource(R.drawable.ps_ic_black_back);
        titleBarStyle.setTitleTextColor(ContextCompat.getColor(this, R.color.ps_color_black));
        titleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        titleBarStyle.setDisplayTitleBarLine(true);

        // 底部导航栏样式
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#EEEEEE"));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(this, R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_fa632d));
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        bottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));

        //选择类型样式
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_white));
        selectMainStyle.setDarkStatusBarBlack(true);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(this, R.color.ps_color_9b));
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_fa632d));
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_demo_white_preview_selector);
        selectMainStyle.setSelectBackground(R.drawable.ps_checkbox_selector);
        selectMainStyle.setSelectText(getString(R.string.ps_done_front_num));
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_white));

        mSelectorStyle.setTitleBarStyle(titleBarStyle);
        mSelectorStyle.setBottomBarStyle(bottomNavBarStyle);
        mSelectorStyle.setSelectMainStyle(selectMainStyle);

        // setMaxSelectNum(1) limits the gallery to one image, so the result loop below uploads at
        // most one path.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(mSelectorStyle)
                .setMaxSelectNum(1)//最大选择数量
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        for (int i = 0; i < result.size(); i++) {
                            String path = result.get(i).getRealPath();
                            // 上传文件
                            uploadFile(path);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 上传文件
     */
    private void uploadFile(String path) {
        // The dialog is built once and shown only if it is not already visible, so several uploads
        // share one dialog.
        if (mWaitDialog == null) {
            mWaitDialog = new WaitDialog.Builder(this).setMessage(getString(R.string.common_loading)).create();
        }
        if (!mWaitDialog.isShowing()) {
            mWaitDialog.show();
        }

        Logger.e("uploadFile---> " + path);

        File file = new File(path);

        // The picked file is sent as the multipart part "file", typed image/jpeg, under its own
        // file name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);

        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        RetrofitManager manager = RetrofitManager.getInstance();
        Api dataApi = manager.getRetrofit().create(Api.class);

        // Kept in a field so onDestroy can cancel it if the screen closes first.
        mUploadCall = dataApi.postUpLoadFile(body);
        mUploadCall.enqueue(new Callback<UpLoadFile>() {
            @Override
            public void onResponse(Call<UpLoadFile> call, Response<UpLoadFile> response) {
                // HTTP 200 with body code 1 is the only success path; a 200 with any other code
                // toasts the body's msg, and any other HTTP status toasts msg, which is
                // response.message() when the body is null.
                int code = response.code();
                // 非 2xx 响应没有 body
                String msg = response.body() != null ? response.body().getMsg() : response.message();
                if (code == 200) {
                    UpLoadFile upLoadFile = response.body();

                    Logger.e("uploadFile---> " + upLoadFile.getMsg());

                    if (upLoadFile.getCode() == 1) {
                        mWaitDialog.dismiss();
                        // The new server URL becomes the value the save button sends, and the next
                        // line shows it in the avatar view.
                        newPhotoUrl = upLoadFile.getData().getUrl();

                        Logger.e("newPhotoUrl---> " + newPhotoUrl);

                        Glide.with(PersonalActivity.this).load(UrlUtils.getCoverPath(newPhotoUrl)).into(mImgUserPhoto);
                    } else {
                        mWaitDialog.dismiss();
                        toast(upLoadFile.getMsg());
                    }
                } else {
                    mWaitDialog.dismiss();
                    toast(msg);
                }
            }

            @Override
            public void onFailure(Call<UpLoadFile> call, Throwable t) {
                Logger.e("uploadFile---> " + t.getMessage());
                // Cancelling in onDestroy ends here with isCanceled() true; returning skips the
                // dismiss and toast on a screen that is closing.
                if (call.isCanceled()) {
                    return;
                }
                mWaitDialog.dismiss();
                toast("uploadFile" + t.getMessage());
            }
        });
    }

    /**
     * 修改用户信息
     */
    private void updateInfo(String newPhotoUrl, String nickName) {

        Logger.e("updateInfo---> " + newPhotoUrl);

        RetrofitManager manager = RetrofitManager.getInstance();
        Api dataApi = manager.getRetrofit().create(Api.class);

        // Unlike the upload, this call is not kept in a field, so onDestroy does not cancel it.
        Call<UpdateUserInfo> userInfo = dataApi.postUpdateUserInfo(nickName, newPhotoUrl);
        userInfo.enqueue(new Callback<UpdateUserInfo>() {
            @Override
            public void onResponse(Call<UpdateUserInfo> call, Response<UpdateUserInfo> response) {
                int code = response.code();
                // 非 2xx 响应没有 body
                String msg = response.body() != null ? response.body().getMsg() : response.message();
                // Same checks as the upload: HTTP 200 and body code 1 post event 1001 through
                // EventManager and finish; other outcomes only toast.
                if (code == 200) {
                    UpdateUserInfo upLoadFile = response.body();

                    if (upLoadFile.getCode() == 1) {
                        toast(upLoadFile.getMsg());

                        EventManager.post(1001);

                        finish();
                    } else {
                        toast(upLoadFile.getMsg());
                    }
                } else {
                    toast(msg);
                }
            }

            @Override
            public void onFailure(Call<UpdateUserInfo> call, Throwable t) {
                toast("修改用户信息" + t.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Handles only the two dialogs' buttons; taps on the activity's own views go through
        // toClick.
        switch (v.getId()) {
            case R.id.dialog_update_btn_cancel:
                // 编辑框取消按钮
                DialogManager.getInstance().hide(mUpdateView);
                break;
            case R.id.dialog_update_btn_determine:
                // 编辑框确认按钮
                String nickName = mEditTextNickName.getText().toString().trim();
                // The text is trimmed first, so a nickname made only of spaces counts as empty.
                if (TextUtils.isEmpty(nickName)) {
                    toast("昵称不能为空");
                    return;
                }
                toast(nickName);
                break;
            case R.id.dialog_picture_text_cancel:
                DialogManager.getInstance().hide(mPictureView);
                break;
            // The picture dialog is hidden before the camera or gallery opens.
            case R.id.dialog_picture_text_photograph:
                // 拍照
                DialogManager.getInstance().hide(mPictureView);
                openCamera();
                break;
            case R.id.dialog_picture_text_album:
                // 相册
                DialogManager.getInstance().hide(mPictureView);
                openAlbum();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_personal;
    }

    /**
     * ButterKnife routes taps on these four ids here; an id without a case falls to default and
     * does nothing.
     */
    @OnClick({R.id.include_ll_left_back, R.id.personal_details_rl_nickName, R.id.personal_details_img_photo, R.id.personal_details_btn_save})
    void toClick(View view) {
        switch (view.getId()) {
            // Plays the same slide animation as onBackPressed.
            case R.id.include_ll_left_back:
                // 返回
                finish();
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
                break;
            case R.id.personal_details_img_photo:
                // 修改用户头像
                DialogManager.getInstance().show(mPictureView);
                break;
            case R.id.personal_details_btn_save:
                // 完成
                String userName = mEditTextUserName.getText().toString().trim();

                // The avatar is checked before the nickname, so with both empty only the avatar
                // toast appears.
                if (TextUtils.isEmpty(newPhotoUrl)) {
                    toast("请上传头像");
                    return;
                }

                if (TextUtils.isEmpty(userName)) {
                    toast("昵称不能为空");
                    return;
                }

                updateInfo(newPhotoUrl, userName);

                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // 返回
        super.onBackPressed();
        // Set right after the super call so the system back key leaves with the same slide as the
        // back layout.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
    }

    // The upload goes with the screen, and its wait dialog is closed before the window is.
    @Override
    protected void onDestroy() {
        if (mUploadCall != null) {
            // Retrofit then reports the cancel through onFailure, where the upload callback
            // returns early.
            mUploadCall.cancel();
        }
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
        }
        super.onDestroy();
    }
}
