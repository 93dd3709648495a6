/*
 * Shows the user's list of consulting records. initView sets the header title and gives the
 * RecyclerView a vertical layout and spacing. It then creates an adapter over mDataList and calls
 * loadList. loadList posts the stored token and mModeltype and parses the JSON reply into
 * ConsultantRecord objects. Those objects are appended to the same mDataList the adapter reads,
 * and the adapter is notified. The empty view and the list are switched between GONE and VISIBLE
 * depending on the outcome. Both the header back button and the system back key finish with the
 * same slide animation.
 */
package com.bralavel.www.activity;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralavel.framework.base.BaseActivity;
import com.bralavel.framework.utils.SpUtils;
import com.bralavel.www.R;
import com.bralavel.www.adapter.ConsultantRecordAdapter;
import com.bralavel.www.bean.ConsultantRecord;
import com.bralavel.www.utils.SizeUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConsultingRecordActivity extends BaseActivity {
    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.record_empty_view)
    View mEmptyView;
    @BindView(R.id.record_rv_content_list)
    RecyclerView mRvContentList;

    private ConsultantRecordAdapter mAdapter;
    /**
     * Sent as the "modeltype" request parameter. It is not reassigned anywhere in this class.
     */
    private String mModeltype = "hear";
    /**
     * This list is passed to the adapter itself, so appending here and then calling
     * notifyDataSetChanged is how new rows appear. loadList appends to it without clearing it
     * first.
     */
    private List<ConsultantRecord> mDataList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_consulting_record;
    }

    @Override
    protected void initView() {
        mTextTitle.setText("咨询记录");

        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        // Gives every item 5.5dp above and below and 12dp on each side. Offsets of neighbouring
        // items add up, so two rows end up 11dp apart.
        mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = SizeUtils.dip2px(ConsultingRecordActivity.this, 5.5f);
                outRect.bottom = SizeUtils.dip2px(ConsultingRecordActivity.this, 5.5f);
                outRect.left = SizeUtils.dip2px(ConsultingRecordActivity.this, 12);
                outRect.right = SizeUtils.dip2px(ConsultingRecordActivity.this, 12);
            }
        });

        // The adapter is set up before loadList runs, so the response callback always has an
        // adapter to notify.
        mAdapter = new ConsultantRecordAdapter(this, mDataList);
        mRvContentList.setAdapter(mAdapter);

        loadList();
    }

    /**
     * Only the header back layout is routed here, through the generated binding's listener.
     */
    @OnClick({R.id.include_ll_left_back})
    void toClick(View view) {
        if (view.getId() == R.id.include_ll_left_back) {
            finish();
            // Called right after finish so the closing screen slides out to the right with the
            // previous one sliding in from the left.
            overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
        }
    }

    /**
     * Plays the same slide animation as the header back button, so both ways of leaving look
     * alike.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
    }

    /**
     * Reads the token stored under "key_user_token", falling back to "" when none is saved, and
     * sends it as a header.
     */
    private void loadList() {
        OkHttpUtils.post().url("https://api.counsel-service.example/api/counsel/user/myTeacherList").addHeader("token", SpUtils.getInstance().getString("key_user_token", ""))
                .addParams("modeltype", mModeltype).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mEmptyView.setVisibility(View.VISIBLE);
                mRvContentList.setVisibility(View.GONE);
                toast("加载失败");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optInt yields 0 when "code" is missing or not numeric. Such a reply takes
                    // the else branch and toasts msg, which is "" if "msg" is absent.
                    int code = jsonObject.optInt("code");
                    String msg = jsonObject.optString("msg");
                    if (code == 1) {
                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        // A missing or empty "data" array shows the empty view.
                        // notifyDataSetChanged still runs below.
                        if (jsonArray != null && jsonArray.length() > 0) {
                            mEmptyView.setVisibility(View.GONE);
                            mRvContentList.setVisibility(View.VISIBLE);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Each array element is cast to JSONObject. A non-object element
                                // throws ClassCastException, which the JSONException handler below
                                // does not catch.
                                JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                                ConsultantRecord model = new ConsultantRecord();
                                // Missing record fields become 0 for the optInt ones and "" for
                                // the optString ones.
                                model.id = jsonObject1.optInt("id");
                                model.teacher_name = jsonObject1.optString("teacher_name");
                                model.image = jsonObject1.optString("image");
                                model.title = jsonObject1.optString("title");
                                model.evaluate = jsonObject1.optString("evaluate");
                                model.practice_year = jsonObject1.optString("practice_year");
                                model.service_num = jsonObject1.optString("service_num");
                                model.service_invented_num = jsonObject1.optInt("service_invented_num");
                                model.order_num = jsonObject1.optInt("order_num");
                                model.status = jsonObject1.optInt("status");
                                JSONArray jsonArray1 = jsonObject1.optJSONArray("type_list");
                                // A record always gets a non-null type list, which is empty when
                                // "type_list" is missing or empty.
                                List<ConsultantRecord.TypeListModel> typeList = new ArrayList<>();
                                if (jsonArray1 != null && jsonArray1.length() > 0) {
                                    for (int j = 0; j < jsonArray1.length(); j++) {
                                        JSONObject jsonObject2 = (JSONObject) jsonArray1.get(j);
                                        ConsultantRecord.TypeListModel typeListModel = new ConsultantRecord.TypeListModel();
                                        typeListModel.type_name = jsonObject2.optString("type_name");
                                        typeListModel.desc = jsonObject2.optString("desc");
                                        typeList.add(typeListModel);
                                    }
                                }
                                model.typeListModel = typeList;

                                mDataList.add(model);
                            }
                        } else {
                            mEmptyView.setVisibility(View.VISIBLE);
                            mRvContentList.setVisibility(View.GONE);
                        }
                        // Runs for both the filled and the empty "data" case whenever code is 1.
                        mAdapter.notifyDataSetChanged();
                    } else {
                        toast(msg);
                    }
                } catch (JSONException e) {
                    // A parse error only prints a stack trace. Records added before the failure
                    // stay in mDataList but the adapter is not notified.
                    e.printStackTrace();
                }
            }
        });
    }
}
