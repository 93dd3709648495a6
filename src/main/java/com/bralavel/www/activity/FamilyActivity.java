/*
 * Lists counselors for one second-level category, with pull-to-refresh and load-more paging.
 * initView reads the category id and type from the Intent, sets up the list, adapter and refresh
 * layout, then requests page 1. getTeacherList posts the fixed model type, the category id and the
 * page with the stored user token. It parses the JSON by hand into CharacterList objects and
 * appends them to mDataList, the list the adapter was built with. Refresh clears mDataList and
 * resets mPage to 1, and load-more raises mPage first. finishWithError undoes that raise when a
 * request fails, so the next attempt asks for the same page.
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

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bralavel.framework.base.BaseActivity;
import com.bralavel.framework.utils.SpUtils;
import com.bralavel.www.R;
import com.bralavel.www.adapter.FamilyAdapter;
import com.bralavel.www.bean.CharacterList;
import com.bralavel.www.utils.SizeUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 家庭婚恋
 */
public class FamilyActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.family_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.family_rv_content_list)
    RecyclerView mRvContentList;

    /**
     * Starts at 1 and rises with each load-more. For example, a failed load of page 3 sets it back
     * to 2, so the next load-more asks for page 3 again.
     */
    private int mPage = 1;          //分页数

    private String mModelType = "hear";    //一级目录参数-固定传hear
    /**
     * Both are null if missing from the Intent; the id goes into every request, and both go to the
     * adapter.
     */
    private String mCategoryId;    //二级目录参数
    private String mCategoryType;  //分类type

    private FamilyAdapter mAdapter;

    /**
     * The activity adds and clears items here, then notifies the adapter, which was constructed
     * with this list.
     */
    private final List<CharacterList> mDataList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_family;
    }

    @Override
    protected void initView() {
        mTextTitle.setText("家庭婚恋");

        mCategoryId = getIntent().getStringExtra("key_category_id");
        mCategoryType = getIntent().getStringExtra("key_category_type");

        // The header and footer draw the refresh and load-more states; their listeners are
        // attached later, in setPage.
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = SizeUtils.dip2px(FamilyActivity.this, 5.5f);
                outRect.bottom = SizeUtils.dip2px(FamilyActivity.this, 5.5f);
                outRect.left = SizeUtils.dip2px(FamilyActivity.this, 12);
                outRect.right = SizeUtils.dip2px(FamilyActivity.this, 12);
            }
        });
        // Created after the extras are read, since the adapter receives the category id and type.
        mAdapter = new FamilyAdapter(this, mDataList, mCategoryId, mCategoryType);
        mRvContentList.setAdapter(mAdapter);

        // Listeners are attached before the first request, and the first page is loaded directly
        // rather than through a refresh gesture.
        setPage();

        getTeacherList();
    }

    private void setPage() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1 and empties the list before requesting. The adapter is
                // notified of the cleared list at once, and again when the response arrives.
                mPage = 1;
                mDataList.clear();
                mAdapter.notifyDataSetChanged();
                // The delayed finish ends the refresh animation after 3000 ms even if no response
                // arrives; a successful response ends it sooner.
                refreshLayout.finishRefresh(3000);
                getTeacherList();
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; finishWithError steps it back if the request fails.
                mPage++;
                getTeacherList();
            }
        });
    }

    /**
     * Ends the animation that matches the current page: page 1 means a refresh or the first load,
     * and later pages mean a load-more. Only load-more pages are rolled back; for example, a
     * failed page 4 leaves mPage at 3.
     */
    private void finishWithError() {
        if (mPage == 1) {
            mSmartRefreshLayout.finishRefresh(false);
        } else {
            mPage--;
            mSmartRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * One request serves the first load, refresh and load-more. Results are only ever appended, so
     * a caller that wants a fresh list must clear mDataList first, as onRefresh does.
     */
    private void getTeacherList() {
        // The token comes from the stored user token, or is empty when none is saved; the page
        // goes as a decimal string.
        OkHttpUtils.post()
                .url("https://api.counsel-app.example/api/counsel/teacher/index")
                .addHeader("token", SpUtils.getInstance().getString("key_user_token", ""))
                .addParams("modeltype", mModelType)     //固定
                .addParams("cid", mCategoryId)          //二级目录对应ID
                .addParams("page", String.valueOf(mPage))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        toast("网络请求失败");
                        finishWithError();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            JSONObject rootObject = new JSONObject(response);
                            // optInt gives 0 when code is absent or not a number, so a body
                            // without code is treated as an error.
                            int code = rootObject.optInt("code");
                            String msg = rootObject.optString("msg");

                            if (code != 1) {
                                toast(msg);
                                finishWithError();
                                return;
                            }

                            // The teachers sit under data.data. If the outer data object is
                            // missing, the load ends as failed.
                            JSONObject dataObject = rootObject.optJSONObject("data");
                            if (dataObject == null) {
                                finishWithError();
                                return;
                            }
                            JSONArray dataArray = dataObject.optJSONArray("data");
                            if (dataArray != null && dataArray.length() > 0) {
                                for (int i = 0; i < dataArray.length(); i++) {
                                    JSONObject object = (JSONObject) dataArray.get(i);
                                    // rongCloudUser may be missing; status then falls back to an
                                    // empty string.
                                    JSONObject userObject = object.optJSONObject("rongCloudUser");

                                    CharacterList list = new CharacterList();
                                    // Missing fields become 0 for numbers and an empty string for
                                    // text, through the opt* defaults.
                                    list.id = object.optInt("id");
                                    list.user_id = object.optInt("user_id");
                                    list.teacher_name = object.optString("teacher_name");
                                    list.title = object.optString("title");
                                    list.image = object.optString("image");
                                    list.evaluate = object.optString("evaluate");
                                    list.practice_year = object.optString("practice_year");
                                    list.service_num = object.optInt("service_num");
                                    list.status = userObject != null ? userObject.optString("status") : "";
                                    list.is_follow = object.optInt("is_follow");
                                    list.price_min = object.optString("price_min");

                                    // Each item's type_list is copied into new TypeListModel
                                    // objects; a missing or empty array leaves an empty list,
                                    // never null.
                                    JSONArray typeArray = object.optJSONArray("type_list");
                                    List<CharacterList.TypeListModel> modelList = new ArrayList<>();
                                    if (typeArray != null && typeArray.length() > 0) {
                                        for (int j = 0; j < typeArray.length(); j++) {
                                            JSONObject typeObject = (JSONObject) typeArray.get(j);

                                            CharacterList.TypeListModel model = new CharacterList.TypeListModel();
                                            model.type_name = typeObject.optString("type_name");
                                            model.desc = typeObject.optString("desc");

                                            modelList.add(model);
                                        }
                                    }
                                    list.typeListModel = modelList;

                                    mDataList.add(list);
                                }
                            }

                            // One notify after the whole page is parsed. A missing or empty
                            // data.data array still ends the refresh or load-more as a success.
                            mAdapter.notifyDataSetChanged();
                            if (mPage == 1) {
                                mSmartRefreshLayout.finishRefresh();
                            } else {
                                mSmartRefreshLayout.finishLoadMore();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            finishWithError();
                        }
                    }
                });
    }

    /**
     * The back link is the only bound click, and it finishes the activity.
     */
    @OnClick({R.id.include_ll_left_back})
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
        }
    }
}
