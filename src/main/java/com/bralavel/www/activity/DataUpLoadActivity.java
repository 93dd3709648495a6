/*
 * Lets the user attach up to five pictures to a text description and a phone field that may be
 * empty, then posts them as one record for the group company id taken from the launching intent.
 * Tapping a picture slot stores its tag in mSelect and opens a bottom chooser dialog. The camera
 * or album choice launches PictureSelector. Each chosen image is uploaded on its own through
 * postUpLoadFile, and the returned URL is stored in that slot's picPath field, shown in the slot,
 * and the next slot is made visible. Submitting joins the stored URLs with commas and sends them
 * with the text through postTeamDataUpLoad.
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
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.bralavel.framework.base.BaseActivity;
import com.bralavel.framework.base.BaseDialog;
import com.bralavel.framework.dialog.WaitDialog;
import com.bralavel.framework.manager.DialogManager;
import com.bralavel.framework.view.DialogView;
import com.bralavel.www.R;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.TeamDataUpLoad;
import com.bralavel.www.bean.UpLoadFile;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.GlideEngine;
import com.bralavel.www.utils.UrlUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DataUpLoadActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Tags naming the five picture slots. They travel from the click handler through the picker
     * callbacks to uploadFile, which compares them with equals to pick the picPath field and
     * ImageView that receive the result.
     */
    private static final String select_pic1 = "select_pic1";
    private static final String select_pic2 = "select_pic2";
    private static final String select_pic3 = "select_pic3";
    private static final String select_pic4 = "select_pic4";
    private static final String select_pic5 = "select_pic5";
    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.data_upload_et_desc)
    EditText mEditTextDesc;
    @BindView(R.id.data_upload_et_phone)
    EditText mEditextPhone;
    /**
     * Picture slots in order. Each slot after the first is made visible by uploadFile when the
     * slot before it uploads successfully; the layout sets their starting visibility.
     */
    @BindView(R.id.data_upload_img_01)
    ImageView mImgPic01;
    @BindView(R.id.data_upload_img_02)
    ImageView mImgPic02;
    @BindView(R.id.data_upload_img_03)
    ImageView mImgPic03;
    @BindView(R.id.data_upload_img_04)
    ImageView mImgPic04;
    @BindView(R.id.data_upload_img_05)
    ImageView mImgPic05;
    @BindView(R.id.data_upload_btn_submit)
    Button mBtnSubmit;
    /**
     * Rebuilt on every album open and read only by openAlbum.
     */
    private PictureSelectorStyle mSelectorStyle;
    /**
     * Server URLs of the uploaded pictures, one per slot, null until that slot's upload succeeds.
     * upload requires picPath1 and joins the non-empty ones in slot order.
     */
    private String picPath1;
    private String picPath2;
    private String picPath3;
    private String picPath4;
    private String picPath5;
    /**
     * Created by the first uploadFile call and reused afterwards. It is dismissed on every upload
     * outcome and in onDestroy.
     */
    private BaseDialog mWaitDialog;
    /** The upload in flight, cancelled when the screen goes. */
    private Call<UpLoadFile> mUploadCall;
    /**
     * Bottom sheet offering camera, album or cancel. It is built once in initView and shown again
     * for every slot tap.
     */
    private DialogView mPictureView;
    private TextView mTextPhotograph;
    private TextView mTextAlbum;
    private TextView mTextPictureCancel;
    /**
     * Slot tag of the last tapped picture. It is set when the chooser opens and read by onClick
     * when the user picks camera or album.
     */
    private String mSelect;
    /**
     * Group company id from the intent extra key_group_company_id, 0 when the extra is absent. It
     * is sent with the final record.
     */
    private int mGroupCompanyId;

    @Override
    protected void initView() {
        // The chooser is built before any slot can be tapped, so uploadPicFile only has to show
        // it.
        initPictureDialog();
        mTextTitle.setText("资料上传");
        mGroupCompanyId = getIntent().getIntExtra("key_group_company_id",0);
    }

    /**
     * Inflates the chooser layout through DialogManager, anchored to the bottom. Its three text
     * buttons go to this activity's onClick, which is separate from the bound toClick handler.
     */
    private void initPictureDialog() {
        mPictureView = DialogManager.getInstance().initView(this, R.layout.dialog_up_picture_layout,Gravity.BOTTOM);
        mTextPhotograph = mPictureView.findViewById(R.id.dialog_picture_text_photograph);
        mTextAlbum = mPictureView.findViewById(R.id.dialog_picture_text_album);
        mTextPictureCancel = mPictureView.findViewById(R.id.dialog_picture_text_cancel);
        mTextPhotograph.setOnClickListener(this);
        mTextAlbum.setOnClickListener(this);
        mTextPictureCancel.setOnClickListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_data_up_load;
    }

    /**
     * Receives clicks on the bound back, picture and submit views. Each picture view maps to its
     * own slot tag, so tapping slot n always replaces picPathn, even when that slot is already
     * filled.
     */
    @OnClick({R.id.include_ll_left_back, R.id.data_upload_img_01, R.id.data_upload_img_02, R.id.data_upload_img_03
            , R.id.data_upload_img_04, R.id.data_upload_img_05, R.id.data_upload_btn_submit})
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
            case R.id.data_upload_img_01:
                openSelect(select_pic1);
                break;
            case R.id.data_upload_img_02:
                openSelect(select_pic2);
                break;
            case R.id.data_upload_img_03:
                openSelect(select_pic3);
                break;
            case R.id.data_upload_img_04:
                openSelect(select_pic4);
                break;
            case R.id.data_upload_img_05:
                openSelect(select_pic5);
                break;
            case R.id.data_upload_btn_submit:
                upload();
                break;

        }
    }

    /**
     * Every one of the five tags takes the same path into uploadPicFile. Any other string is
     * ignored, and the dialog does not open.
     */
    private void openSelect(String select) {
        if (select.equals(select_pic1)){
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

    /**
     * Only shows the chooser and remembers the slot. Nothing is uploaded until the user picks a
     * picture through onClick's camera or album branch.
     */
    private void uploadPicFile(String select) {
        DialogManager.getInstance().show(mPictureView);
        this.mSelect = select;
    }

    /**
     * A blank description or an empty first slot stops here with a toast. The phone is sent even
     * when it is empty.
     */
    private void upload() {
        String desc = mEditTextDesc.getText().toString().trim();
        String phone = mEditextPhone.getText().toString().trim();
        if (TextUtils.isEmpty(desc)){
            toast("请填写资料内容");
            return;
        }
        if (TextUtils.isEmpty(picPath1)){
            toast("必须上传一张图片");
            return;
        }

        // Because slot 1 is required, only later URLs carry a leading comma, and the string never
        // starts with one. Example: slots 1 and 3 hold URLs a and c, so the result is "a,c" and
        // the empty slots are skipped.
        StringBuffer pic = new StringBuffer();
        if (!TextUtils.isEmpty(picPath1)){
            pic.append(picPath1);
        }
        if (!TextUtils.isEmpty(picPath2)){
            pic.append("," + picPath2);
        }
        if (!TextUtils.isEmpty(picPath3)){
            pic.append("," +  picPath3);
        }
        if (!TextUtils.isEmpty(picPath4)){
            pic.append("," + picPath4);
        }
        if (!TextUtils.isEmpty(picPath5)){
            pic.append("," +  picPath5);
        }
        uploadImage(desc,phone,pic.toString());
    }

    /**
     * Posts the record asynchronously. An HTTP 200 reply shows the server's msg whether its code
     * is 1 or not. Other statuses show the body's msg, or the HTTP message when there is no body,
     * and a network failure shows the exception message after a fixed prefix. The form is never
     * cleared, so tapping submit again sends the record again.
     */
    private void uploadImage(String desc, String phone, String images) {
        Retrofit retrofit = RetrofitManager.getInstance().getRetrofit();
        Api api = retrofit.create(Api.class);
        Call<TeamDataUpLoad> call = api.postTeamDataUpLoad(mGroupCompanyId,desc, phone, images);
        call.enqueue(new Callback<TeamDataUpLoad>() {
            @Override
            public void onResponse(Call<TeamDataUpLoad> call, Response<TeamDataUpLoad> response) {
                int code = response.code();
                // Read before the status check, because an error response usually has no parsed
                // body. In that case it falls back to the HTTP reason phrase.
                String msg = response.body() != null ? response.body().getMsg() : response.message();
                if (code == 200) {
                    TeamDataUpLoad teamDataUpLoad = response.body();
                    if (teamDataUpLoad.getCode() == 1) {
                        toast(teamDataUpLoad.getMsg());

                    }else{
                        toast(teamDataUpLoad.getMsg());
                    }
                }else {
                    toast(msg);
                }

            }

            @Override
            public void onFailure(Call<TeamDataUpLoad> call, Throwable t) {
                toast("资料上传"+ t.getMessage());
            }
        });
    }

    /**
     * Handles the chooser's buttons. The dialog is hidden before the camera or album starts, and
     * mSelect supplies the slot from the earlier picture tap.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.dialog_picture_text_photograph:
                DialogManager.getInstance().hide(mPictureView);
                openCamera(mSelect);//打开相机
                break;
            case R.id.dialog_picture_text_album:
                DialogManager.getInstance().hide(mPictureView);
                openAlbum(mSelect);//打开相册
                break;
            case R.id.dialog_picture_text_cancel:
                DialogManager.getInstance().hide(mPictureView);
                break;

        }
    }

    /**
     * Captures a photo and passes each returned item's real path to uploadFile. The slot tag is
     * captured when the camera opens, so a later change to mSelect cannot move this result.
     * Cancelling does nothing.
     */
    private void openCamera(String select) {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // If several items came back, each would upload into the same slot, and
                        // the response that arrives last would set picPath.
                        for (int i = 0; i < result.size(); i++) {
                            LocalMedia img = result.get(i);
                            String imgPath = img.getRealPath();
                            if (select.equals(select_pic1)){
                                uploadFile(imgPath,select);
                            }else if (select.equals(select_pic2)){
                                uploadFile(imgPath,select);
                            }else if (select.equals(select_pic3)){
                                uploadFile(imgPath,select);
                            }else if (select.equals(select_pic4)){
                                uploadFile(imgPath,select);
                            }else if (select.equals(select_pic5)){
                                uploadFile(imgPath,select);
                            }

                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Builds a fresh selector style for the title bar, bottom bar and list, then opens the image
     * gallery with Glide as the loader. The result reaches uploadFile the same way the camera
     * result does.
     */
    private void openAlbum(String select) {
        mSelectorStyle = new PictureSelectorStyle();

        TitleBarStyle blackTitleBarStyle = new TitleBarStyle();
        blackTitleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(this,R.color.ps_color_white));
        blackTitleBarStyle.setTitleDrawableRightResource(R.drawable.ic_orange_arrow_down);
        blackTitleBarStyle.setTitleLeftBackResource(R.drawable.ps_ic_black_back);
        blackTitleBarStyle.setTitleTextColor(ContextCompat.getColor(this,R.color.ps_color_black));
        blackTitleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(this,R.color.ps_color_53575e));
        blackTitleBarStyle.setDisplayTitleBarLine(true);

        BottomNavBarStyle blackBottomNavBarStyle = new BottomNavBarStyle();
        blackBottomNavBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#EEEEEE"));

        blackBottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this,R.color.ps_color_53575e));
        blackBottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(this,R.color.ps_color_9b));
        blackBottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this,R.color.ps_color_fa632d));
        blackBottomNavBarStyle.setCompleteCountTips(false);
        blackBottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(this,R.color.ps_color_53575e));
        blackBottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(this,R.color.ps_color_53575e));

        SelectMainStyle numberSelectMainStyle = new SelectMainStyle();
        numberSelectMainStyle.setStatusBarColor(ContextCompat.getColor(this,R.color.ps_color_white));
        numberSelectMainStyle.setDarkStatusBarBlack(true);
        numberSelectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(this,R.color.ps_color_9b));
        numberSelectMainStyle.setSelectTextColor(ContextCompat.getColor(this,R.color.ps_color_fa632d));
        numberSelectMainStyle.setPreviewSelectBackground(R.drawable.ps_demo_white_preview_selector);
        numberSelectMainStyle.setSelectBackground(R.drawable.ps_checkbox_selector);
        numberSelectMainStyle.setSelectText(getString(R.string.ps_done_front_num));
        numberSelectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(this,R.color.ps_color_white));

        mSelectorStyle.setTitleBarStyle(blackTitleBarStyle);
        mSelectorStyle.setBottomBarStyle(blackBottomNavBarStyle);
        mSelectorStyle.setSelectMainStyle(numberSelectMainStyle);

        // setMaxSelectNum(1) limits each album open to one picture, so the loop below runs at most
        // once.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(mSelectorStyle)
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        for (int i = 0; i < result.size(); i++) {
                            LocalMedia img = result.get(i);
                            String imgPath = img.getRealPath();
                            if (select.equals(select_pic1)){
                                uploadFile(imgPath,select);
                            }else if (select.equals(select_pic2)){
                                uploadFile(imgPath,select);
                            }else if (select.equals(select_pic3)){
                                uploadFile(imgPath,select);
                            }else if (select.equals(select_pic4)){
                                uploadFile(imgPath,select);
                            }else if (select.equals(select_pic5)){
                                uploadFile(imgPath,select);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Uploads one local image as the multipart field "file" with type image/jpeg, showing the
     * shared wait dialog while it runs. With HTTP 200 and code 1, the returned URL fills the
     * slot's picPath, is loaded into that slot through UrlUtils.getCoverPath, and the next slot is
     * revealed; slot 5 has no next slot. Any other outcome dismisses the dialog, shows a toast and
     * keeps the slot's earlier URL.
     */
    private void uploadFile(String imgPath, String select) {
        if (mWaitDialog == null) {
            mWaitDialog = new WaitDialog.Builder(DataUpLoadActivity.this)
                    .setMessage(getString(R.string.common_loading))
                    .create();
        }
        // Prevents a second show when another upload started before this one and its dialog is
        // still on screen.
        if (!mWaitDialog.isShowing()) {
            mWaitDialog.show();
        }
        File file = new File(imgPath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Retrofit retrofit = RetrofitManager.getInstance().getRetrofit();
        Api api = retrofit.create(Api.class);
        // Only the latest upload is kept here, and it is the one onDestroy cancels.
        mUploadCall = api.postUpLoadFile(body);
        mUploadCall.enqueue(new Callback<UpLoadFile>() {
            @Override
            public void onResponse(Call<UpLoadFile> call, Response<UpLoadFile> response) {
                int code = response.code();
                String msg = response.body() != null ? response.body().getMsg() : response.message();
                if (code == 200) {
                    UpLoadFile upLoadFile = response.body();
                    if (upLoadFile.getCode() == 1) {
                        mWaitDialog.dismiss();
                        if (select.equals(select_pic1)){
                            picPath1 = upLoadFile.getData().getUrl();
                            Glide.with(DataUpLoadActivity.this).load(UrlUtils.getCoverPath(picPath1)).into(mImgPic01);
                            mImgPic02.setVisibility(View.VISIBLE);
                        }else if (select.equals(select_pic2)){
                            picPath2 = upLoadFile.getData().getUrl();
                            Glide.with(DataUpLoadActivity.this).load(UrlUtils.getCoverPath(picPath2)).into(mImgPic02);
                            mImgPic03.setVisibility(View.VISIBLE);
                        }else if (select.equals(select_pic3)){
                            picPath3 = upLoadFile.getData().getUrl();
                            Glide.with(DataUpLoadActivity.this).load(UrlUtils.getCoverPath(picPath3)).into(mImgPic03);
                            mImgPic04.setVisibility(View.VISIBLE);
                        }else if (select.equals(select_pic4)){
                            picPath4 = upLoadFile.getData().getUrl();
                            Glide.with(DataUpLoadActivity.this).load(UrlUtils.getCoverPath(picPath4)).into(mImgPic04);
                            mImgPic05.setVisibility(View.VISIBLE);
                        }else if (select.equals(select_pic5)){
                            picPath5 = upLoadFile.getData().getUrl();
                            Glide.with(DataUpLoadActivity.this).load(UrlUtils.getCoverPath(picPath5)).into(mImgPic05);
                        }

                    }else{
                        mWaitDialog.dismiss();
                        toast(upLoadFile.getMsg());
                    }
                }else {
                    mWaitDialog.dismiss();
                    toast(msg);
                }
            }

            @Override
            public void onFailure(Call<UpLoadFile> call, Throwable t) {
                // A cancel made in onDestroy arrives here. Returning early means no dialog call
                // and no toast for a screen that is closing.
                if (call.isCanceled()) {
                    return;
                }
                mWaitDialog.dismiss();
                toast("上传图片" + t.getMessage());
            }
        });
    }

    // The upload goes with the screen, and its wait dialog is closed before the window is.
    @Override
    protected void onDestroy() {
        if (mUploadCall != null) {
            mUploadCall.cancel();
        }
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
        }
        super.onDestroy();
    }
}
