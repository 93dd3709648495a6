/*
 * Shows a list of consultants that can be added. initView sets up the back row, title, a vertical
 * RecyclerView with fixed margins around each item and an adapter, then calls loadAddList.
 * loadAddList posts the stored user token and a fixed model type with OkHttpUtils. It parses the
 * JSON reply by hand into AddConsultant objects, appends them to mDataList and hands that list to
 * the adapter.
 */
package com.bralavel.www.activity;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralavel.framework.base.BaseActivity;
import com.bralavel.framework.utils.SpUtils;
import com.bralavel.www.R;
import com.bralavel.www.adapter.AddConsultantAdapter;
import com.bralavel.www.bean.AddConsultant;
import com.bralavel.www.utils.SizeUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加咨询师
 */

public class AddConsultantActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;

    @BindView(R.id.include_text_title)
    TextView mTextTitle;

    @BindView(R.id.add_consultant_rv_content)
    RecyclerView mRvContentList;

    /**
     * Created in the constructor so it exists before initView; entries are only appended and never
     * cleared, so each load adds to what is already there.
     */
    private List<AddConsultant> mDataList;
    private AddConsultantAdapter mAdapter;

    /**
     * Sent as the modeltype form parameter on every request.
     */
    private String mModelType = "hear";

    public AddConsultantActivity() {
        mDataList = new ArrayList<>();
    }

    @Override
    protected void initView() {
        // The back row gets its plain listener here because the binding class attaches no click
        // handler to it.
        mLayoutBack.setOnClickListener(view -> finish());
        mTextTitle.setText("添加咨询师");

        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        // Every item gets 5.0 above and below and 12.0 at the sides via dip2px, so one item's
        // bottom plus the next item's top make a gap twice the edge gap.
        mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = SizeUtils.dip2px(AddConsultantActivity.this, 5.0F);
                outRect.bottom = SizeUtils.dip2px(AddConsultantActivity.this, 5.0F);
                outRect.left = SizeUtils.dip2px(AddConsultantActivity.this, 12.0F);
                outRect.right = SizeUtils.dip2px(AddConsultantActivity.this, 12.0F);
            }
        });

        mAdapter = new AddConsultantAdapter();
        mRvContentList.setAdapter(mAdapter);

        loadAddList();
    }

    private void loadAddList() {
        // The token header is read from SpUtils under 'key_user_token' each time the list is
        // loaded.
        OkHttpUtils.post().url("https://api.company.example/api/counsel/teacher/index")
                .addHeader("token", SpUtils.getInstance().getString("key_user_token", ""))
                .addParams("modeltype", mModelType)
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int i) {
                try {
                    JSONObject dataObject = new JSONObject(response);
                    // optInt returns 0 when the key is missing, so a reply without a code counts
                    // as failure.
                    int code = dataObject.optInt("code");
                    String msg = dataObject.optString("msg");

                    if (code == 1) {
                        JSONArray jsonArray = dataObject.optJSONArray("data");
                        int jsonArrayLength = jsonArray.length();

                        for (int i1 = 0; i1 < jsonArrayLength; i1++) {
                            JSONObject data = jsonArray.optJSONObject(i1);
                            // The nested object may be absent, and status then falls back to 0.
                            JSONObject rongCloudUser = data.optJSONObject("rongCloudUser");

                            AddConsultant addConsultant = new AddConsultant();
                            addConsultant.setId(data.optInt("id"));
                            addConsultant.setUser_id(data.optInt("user_id"));
                            addConsultant.setTeacher_name(data.optString("teacher_name"));
                            // The JSON key "title" is stored through setTitlel.
                            addConsultant.setTitlel(data.optString("title"));
                            addConsultant.setImage(data.optString("image"));
                            addConsultant.setEvaluate(data.optString("evaluate"));
                            addConsultant.setPractice_year(data.optString("practice_year"));
                            addConsultant.setService_num(data.optInt("service_num"));
                            addConsultant.setStatus(rongCloudUser != null ? rongCloudUser.optInt("status") : 0);
                            addConsultant.setIs_follow(data.optInt("is_follow"));

                            mDataList.add(addConsultant);
                            // The same list is handed over after each append, so the adapter
                            // always receives the whole accumulated list.
                            mAdapter.setData(mDataList);
                        }
                    } else {
                        toast(msg);
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only logged; the list stays as it was and the user sees no
                    // message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                // Request errors show a toast with the exception message and leave the list
                // unchanged.
                toast("添加咨询师" + e.getMessage());
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_consultant;
    }
}
