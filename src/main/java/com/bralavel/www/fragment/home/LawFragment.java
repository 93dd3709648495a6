/*
 * Builds the law tab of the home screen from two independent requests: a Retrofit call whose
 * result fills an auto-scrolling image banner and a five-column category grid, and a form POST
 * whose JSON fills a vertical list of recommended lawyers. initView must create both adapters
 * before either callback runs, because the callbacks write into them. Banner entries collect in
 * mBannerList and list rows in mDataList. The banner click handler reads mBannerList by position
 * to choose which screen to open. Errors from either request are shown as toasts.
 */
package com.bralavel.www.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.bralavel.framework.base.BaseFragment;
import com.bralavel.framework.utils.SpUtils;
import com.bralavel.www.R;
import com.bralavel.www.activity.VideoDetailsActivity;
import com.bralavel.www.activity.WebViewActivity;
import com.bralavel.www.adapter.NewHomeLawAdapter;
import com.bralavel.www.adapter.RecommendLawAdapter;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.CharacterList;
import com.bralavel.www.bean.Home;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.UrlUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LawFragment extends BaseFragment {
    @BindView(R.id.home_law_banner)
    Banner mBanner;

    @BindView(R.id.home_law_rv_category_list)
    RecyclerView mRvLawList;

    private NewHomeLawAdapter mAdapter;

    @BindView(R.id.item_recommend_law_rv_list)
    RecyclerView mRvRecommendLawList;

    private RecommendLawAdapter mRecommendAdapter;

    /**
     * Banner entries in arrival order. A clicked page's position indexes into this list, so it has
     * to stay aligned with what the banner adapter shows.
     */
    private List<Home.DataBean.BannerBean> mBannerList = new ArrayList<>();

    /**
     * Backing list handed to the recommend adapter in initView; the response handler appends to it
     * and then notifies the adapter. Nothing in this class clears it, so each successful load adds
     * rows after any earlier ones.
     */
    private final List<CharacterList> mDataList = new ArrayList<>();
    /**
     * Sent as the modeltype form parameter; together with is_recommend it selects which entries
     * the server returns.
     */
    private String mModelType = "law";
    /**
     * Sent as the string "1" for is_recommend.
     */
    private int mIsRecommend = 1;

    @Override
    protected int getRootViewResId() {
        return R.layout.fragment_home_law;
    }

    @Override
    protected void initView(View rootView) {
        // Five columns, so for example 12 categories lay out as rows of 5, 5 and 2.
        mRvLawList.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mAdapter = new NewHomeLawAdapter();
        mRvLawList.setAdapter(mAdapter);

        mRvRecommendLawList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives mDataList itself, the same list that getRecommentLaw later fills.
        mRecommendAdapter = new RecommendLawAdapter(getActivity(), mDataList);
        mRvRecommendLawList.setAdapter(mRecommendAdapter);
    }

    @Override
    protected void loadData() {
        // Both requests are asynchronous and independent, so either callback may finish first.
        getBannerList();
        //获取推荐律师列表
        getRecommentLaw();
    }

    @Override
    protected void initListener() {

    }

    /**
     * Fetches the home payload through the Retrofit API. On HTTP 200 with a payload code of 1 it
     * fills the banner and the category grid; otherwise it shows the payload's or the HTTP
     * message.
     */
    private void getBannerList() {
        Api api = RetrofitManager.getInstance().getRetrofit().create(Api.class);
        api.getHome().enqueue(new Callback<Home>() {
            @Override
            public void onResponse(Call<Home> call, Response<Home> response) {
                int responseCode = response.code();
                // When there is no body, this falls back to the HTTP reason phrase. The value is
                // only shown when the status is not 200.
                String message = response.body() != null ? response.body().getMsg() : response.message();
                if (responseCode == 200) {
                    Home home = response.body();
                    // Code 1 marks success in the payload; any other value shows the payload's own
                    // message and leaves the views untouched.
                    if (home.getCode() == 1) {
                        // Banner setup runs once per banner entry; the category grid is set once.
                        for (int i = 0; i < home.getData().getBanner().size(); i++) {
                            Home.DataBean.BannerBean bannerBean = home.getData().getBanner().get(i);
                            mBannerList.add(bannerBean);
                            // The adapter is rebuilt over the growing list on each pass. With 3
                            // entries, adapters over 1, 2 and then 3 items are set, and the last
                            // one stays on the banner.
                            HomeLawBannerAdapter bannerAdapter = new HomeLawBannerAdapter(mBannerList, getContext());
                            // Pages change every 1500 ms and wrap around.
                            mBanner.setAdapter(bannerAdapter)
                                    .setLoopTime(1500)
                                    .isAutoLoop(true)
                                    .setBannerRound(10)
                                    .setIndicator(new RectangleIndicator(getContext()));
                            mBanner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(Object data, int position) {
                                    // Looks the entry up by the clicked position rather than using
                                    // the data argument.
                                    Home.DataBean.BannerBean bannerBean1 = mBannerList.get(position);
                                    // Jump type 1 treats the url field as a numeric id for the
                                    // video detail screen, and type 3 opens it as a web page; any
                                    // other type does nothing on click.
                                    if (bannerBean1.getJtype() == 1) {
                                        // The url must hold a plain integer string here; for
                                        // example, "42" becomes id 42.
                                        Integer id = Integer.parseInt(bannerBean1.getUrl());
                                        Intent intent = new Intent(getContext(), VideoDetailsActivity.class);
                                        intent.putExtra("key_knowled_id", id);
                                        intent.putExtra("key_gone_type", 3);
                                        startActivity(intent);
                                    } else if (bannerBean1.getJtype() == 3) {
                                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                                        intent.putExtra("key_title_name", mBannerList.get(position).getTitle());
                                        intent.putExtra("key_web_view_url", mBannerList.get(position).getUrl());
                                        startActivity(intent);
                                    }
                                }
                            });
                        }
                        // The category grid is filled once per successful response, after the
                        // banner loop, from the same payload.
                        mAdapter.setData(home.getData().getCategory_law());
                    } else {
                        toast(home.getMsg());
                    }
                } else {
                    toast(message);
                }
            }

            @Override
            public void onFailure(Call<Home> call, Throwable t) {
                // Network or conversion failure: logs the message and shows it after a fixed
                // prefix.
                Logger.e("onFailure---------> " + t.getMessage());
                toast("服务器异常!" + t.getMessage());
            }
        });
    }

    /**
     * Posts the saved user token and the two filter parameters, then maps each element of the JSON
     * data array into a CharacterList row.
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
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        Logger.e("onError---------> " + e.getMessage());
                        toast("服务器异常!" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObj = new JSONObject(response);
                            int code = jsonObj.optInt("code");
                            String msg = jsonObj.optString("msg");
                            // Only code 1 counts as success; any other code shows msg and leaves
                            // the list as it was.
                            if (code == 1) {
                                JSONArray jsonArray = jsonObj.optJSONArray("data");
                                // A missing or empty data array adds nothing, but the adapter is
                                // still notified below.
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject mItem = (JSONObject) jsonArray.get(i);
                                        JSONObject mRongCloudUser = mItem.optJSONObject("rongCloudUser");
                                        CharacterList characterList = new CharacterList();
                                        // optInt and optString fall back to 0 and an empty string
                                        // for absent keys, so a sparse item still yields a row.
                                        characterList.id = mItem.optInt("id");
                                        characterList.user_id = mItem.optInt("user_id");
                                        characterList.teacher_name = mItem.optString("teacher_name");
                                        characterList.title = mItem.optString("title");
                                        characterList.image = mItem.optString("image");
                                        characterList.evaluate = mItem.optString("evaluate");
                                        characterList.practice_year = mItem.optString("practice_year");
                                        characterList.service_num = mItem.optInt("service_num");
                                        // status is read from the nested user object when that
                                        // object is present, and is an empty string otherwise.
                                        characterList.status = mRongCloudUser != null ? mRongCloudUser.optString("status") : "";
                                        characterList.is_follow = mItem.optInt("is_follow");
                                        characterList.price_min = mItem.optString("price_min");

                                        JSONArray typeList = mItem.optJSONArray("type_list");
                                        List<CharacterList.TypeListModel> typeListModels = new ArrayList<>();
                                        // A missing type_list leaves an empty list rather than
                                        // null, so every row has a list to read.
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
                                // Redraws the whole list once, after all rows are appended.
                                mRecommendAdapter.notifyDataSetChanged();
                            } else {
                                toast(msg);
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON is only printed to the log; no toast
                            // is shown on this path.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Banner adapter that shows one image per banner entry. It is an inner class, so each instance
     * keeps a reference to the fragment.
     */
    class HomeLawBannerAdapter extends BannerAdapter<Home.DataBean.BannerBean, HomeLawBannerAdapter.BannerViewHolder> {
        private Context mContext;

        public HomeLawBannerAdapter(List<Home.DataBean.BannerBean> mDatas, Context context) {
            super(mDatas);
            this.mContext = context;
        }

        @Override
        public HomeLawBannerAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Each page is a bare ImageView with no inflated layout; it becomes the holder's root
            // view.
            ImageView imageView = new ImageView(parent.getContext());
            //注意，必须设置为MATCH_PARENT
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new HomeLawBannerAdapter.BannerViewHolder(imageView);
        }

        @Override
        public void onBindView(HomeLawBannerAdapter.BannerViewHolder holder, Home.DataBean.BannerBean data, int position, int size) {
            // Loads the cover path built from the entry's image field and center-crops it to fill
            // the page. position and size are not used.
            Glide.with(mContext)
                    .load(UrlUtils.getCoverPath(data.getImage()))
                    .centerCrop()
                    .into(holder.mImageView);
        }

        /**
         * Holder whose root view is the page's ImageView, kept in a field so onBindView can load
         * into it.
         */
        class BannerViewHolder extends RecyclerView.ViewHolder {

            ImageView mImageView;

            public BannerViewHolder(ImageView imageView) {
                super(imageView);
                this.mImageView = imageView;
            }
        }
    }
}
