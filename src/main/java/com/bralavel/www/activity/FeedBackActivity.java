/*
 * Feedback screen where the user writes a description, adds an optional phone number, attaches
 * pictures in five slots and submits. Tapping a slot records its key in mSelect and opens a bottom
 * chooser dialog. Choosing camera or album first requests the matching permission, then opens the
 * picture selector, and each picked image is uploaded at once as a multipart file. The url the
 * server returns is stored in that slot's picPath field and shown in the slot's ImageView.
 * Submitting joins the stored urls with commas and posts them with the text. Both network calls
 * run asynchronously and report their outcome by toast.
 */
package com.bralavel.www.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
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
import com.bralavel.framework.manager.DialogManager;
import com.bralavel.framework.view.DialogView;
import com.bralavel.www.R;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.FeedBack;
import com.bralavel.www.bean.UpLoadFile;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.GlideEngine;
import com.bralavel.www.utils.UrlUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class FeedBackActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These views are injected by ButterKnife from the ids given. initView reads mTextTitle, so
     * binding must be finished before it runs.
     */
    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.feedback_et_desc)
    EditText mEditTextDesc;
    @BindView(R.id.feedback_et_phone)
    EditText mEditextPhone;
    /**
     * Five picture slots. Tapping one opens the chooser for its select_pic key, and a successful
     * upload loads the picture into it.
     */
    @BindView(R.id.feedback_img_01)
    ImageView mImgPic01;
    @BindView(R.id.feedback_img_02)
    ImageView mImgPic02;
    @BindView(R.id.feedback_img_03)
    ImageView mImgPic03;
    @BindView(R.id.feedback_img_04)
    ImageView mImgPic04;
    @BindView(R.id.feedback_img_05)
    ImageView mImgPic05;

    @BindView(R.id.feedback_btn_submit)
    Button mBtnSubmit;


    /**
     * Chooser dialog with photograph, album and cancel options. It is built once in
     * initPictureDialog and reused for every slot.
     */
    private DialogView mPictureView;
    private TextView mTextPhotograph;
    private TextView mTextAlbum;
    private TextView mTextPictureCancel;

    /**
     * Keys naming the five slots. openCamera, openAlbum and uploadFile receive the key as a
     * parameter, so a later tap on another slot does not redirect a pick that is already running.
     */
    private final static String select_pic1 = "select_pic1";
    private final static String select_pic2 = "select_pic2";
    private final static String select_pic3 = "select_pic3";
    private final static String select_pic4 = "select_pic4";
    private final static String select_pic5 = "select_pic5";

    /**
     * Server urls of uploaded pictures, one per slot. Each stays null until its slot's upload
     * succeeds and is overwritten if the slot is uploaded again.
     */
    private String picPath1;
    private String picPath2;
    private String picPath3;
    private String picPath4;
    private String picPath5;

    /**
     * Set when a slot is tapped and read when a permission is granted, so the most recently tapped
     * slot receives the picture.
     */
    private String mSelect;

    private PictureSelectorStyle mSelectorStyle;

    /**
     * Loading dialog, created lazily on the first upload and reused. Every branch of the upload
     * callbacks dismisses it.
     */
    private BaseDialog mWaitDialog;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initView() {
        // The chooser must exist before any slot tap, because uploadPicFile shows it.
        initPictureDialog();
        mTextTitle.setText("意见反馈");
    }

    private void initPictureDialog() {
        // DialogManager inflates the layout into a bottom-gravity dialog, so the option views are
        // looked up on that dialog and not on the activity layout.
        mPictureView = DialogManager.getInstance().initView(FeedBackActivity.this, R.layout.dialog_up_picture_layout, Gravity.BOTTOM);
        mTextPhotograph = mPictureView.findViewById(R.id.dialog_picture_text_photograph);
        mTextAlbum = mPictureView.findViewById(R.id.dialog_picture_text_album);
        mTextPictureCancel = mPictureView.findViewById(R.id.dialog_picture_text_cancel);

        // These clicks go to this activity's onClick, separate from the ButterKnife toClick
        // handler.
        mTextPhotograph.setOnClickListener(FeedBackActivity.this);
        mTextAlbum.setOnClickListener(FeedBackActivity.this);
        mTextPictureCancel.setOnClickListener(FeedBackActivity.this);

    }
    /**
     * ButterKnife routes clicks on these ids to toClick. Back finishes the activity, a slot opens
     * the chooser, and the button starts validation and submission.
     */
    @OnClick({
            R.id.include_ll_left_back,
            R.id.feedback_img_01,
            R.id.feedback_img_02,
            R.id.feedback_img_03,
            R.id.feedback_img_04,
            R.id.feedback_img_05,
            R.id.feedback_btn_submit
    })

    void toClick(View v) {
        switch (v.getId()){
            case R.id.include_ll_left_back:
                // Finishing discards any uploaded urls held in the fields; nothing is persisted
                // here.
                finish();
                break;
            case R.id.feedback_img_01:
                openSelect(select_pic1);
                break;
            case R.id.feedback_img_02:
                openSelect(select_pic2);
                break;
            case R.id.feedback_img_03:
                openSelect(select_pic3);
                break;
            case R.id.feedback_img_04:
                openSelect(select_pic4);
                break;
            case R.id.feedback_img_05:
                openSelect(select_pic5);
                break;
            case R.id.feedback_btn_submit:
                upload();
                break;
        }
    }

    private void openSelect(String select) {
        // Every known key leads to the same call; an unrecognised key does nothing.
        if (select.equals(select_pic1)) {
            uploadPicFile(select);
        }else if (select.equals(select_pic2)){
            uploadPicFile(select);
        }else if (select.equals(select_pic3)){
            uploadPicFile(select);
        }else if (select.equals(select_pic4)){
            uploadPicFile(select);
        }else if (select.equals(select_pic5)){
            uploadPicFile(select);
        }
    }

    private void uploadPicFile(String select) {
        // Shows the chooser and remembers the slot. No upload happens until a picture is actually
        // picked.
        DialogManager.getInstance().show(mPictureView);
        mSelect = select;
    }

    private void upload() {

        String desc = mEditTextDesc.getText().toString().trim();
        String phone = mEditextPhone.getText().toString().trim();

        // The description is required; the phone may be empty and is sent as is.
        if (TextUtils.isEmpty(desc)){
            toast("请填写资料内容");
            return;
        }
        // Slot 5 is the only required picture; the other slots are optional.
        if (TextUtils.isEmpty(picPath5)){
            toast("必须上传一张图片");
            return;
        }
        // The list starts with slot 5 and continues downward. Because picPath5 is known to be
        // non-empty here, every later entry gets a leading comma and the result never starts with
        // one. For example, slots 5, 3 and 1 holding a, c and e give "a,c,e".
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(picPath5)) {
            buffer.append(picPath5);
        }
        if (!TextUtils.isEmpty(picPath4)) {
            buffer.append(","+picPath4);
        }
        if (!TextUtils.isEmpty(picPath3)) {
            buffer.append(","+picPath3);
        }
        if (!TextUtils.isEmpty(picPath2)) {
            buffer.append(","+picPath2);
        }
        if (!TextUtils.isEmpty(picPath1)) {
            buffer.append(","+picPath1);
        }

        submit(desc,phone,buffer.toString());


    }

    /**
     * Posts the feedback asynchronously. Acceptance and rejection both only toast the server's
     * message; the screen stays open either way.
     */
    private void submit(String desc, String phone, String pics) {

        Logger.e("submit---> "+pics);

        // A new Api proxy is created from the shared Retrofit instance on each submission.
        Retrofit retrofit = RetrofitManager.getInstance().getRetrofit();
        Api mApi = retrofit.create(Api.class);
        mApi.postFeedBack(desc, phone,pics).enqueue(new Callback<FeedBack>() {
            @Override
            public void onResponse(Call<FeedBack> call, Response<FeedBack> response) {
                int code = response.code();
                // 非 2xx 响应没有 body
                String message = response.body() != null ? response.body().getMsg() : response.message();
                // Only exactly 200 counts as HTTP success. Any other code, even another 2xx with a
                // body, ends in the error toast.
                if (code == 200) {
                    FeedBack feedBack = response.body();
                    // Server code 1 means the feedback was accepted; any other value shows the
                    // server's message and stops.
                    if (feedBack.getCode() == 1){
                        toast(feedBack.getMsg());
                    }else {
                        toast(feedBack.getMsg());
                        return;
                    }

                }else {
                    toast(message);
                    return;
                }
            }

            @Override
            public void onFailure(Call<FeedBack> call, Throwable t) {
                // Network or conversion failure: the throwable's message is appended to a fixed
                // prefix.
                toast("意见反馈"+t.getMessage());
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Camera and album hide the chooser only after permission is fully granted, so a denial
        // leaves it open for another choice.
        switch (v.getId()){
            case R.id.dialog_picture_text_cancel:
                DialogManager.getInstance().hide(mPictureView);
                break;
            case R.id.dialog_picture_text_photograph:
                // 请求相机权限
                requestCameraPermissions();
                break;
            case R.id.dialog_picture_text_album:
                // 请求存储权限
                requestAlbumPermissions();
                break;
        }
    }

    private void requestCameraPermissions() {
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant is treated as failure: the chooser stays open and
                        // nothing is launched.
                        if (!all) {
                            toast("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        //隐藏选择图片弹窗
                        DialogManager.getInstance().hide(mPictureView);
                        //打开相机
                        openCamera(mSelect);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never means the prompt can no longer be shown, so the only way forward
                        // is the app's system permission page.
                        if (never) {
                            toast("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(FeedBackActivity.this, permissions);
                        } else {
                            toast("获取权限失败");
                        }
                    }
                });
    }

    private void requestAlbumPermissions() {
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            toast("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        //隐藏选择图片弹窗
                        DialogManager.getInstance().hide(mPictureView);
                        //打开相册
                        openAlbum(mSelect);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            toast("被永久拒绝授权，请手动授予存储权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(FeedBackActivity.this, permissions);
                        } else {
                            toast("获取存储权限失败");
                        }
                    }
                });
    }

    /**
     * The slot key arrives as a parameter, so the result is uploaded into the slot chosen when the
     * camera opened. Every known key triggers the same upload, and an unknown key skips it.
     */
    private void openCamera(final String mSelect) {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Each returned item is uploaded with the same slot key. If several
                        // arrive, the last successful response to come back sets the slot.
                        for (int i = 0; i < result.size(); i++) {
                            LocalMedia media = result.get(i);
                            // A real filesystem path is needed because uploadFile builds a
                            // java.io.File from it.
                            String localPath = media.getRealPath();
                            if (mSelect.equals(select_pic1)) {
                                uploadFile(localPath, mSelect);
                            }else if (mSelect.equals(select_pic2)){
                                uploadFile(localPath, mSelect);
                            }else if (mSelect.equals(select_pic3)){
                                uploadFile(localPath, mSelect);
                            }else if (mSelect.equals(select_pic4)){
                                uploadFile(localPath, mSelect);
                            }else if (mSelect.equals(select_pic5)){
                                uploadFile(localPath, mSelect);
                            }

                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                });


    }

    private void openAlbum(final String mSelect) {
        // A fresh style is built on every album open. The title bar, bottom bar and main list
        // styles are all attached to it before the selector is created.
        mSelectorStyle = new PictureSelectorStyle();
        // 头部TitleBar 风格
        TitleBarStyle numberTitleBarStyle = new TitleBarStyle();
        numberTitleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_white));
        numberTitleBarStyle.setTitleDrawableRightResource(R.drawable.ic_orange_arrow_down);
        numberTitleBarStyle.setTitleLeftBackResource(R.drawable.ps_ic_black_back);
        numberTitleBarStyle.setTitleTextColor(ContextCompat.getColor(this, R.color.ps_color_black));
        numberTitleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        numberTitleBarStyle.setDisplayTitleBarLine(true);
        // 底部NavBar 风格
        BottomNavBarStyle numberBottomNavBarStyle = new BottomNavBarStyle();
        numberBottomNavBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#EEEEEE"));
        numberBottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        numberBottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(this, R.color.ps_color_9b));
        numberBottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_fa632d));
        numberBottomNavBarStyle.setCompleteCountTips(false);
        numberBottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        numberBottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(this, R.color.ps_color_53575e));
        // 主体部分风格
        SelectMainStyle numberSelectMainStyle = new SelectMainStyle();
        numberSelectMainStyle.setStatusBarColor(ContextCompat.getColor(this, R.color.ps_color_white));
        numberSelectMainStyle.setDarkStatusBarBlack(true);
        numberSelectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(this, R.color.ps_color_9b));
        numberSelectMainStyle.setSelectTextColor(ContextCompat.getColor(this, R.color.ps_color_fa632d));
        numberSelectMainStyle.setPreviewSelectBackground(R.drawable.ps_demo_white_preview_selector);
        numberSelectMainStyle.setSelectBackground(R.drawable.ps_checkbox_selector);
        numberSelectMainStyle.setSelectText(getString(R.string.ps_done_front_num));// 设置选择
        numberSelectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(this, R.color.ps_color_white));
        mSelectorStyle.setTitleBarStyle(numberTitleBarStyle);
        mSelectorStyle.setBottomBarStyle(numberBottomNavBarStyle);
        mSelectorStyle.setSelectMainStyle(numberSelectMainStyle);
        // The gallery is limited to images and to a single selection, with Glide rendering
        // thumbnails, so the result loop normally sees one item.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(mSelectorStyle)
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Dispatch by slot key works as in openCamera.
                        for (int i = 0; i < result.size(); i++) {
                            LocalMedia media = result.get(i);
                            String localPath = media.getRealPath();
                            if (mSelect.equals(select_pic1)) {
                                uploadFile(localPath, mSelect);
                            }else if (mSelect.equals(select_pic2)){
                                uploadFile(localPath, mSelect);
                            }else if (mSelect.equals(select_pic3)){
                                uploadFile(localPath, mSelect);
                            }else if (mSelect.equals(select_pic4)){
                                uploadFile(localPath, mSelect);
                            }else if (mSelect.equals(select_pic5)){
                                uploadFile(localPath, mSelect);
                            }
                        }

                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Uploads one local image as the form field "file", using the file's own name. On success it
     * records the returned url in the slot named by select and displays it.
     */
    private void uploadFile(String localPath, final String select) {
        //等待Dialog
        if (mWaitDialog == null) {
            mWaitDialog = new WaitDialog.Builder(this)
                    .setMessage(getString(R.string.common_loading))
                    .create();
        }
        // Showing is skipped when the dialog is already visible. Overlapping uploads therefore
        // share one dialog, and the first callback to finish dismisses it for all of them.
        if (!mWaitDialog.isShowing()) {
            mWaitDialog.show();
        }

        // 获取图片对象
        File file = new File(localPath);
        // The content type is fixed to image/jpeg for every file, whatever its extension.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part fileBody = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        //获取Api接口
        Retrofit retrofit = RetrofitManager.getInstance().getRetrofit();
        // As in submit, a new Api proxy is created for each upload.
        Api mApi = retrofit.create(Api.class);
        mApi.postUpLoadFile(fileBody).enqueue(new Callback<UpLoadFile>() {
            @Override
            public void onResponse(Call<UpLoadFile> call, Response<UpLoadFile> response) {
                int code = response.code();
                // 非 2xx 响应没有 body
                String message = response.body() != null ? response.body().getMsg() : response.message();
                // As in submit, success needs both HTTP 200 and server code 1.
                if (code == 200) {
                    //响应成功
                    UpLoadFile upLoadFile = response.body();
                    if (upLoadFile.getCode() == 1) {
                        mWaitDialog.dismiss();
                        //上传成功
                        if (select.equals(select_pic1)) {
                            // The raw server url is stored, and UrlUtils.getCoverPath is applied
                            // only for display, so submit sends the server's value unchanged.
                            picPath1 = upLoadFile.getData().getUrl();
                            Glide.with(FeedBackActivity.this)
                                    .load(UrlUtils.getCoverPath(picPath1 ))
                                    .into(mImgPic01);
                        }else if (select.equals(select_pic2)){
                            picPath2 = upLoadFile.getData().getUrl();
                            Glide.with(FeedBackActivity.this)
                                    .load(UrlUtils.getCoverPath(picPath2 ))
                                    .into(mImgPic02);
                            // Filling slot N also makes slot N-1 visible: here slot 2 reveals slot
                            // 1, and slot 5 likewise reveals slot 4. Filling slot 1 reveals
                            // nothing.
                            mImgPic01.setVisibility(View.VISIBLE);
                        }else if (select.equals(select_pic3)){
                            picPath3 = upLoadFile.getData().getUrl();
                            Glide.with(FeedBackActivity.this)
                                    .load(UrlUtils.getCoverPath(picPath3 ))
                                    .into(mImgPic03);
                            mImgPic02.setVisibility(View.VISIBLE);
                        }else if (select.equals(select_pic4)){
                            picPath4 = upLoadFile.getData().getUrl();
                            Glide.with(FeedBackActivity.this)
                                    .load(UrlUtils.getCoverPath(picPath4 ))
                                    .into(mImgPic04);
                            mImgPic03.setVisibility(View.VISIBLE);
                        }else if (select.equals(select_pic5)){
                            picPath5 = upLoadFile.getData().getUrl();
                            Glide.with(FeedBackActivity.this)
                                    .load(UrlUtils.getCoverPath(picPath5 ))
                                    .into(mImgPic05);
                            mImgPic04.setVisibility(View.VISIBLE);
                        }


                    }else {
                        // A rejected upload keeps the slot's previous url, if any, and its image.
                        mWaitDialog.dismiss();
                        toast(upLoadFile.getMsg());
                        return;
                    }

                }else {
                    mWaitDialog.dismiss();
                    toast(message);
                    return;
                }
            }

            @Override
            public void onFailure(Call<UpLoadFile> call, Throwable t) {
                // Dismissed here too, so a failed request does not leave the loading dialog on
                // screen.
                mWaitDialog.dismiss();
                toast("上传图片"+t.getMessage());
            }
        });
    }
}
