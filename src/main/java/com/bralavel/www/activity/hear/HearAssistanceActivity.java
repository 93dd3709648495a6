/*
 * Lists counsellors for one category, page by page, in a pull-to-refresh list. The category id and
 * type come from the intent. The id is posted with a fixed model type, the page number and the
 * stored token. Each returned entry, with its nested type list and the status from its nested user
 * object, is appended to the list the adapter reads. Pulling down resets to page 1 and clears the
 * list before fetching again, and pulling up moves to the next page. A failed load-more steps the
 * page back, so the same page is asked for next time.
 */
package com.bralavel.www.activity.hear;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.bralavel.www.adapter.HearAssistanceAdapter;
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
 * 心理咨询
 */
public class HearAssistanceActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.hear_assistance_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.hear_assistance_rv_list)
    RecyclerView mRvContentList;

    /**
     * Page to request, starting at 1; when it is 1 the response handler closes the refresh header
     * instead of the load-more footer.
     */
    private int mPage = 1;
    /**
     * The model type is fixed; the category id goes into every request, and both category values
     * are handed to the adapter.
     */
    private String mModelType = "hear", mCategoryType, mCategoryId;
    /**
     * The adapter gets this same list, so rows change by adding to or clearing it and then calling
     * notifyDataSetChanged.
     */
    private final List<CharacterList> mDataList = new ArrayList<>();
    private HearAssistanceAdapter mAdapter;

    @Override
    protected int getLayoutResId(){
        return R.layout.activity_hear_assistance;
    }

    @Override
    protected void initView() {
        mTextTitle.setText("心理援助");
        mCategoryId = getIntent().getStringExtra("key_category_id");
        mCategoryType = getIntent().getStringExtra("key_category_type");

        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Rows get 12 dp left and right and 5.5 dp top and bottom, in pixels.
                outRect.set(SizeUtils.dip2px(HearAssistanceActivity.this, 12), SizeUtils.dip2px(HearAssistanceActivity.this, (float) 5.5),
                        SizeUtils.dip2px(HearAssistanceActivity.this, 12), SizeUtils.dip2px(HearAssistanceActivity.this, (float) 5.5));
            }
        });

        // The adapter must exist before the listeners and the first fetch, because both call
        // notifyDataSetChanged on it.
        mAdapter = new HearAssistanceAdapter(HearAssistanceActivity.this, mDataList, mCategoryId, mCategoryType);
        mRvContentList.setAdapter(mAdapter);

        // Listeners are attached before the first fetch, so pull gestures work while page 1 loads.
        setPage();
        getTeacherList();
    }

    private void getTeacherList() {
        OkHttpUtils.post().url("https://api.counsel-app.example/api/counsel/teacher/index").addHeader("token", SpUtils.getInstance().getString("key_user_token", ""))
                .addParams("modeltype", mModelType).addParams("cid", mCategoryId).addParams("page", String.valueOf(mPage))
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.optInt("code");
                    String msg = object.optString("msg");
                    if(code == 1) {
                        JSONObject jsonObject = object.optJSONObject("data");
                        // With no data object, the method returns before notifying the adapter or
                        // finishing the refresh indicator; a load-more is rolled back and its footer finished.
                        if(jsonObject == null) {
                            failLoadMore();
                            return;
                        }
                        // The entries sit under data.data. A missing or empty array adds nothing
                        // but still reaches the notify and finish steps below, so an empty page
                        // ends a load-more normally.
                        JSONArray array = jsonObject.optJSONArray("data");
                        if(array != null && array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject dataObject = (JSONObject) array.get(i);
                                JSONObject userObject = dataObject.optJSONObject("rongCloudUser");
                                CharacterList characterList = new CharacterList();
                                characterList.id = dataObject.optInt("id");
                                characterList.user_id = dataObject.optInt("user_id");
                                characterList.teacher_name = dataObject.optString("teacher_name");
                                characterList.title = dataObject.optString("title");
                                characterList.image = dataObject.optString("image");
                                characterList.evaluate = dataObject.optString("evaluate");
                                characterList.practice_year = dataObject.optString("practice_year");
                                characterList.service_num = dataObject.optInt("service_num");
                                // Status is an empty string when the entry has no nested user
                                // object.
                                characterList.status = userObject != null ? userObject.optString("status") : "";
                                characterList.is_follow = dataObject.optInt("is_follow");
                                characterList.price_min = dataObject.optString("price_min");
                                JSONArray typeListArray = dataObject.optJSONArray("type_list");

                                // Always assigned, and empty when type_list is missing or empty,
                                // so every entry built here has a non-null type list.
                                List<CharacterList.TypeListModel> typeList = new ArrayList<>();
                                if(typeListArray != null && typeListArray.length() > 0) {
                                    for (int o = 0; o < typeListArray.length(); o++) {
                                        JSONObject typeObject = (JSONObject) typeListArray.get(o);
                                        CharacterList.TypeListModel typeListModel = new CharacterList.TypeListModel();
                                        typeListModel.type_name = typeObject.optString("type_name");
                                        typeListModel.desc = typeObject.optString("desc");
                                        typeList.add(typeListModel);
                                    }
                                }
                                characterList.typeListModel = typeList;
                                mDataList.add(characterList);
                            }
                        }
                    }else {
                        // A load-more is rolled back and its footer finished. For a refresh, the header
                        // still closes through the 3000 ms delay set in onRefresh.
                        toast(msg);
                        failLoadMore();
                        return;
                    }
                    // Both success paths end here. Page 1 closes the refresh header, and any later
                    // page closes the load-more footer as successful.
                    mAdapter.notifyDataSetChanged();
                    if(mPage == 1){
                        mSmartRefreshLayout.finishRefresh();
                    }else{
                        mSmartRefreshLayout.finishLoadMore();
                    }
                }catch (JSONException e){
                    // Entries parsed before the error stay in the list but are not announced to
                    // the adapter until the next notify; a load-more is rolled back.
                    e.printStackTrace();
                    failLoadMore();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id){
                // Network errors show no message; only a load-more is rolled back.
                failLoadMore();
            }
        });
    }

    /**
     * Undoes the step from onLoadMore so the failed page is asked for again. For example, a failed
     * request for page 3 sets mPage back to 2, and the next pull-up requests 3. On page 1 nothing
     * happens.
     */
    private void failLoadMore() {
        if (mPage > 1) {
            mPage--;
            mSmartRefreshLayout.finishLoadMore(false);
        }
    }

    private void setPage(){
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener(){
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout){
                // With the page back at 1 the response closes the header, and the list is shown
                // empty until the new page arrives.
                mPage = 1;
                mDataList.clear();
                mAdapter.notifyDataSetChanged();
                // Schedules the header to close after 3000 ms, even when no response closes it.
                refreshLayout.finishRefresh(3000);
                getTeacherList();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener(){
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout){
                // There is no last-page check; the request is sent anyway, and an empty result
                // adds nothing.
                mPage++;
                getTeacherList();
            }
        });
    }

    @OnClick({R.id.include_ll_left_back})
    void toClick(View view) {
        // Only the back layout is registered for clicks; it closes the screen.
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
        }
    }

}
