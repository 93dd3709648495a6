/*
 * Shows the detail screen for one group counseling item or quality course, filled from Intent
 * extras when the screen opens. The integer type extra picks which contact and upload entries are
 * visible, and for type 2 it relabels three entries. The entry clicks start other activities and
 * pass mGroupCompanyId along. Both phone entries open a confirm dialog, then request CALL_PHONE
 * before dialing mTel. getGroupDetails fetches the item from the server and, on success,
 * overwrites the cover, name and description that initView set from the extras.
 */
package com.bralavel.www.activity.hear;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.logger.Logger;
import com.bralavel.framework.base.BaseActivity;
import com.bralavel.framework.base.BaseDialog;
import com.bralavel.framework.dialog.MessageDialog;
import com.bralavel.framework.view.DialogView;
import com.bralavel.www.R;
import com.bralavel.www.activity.DataUpLoadActivity;
import com.bralavel.www.activity.EvaluationListActivity;
import com.bralavel.www.activity.FreeConsultationActivity;
import com.bralavel.www.activity.GroupCompanyDescActivity;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.GroupDetails;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.UrlUtils;
import com.zzhoujay.richtext.RichText;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupCounselingDetailsActivity extends BaseActivity {
    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.group_details_img_cover)
    ImageView mImgCover;

    @BindView(R.id.group_details_text_project_desc)
    TextView mTextProjectDesc;
    @BindView(R.id.group_details_text_project_introduce)
    TextView mTextProjectIntroduce;

    @BindView(R.id.group_details_ll_evaluation)
    LinearLayout mLayoutEvaluation;
    @BindView(R.id.group_up_ll_knowledge)
    LinearLayout mLayoutKnowledge;

    @BindView(R.id.group_up_ll_free_consulting)
    LinearLayout mLayoutFreeConsulting;
    @BindView(R.id.group_up_ll_free_consulting2)
    LinearLayout mLayoutFreeConsulting2;

    @BindView(R.id.group_details_ll_data_upload)
    LinearLayout mLayoutDataUpLoad;

    @BindView(R.id.group_details_ll_tel)
    LinearLayout mLayoutTel;

    @BindView(R.id.group_details_text_evaluation)
    TextView mTextEvaluation;
    @BindView(R.id.group_details_text_knowledge)
    TextView mTextKnowledge;
    @BindView(R.id.group_details_text_upload)
    TextView mTextUpLoad;

    @BindView(R.id.group_details_ll_tel2)
    LinearLayout mLayoutTel2;

    @BindView(R.id.group_up_ll_contact_tel3)
    LinearLayout mLayoutTel3;

    private DialogView mDialogIntroduceView;
    private TextView mTextIntroduceTitle;
    private TextView mTextIntroduceBrief;
    private TextView mTextDescContent;
    /**
     * These fields are set once in initView from Intent extras. If an extra is absent, the ints
     * fall back to 0 and the strings are null.
     */
    private int mGroupCompanyId;      //团体ID
    private int mGroupCompanyType;  //团体辅导分类
    private String mGroupCompanyName; //团体辅导名称
    private String mGroupCompanyDesc; //团体辅导描述
    private String mGroupCompanyImage; //团体辅导封面
    private String mModelType;     //预定类型

    /**
     * The phone number is shown as the dialog message in callPhone and appended to "tel:" to build
     * the call URI.
     */
    private String mTel;
    @Override
    protected void initView() {

        mTextTitle.setText("团体辅导详情");
        // A missing type extra yields 0, which matches neither branch below, so the layout's own
        // visibility and labels stay in effect.
        mGroupCompanyType=getIntent().getIntExtra("key_group_company_type",0);
        mGroupCompanyId = getIntent().getIntExtra("key_group_company_id", 0);
        mGroupCompanyImage = getIntent().getStringExtra("key_group_company_image");
        mGroupCompanyName = getIntent().getStringExtra("key_group_company_name");
        // The key spells Company with a capital C, matching the key toClick uses when it forwards
        // the description; a lowercase key would read null here.
        mGroupCompanyDesc = getIntent().getStringExtra("key_group_Company_desc");
        mModelType = getIntent().getStringExtra("key_model_type");
        mTel = getIntent().getStringExtra("key_group_company_tel");

        RichText.initCacheDir(this);

        // Type 1 shows the upload entry and the first phone entry, and removes the second. Type 2
        // keeps the layout's visibility for those entries but wires the second phone entry and
        // swaps the consulting entries.
        if(mGroupCompanyType==1){ //团体辅导
            mLayoutDataUpLoad.setVisibility(View.VISIBLE);
            mLayoutTel.setVisibility(View.VISIBLE);
            mLayoutTel2.setVisibility(View.GONE);
            // INVISIBLE hides the third phone entry but keeps its space in the row, unlike GONE.
            mLayoutTel3.setVisibility(View.INVISIBLE);
        }else if(mGroupCompanyType==2){//素质课程
            mTextEvaluation.setText("学员展示");
            mTextKnowledge.setText("学习资料");
            mTextUpLoad.setText("提交作业");

            mLayoutFreeConsulting.setVisibility(View.GONE);
            mLayoutFreeConsulting2.setVisibility(View.VISIBLE);

            // For type 2 the visible consulting entry opens the upload screen, passing only the
            // id, the same target the data upload entry uses in toClick.
            mLayoutFreeConsulting2.setOnClickListener(view -> {
                Intent intent2=new Intent(GroupCounselingDetailsActivity.this, DataUpLoadActivity.class);
                intent2.putExtra("key_group_company_id",mGroupCompanyId);
                startActivity(intent2);
            });

            // The second phone entry gets its click handler only for type 2; for type 1 it is GONE
            // anyway.
            mLayoutTel2.setOnClickListener(view -> {
                callPhone();
            });
        }

        // The header is filled at once from the extras. getGroupDetails can later replace these
        // three views with server values.
        Glide.with(this).load(UrlUtils.getCoverPath(mGroupCompanyImage)).into(mImgCover);
        mTextProjectIntroduce.setText(mGroupCompanyName);
        mTextProjectDesc.setText(mGroupCompanyDesc);

        // This listener is attached for every type, but for type 2 the view is GONE, so it cannot
        // be tapped.
        mLayoutFreeConsulting.setOnClickListener(view -> {
            Intent intent = new Intent(GroupCounselingDetailsActivity.this, FreeConsultationActivity.class);
            intent.putExtra("key_group_company_id", mGroupCompanyId);
            intent.putExtra("key_model_type", mModelType);
            intent.putExtra("key_group_company_image", mGroupCompanyImage);
            startActivity(intent);
        });

        mLayoutTel.setOnClickListener(view -> {
            callPhone();
        });
    }

    /**
     * Confirming the dialog triggers the permission request; the call starts only from onGranted,
     * so the dial never runs without CALL_PHONE.
     */
    private void callPhone(){
        new MessageDialog.Builder(GroupCounselingDetailsActivity.this)
                .setTitle("联系电话")
                .setMessage(mTel)
                .setConfirm("立即呼叫")
                .setCancel("取消")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        XXPermissions.with(GroupCounselingDetailsActivity.this)
                                .permission(Manifest.permission.CALL_PHONE)
                                .request(new OnPermissionCallback()
                                {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // ACTION_CALL dials immediately, with no dialer
                                        // confirmation, and needs CALL_PHONE granted; that is why
                                        // it sits inside onGranted.
                                        Intent intent2=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+mTel));
                                        startActivity(intent2);
                                    }
                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        // When never is true the system will no longer show the
                                        // prompt, so the user is sent to the app's permission
                                        // settings instead.
                                        if (never) {
                                            toast("被永久拒绝授权，请手动授予电话权限");
                                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                            XXPermissions.startPermissionActivity(GroupCounselingDetailsActivity.this, permissions);
                                        } else {
                                            toast("获取拨打电话权限失败");
                                        }
                                    }
                                });
                    }

                    // Cancelling takes no extra action here.
                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                }).show();
    }

    /**
     * The request uses mGroupCompanyId and mModelType, so it must run after initView has read
     * them. Success needs both HTTP 200 and a body code of 1; anything else shows the server or
     * HTTP message as a toast.
     */
    private void getGroupDetails() {
        RetrofitManager.getInstance().getRetrofit().create(Api.class)
                .getGroupDetails(mGroupCompanyId, mModelType).enqueue(new Callback<GroupDetails>() {
            @Override
            public void onResponse(Call<GroupDetails> call, Response<GroupDetails> response) {
                Logger.e("getGroupDetails -------> " + response);
                int code = response.code();
                // The message is chosen before branching. When the body is null, the HTTP status
                // message is used instead.
                String msg = response.body() != null ? response.body().getMsg() : response.message();
                if (code == 200) {
                    GroupDetails groupDetails = response.body();
                    if (groupDetails.getCode() == 1) {
                        Glide.with(GroupCounselingDetailsActivity.this)
                                .load(UrlUtils.getCoverPath(groupDetails.getData().getLogo()))
                                .into(mImgCover);
                        mTextProjectIntroduce.setText(groupDetails.getData().getName());
                        // Html.fromHtml renders the server content's markup as styled text, while
                        // initView set the description extra as plain text.
                        mTextProjectDesc.setText(Html.fromHtml(groupDetails.getData().getContent()));
                    } else {
                        toast(groupDetails.getMsg());
                    }
                } else {
                    toast(msg);
                }
            }

            @Override
            public void onFailure(Call<GroupDetails> call, Throwable t) {
                // A network or parsing failure is only logged; the user sees no toast, and the
                // values from the extras stay on screen.
                Logger.e(t.getMessage());
            }
        });
    }

    /**
     * The binding class wires these five ids to toClick. The consulting and phone entries are
     * wired by hand in initView instead.
     */
    @OnClick({R.id.group_details_text_project_desc, R.id.group_details_ll_evaluation, R.id.group_up_ll_knowledge,
            R.id.group_details_ll_data_upload, R.id.include_ll_left_back})
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.group_details_text_project_desc:
                Intent intent = new Intent(GroupCounselingDetailsActivity.this, GroupCompanyDescActivity.class);
                // This forwards the description extra, not any content loaded by getGroupDetails.
                intent.putExtra("key_group_Company_desc", mGroupCompanyDesc);
                startActivity(intent);
                // Only the description screen uses the slide animation pair.
                overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);
                break;
            case R.id.group_details_ll_evaluation:
                Intent intent1 = new Intent(GroupCounselingDetailsActivity.this, EvaluationListActivity.class);
                intent1.putExtra("key_group_company_id", mGroupCompanyId);
                startActivity(intent1);
                break;
            case R.id.group_up_ll_knowledge:
                Intent intent2=new Intent(GroupCounselingDetailsActivity.this, KnowledgeContentActivity.class);
                intent2.putExtra("key_group_company_id",mGroupCompanyId);
                startActivity(intent2);
                break;
            case R.id.group_details_ll_data_upload:
                Intent intent3 = new Intent(GroupCounselingDetailsActivity.this, DataUpLoadActivity.class);
                intent3.putExtra("key_group_company_id", mGroupCompanyId);
                startActivity(intent3);
                break;
            case R.id.include_ll_left_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_group_counseling_details;
    }
}
