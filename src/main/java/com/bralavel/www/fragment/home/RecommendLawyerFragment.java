/*
 * Shows recommended lawyers in a vertical list filled from one form POST with modeltype "law".
 * initView builds the adapter over mDataList, and loadData starts the request. The response
 * handler maps each item of the JSON data array into a CharacterList, appends it and refreshes the
 * list. Because the handler writes into mAdapter, it relies on initView having run before the
 * response arrives.
 */
package com.bralavel.www.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralavel.framework.base.BaseFragment;
import com.bralavel.framework.utils.SpUtils;
import com.bralavel.www.R;
import com.bralavel.www.adapter.RecommendLawAdapter;
import com.bralavel.www.bean.CharacterList;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommendLawyerFragment extends BaseFragment {
    @BindView(R.id.item_recommend_law_rv_list)
    RecyclerView mRvLawList;

    @BindView(R.id.recommend_law_empty_view)
    View mEmptyView;

    private RecommendLawAdapter mAdapter;

    /**
     * Shared with the adapter; each successful response appends to it, and nothing here clears it.
     */
    private final List<CharacterList> mDataList = new ArrayList<>();
    /**
     * Sent as modeltype; together with is_recommend it selects what the server returns.
     */
    private String mModelType = "law";
    private int mIsRecommend = 1;

    @Override
    protected int getRootViewResId() {
        return R.layout.fragment_recommend_lawyer;
    }

    @Override
    protected void initView(View rootView) {
        mRvLawList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets mDataList itself, the list that the response handler fills.
        mAdapter = new RecommendLawAdapter(getActivity(), mDataList);
        mRvLawList.setAdapter(mAdapter);
    }

    @Override
    protected void loadData() {
        //获取推荐律师列表
        getRecommentLaw();
    }

    @Override
    protected void initListener() {

    }

    /**
     * Sends the saved token and the two filters, then converts the response into rows.
     */
    private void getRecommentLaw() {
        OkHttpUtils.post()
                .url("https://api.consult-platform.example/api/counsel/teacher/index")
                .addHeader("token", SpUtils.getInstance().getString("key_user_token", ""))
                .addParams("modeltype", mModelType)
                .addParams("is_recommend", String.valueOf(mIsRecommend))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network errors only show a toast.
                        toast("服务器异常!" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObj = new JSONObject(response);
                            int code = jsonObj.optInt("code");
                            String msg = jsonObj.optString("msg");
                            // Code 1 means success; other codes show msg and leave the list
                            // unchanged.
                            if (code == 1) {
                                JSONArray jsonArray = jsonObj.optJSONArray("data");
                                // Empty or missing data still reaches the notify call below, so
                                // the list just redraws as before.
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject mItem = (JSONObject) jsonArray.get(i);
                                        JSONObject mRongCloudUser = mItem.optJSONObject("rongCloudUser");
                                        CharacterList characterList = new CharacterList();
                                        // The opt getters give 0 or an empty string for missing
                                        // keys.
                                        characterList.id = mItem.optInt("id");
                                        characterList.user_id = mItem.optInt("user_id");
                                        characterList.teacher_name = mItem.optString("teacher_name");
                                        characterList.title = mItem.optString("title");
                                        characterList.image = mItem.optString("image");
                                        characterList.evaluate = mItem.optString("evaluate");
                                        characterList.practice_year = mItem.optString("practice_year");
                                        characterList.service_num = mItem.optInt("service_num");
                                        // status is an empty string when the nested user object is
                                        // absent.
                                        characterList.status = mRongCloudUser != null ? mRongCloudUser.optString("status") : "";
                                        characterList.is_follow = mItem.optInt("is_follow");
                                        characterList.price_min = mItem.optString("price_min");

                                        JSONArray typeList = mItem.optJSONArray("type_list");
                                        List<CharacterList.TypeListModel> typeListModels = new ArrayList<>();
                                        // A list is always set on the row, empty when type_list is
                                        // missing.
                                        if (typeList != null && typeList.length() > 0) {
                                            for (int j = 0; j < typeList.length(); j++) {
                                                JSONObject mItem1 = (JSONObject) typeList.get(j);
                                                CharacterList.TypeListModel model = new CharacterList.TypeListModel();
                                                model.type_name = mItem1.optString("type_name");
                                                model.desc = mItem1.optString("desc");
                                                typeListModels.add(model);
                                            }
                                        }
                                        characterList.typeListModel = typeListModels;
                                        mDataList.add(characterList);
                                    }
                                }
                                // One refresh after the whole batch is appended.
                                mAdapter.notifyDataSetChanged();
                            } else {
                                toast(msg);
                            }
                        } catch (JSONException e) {
                            // An unparsable body is only logged; unlike the consultant list, no
                            // toast is shown.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
