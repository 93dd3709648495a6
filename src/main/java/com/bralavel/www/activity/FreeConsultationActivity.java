/*
 * Shows a consultation page for one group company. On start it reads the saved user token and the
 * intent's model type, company id and image, sets one of two titles, attaches a list adapter and
 * requests the company info. The POST response fills the cover image and turns each entry of the
 * teacher_list array into a TeacherList object, which it appends to a list shared with the
 * adapter. A wait dialog, created once and reused, is shown during the request and dismissed on
 * error, on response and when the screen is destroyed.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bralavel.framework.base.BaseActivity;
import com.bralavel.framework.base.BaseDialog;
import com.bralavel.framework.dialog.WaitDialog;
import com.bralavel.framework.utils.SpUtils;
import com.bralavel.www.R;
import com.bralavel.www.adapter.FreeConsultationAdapter;
import com.bralavel.www.bean.TeacherList;
import com.bralavel.www.utils.UrlUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FreeConsultationActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;

    @BindView(R.id.include_text_title)
    TextView mTextTitle;

    @BindView(R.id.free_img_cover)
    ImageView mImgCover;

    @BindView(R.id.free_rv_content_list)
    RecyclerView mRvContentList;

    /**
     * Sent as the modeltype parameter and compared with "hear" to pick the title; it is read from
     * the intent with no default, so callers have to supply it.
     */
    private String mModelType;
    private String token;
    /**
     * mGroupCompanyId falls back to 0 when the intent lacks the extra, and the same value goes to
     * both the adapter and the request's id parameter.
     */
    private int mTeacherId, mGroupCompanyId;
    private String mGroupCompanyImage;
    private FreeConsultationAdapter mAdapter;
    /**
     * Collects parsed teachers; each successful response appends to it, and this same list is what
     * the adapter receives.
     */
    private List<TeacherList> mTeacherList = new ArrayList<>();
    private BaseDialog mWaitDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_free_consultation;
    }

    @Override
    protected void initView() {
        // An empty string is used when no token is saved, and it is sent unchanged as the token
        // header.
        token = SpUtils.getInstance().getString("key_user_token","");

        mModelType = getIntent().getStringExtra("key_model_type");
        if (mModelType.equals("hear")){
            mTextTitle.setText("心理咨询");
        } else {
            mTextTitle.setText("法律咨询");
        }

        mGroupCompanyId = getIntent().getIntExtra("key_group_company_id",0);
        mGroupCompanyImage = getIntent().getStringExtra("key_group_company_image");

        // The adapter has to be attached before getTeacherList runs, because the response callback
        // feeds it.
        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FreeConsultationAdapter(mGroupCompanyId);
        mRvContentList.setAdapter(mAdapter);

        getTeacherList();

    }

    private void getTeacherList() {
        // The dialog is built on the first call only and shown only when not already visible, so
        // repeated requests do not stack dialogs.
        if (mWaitDialog == null) {
            mWaitDialog = new WaitDialog.Builder(this)
                    .setMessage(getString(R.string.common_loading))
                    .create();
        }
        if (!mWaitDialog.isShowing()) {
            mWaitDialog.show();
        }

        // The request is tagged with this activity so the cancelTag call in onDestroy can find it.
        OkHttpUtils.post()
                .url("https://api.consult-app.example/api/counsel/company/getCompanyInfo")
                .tag(this)
                .addHeader("token",token)
                .addParams("id", String.valueOf(mGroupCompanyId))
                .addParams("modeltype",mModelType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error only the dialog is closed; the list keeps whatever it
                        // already held.
                        mWaitDialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        mWaitDialog.dismiss();

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optInt yields 0 when code is absent, so only an explicit 1 counts as
                            // success; any other value shows msg, which is empty when absent.
                            int code = jsonObject.optInt("code");
                            String msg = jsonObject.optString("msg");

                            if (code == 1) {

                                JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                                String image = jsonObject1.optString("image");
                                Glide.with(FreeConsultationActivity.this)
                                        .load(UrlUtils.getCoverPath(image))
                                        .into(mImgCover);

                                JSONArray jsonArray = jsonObject1.optJSONArray("teacher_list");
                                // A missing or empty teacher_list leaves both the list and the
                                // adapter as they were.
                                if (jsonArray != null && jsonArray.length() > 0) {

                                    // setData runs after every add. With two entries, the adapter
                                    // is given the list after it holds one item and again after it
                                    // holds two.
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject optObject = jsonArray.optJSONObject(i);
                                        // The rongCloudUser object supplies rongcloud_id and
                                        // nickname. Both are empty when an entry has none.
                                        JSONObject optObject1 = optObject.optJSONObject("rongCloudUser");

                                        TeacherList teacherList = new TeacherList();
                                        teacherList.setId(optObject.optInt("id"));
                                        teacherList.setUser_id(optObject.optInt("user_id"));
                                        teacherList.setTeacher_name(optObject.optString("teacher_name"));
                                        teacherList.setImage(optObject.optString("image"));
                                        teacherList.setTitle(optObject.optString("title"));
                                        teacherList.setPractice_year(optObject.optString("practice_year"));
                                        teacherList.setEvaluate(optObject.optString("evaluate"));
                                        teacherList.setRongcloud_id(optObject1 != null ? optObject1.optString("rongcloud_id") : "");
                                        teacherList.setNickname(optObject1 != null ? optObject1.optString("nickname") : "");

                                        mTeacherList.add(teacherList);
                                        mAdapter.setData(mTeacherList);
                                    }

                                }

                            } else {
                                toast(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });

    }

    //返回
    @OnClick({R.id.include_ll_left_back})
    void toClick(View v) {
        // The back row is the only view bound to this handler, and it simply closes the screen.
        switch (v.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
        }
    }

    // The request goes with the screen, and its wait dialog is closed before the window is.
    @Override
    protected void onDestroy() {
        OkHttpUtils.getInstance().cancelTag(this);
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
        }
        super.onDestroy();
    }



}
