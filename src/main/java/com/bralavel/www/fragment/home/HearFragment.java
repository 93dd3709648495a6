/*
 * Builds the hear tab of the home screen: a banner carousel, a five-column grid of content
 * categories and a vertical list of recommended consultants. initView sets up both RecyclerViews
 * and their adapters, and loadData then starts two independent network requests whose callbacks
 * fill them. getBannerList uses Retrofit to fetch the home payload. It fills mBannerList and the
 * category adapter, and routes banner clicks to a video detail screen or a web screen.
 * getRecommendList posts to a consultant endpoint with OkHttpUtils, parses the JSON by hand into
 * CharacterList items and appends them to mDataList. The inner HomeBannerAdapter draws each banner
 * entry as a full-size, center-cropped image.
 */
package com.bralavel.www.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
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
import com.bralavel.www.adapter.NewHomeHearAdapter;
import com.bralavel.www.adapter.RecommendConsultantAdapter;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.CharacterList;
import com.bralavel.www.bean.Home;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.SizeUtils;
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

/**
 * @名称 : 听
 * @描述 : 听页面
 */
public class HearFragment extends BaseFragment {
    /**
     * These three fields are assigned directly by HearFragment_ViewBinding from the same package,
     * so they must not be made private.
     */
    @BindView(R.id.home_hear_banner) Banner mBanner;//轮播图banner
    @BindView(R.id.home_hear_rv_category_list) RecyclerView mRvHearList;//听内容类型列表
    @BindView(R.id.item_recommend_consultant_rv_list) RecyclerView mRvReCommendList;//推荐咨询师列表

    private List<Home.DataBean.BannerBean> mBannerList = new ArrayList<>();//轮播图集合
    private NewHomeHearAdapter mAdapter;//听内容类型适配器

    private final List<CharacterList> mDataList = new ArrayList<>();//推荐咨询师集合
    private RecommendConsultantAdapter mRecommendAdapter;//推荐咨询师适配器

    /**
     * mModelType and mIsRecommend are sent as the form fields modeltype and is_recommend in
     * getRecommendList, and is_recommend goes over the wire as the string "1".
     */
    private String mModelType = "hear";//内容类型
    private int mIsRecommend = 1;
    @Override
    protected int getRootViewResId() {
        return R.layout.fragment_home_hear;
    }

    /**
     * This must run before any response arrives, because both request callbacks write into
     * mAdapter and mRecommendAdapter, which are created here. The category grid has five columns,
     * so seven categories fill one row of five and a second row of two.
     */
    @Override
    protected void initView(View view) {
        //1, 首页 - 【听】的内容类型列表
        mRvHearList.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mAdapter = new NewHomeHearAdapter();
        mRvHearList.setAdapter(mAdapter);
        //2, 首页 - 【听】的推荐咨询师列表
        mRvReCommendList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 5.5dp, converted to pixels by SizeUtils, above and below every consultant row, so
        // two neighbouring rows end up 11dp apart.
        mRvReCommendList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = SizeUtils.dip2px(getContext(), (float) 5.5);
                outRect.bottom = SizeUtils.dip2px(getContext(), (float) 5.5);
            }
        });
        // The adapter is built over mDataList, which getRecommendList appends to before calling
        // notifyDataSetChanged.
        mRecommendAdapter = new RecommendConsultantAdapter(getActivity(), mDataList);
        mRvReCommendList.setAdapter(mRecommendAdapter);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Both requests start together and run independently, so their callbacks may complete in
     * either order.
     */
    @Override
    protected void loadData() {
        //1, 获取轮播图和听 listView 的数据
        getBannerList();
        //2, 获取推荐列表数据
        getRecommendList();
    }
    /**
     * 【听】的轮播图数据
     */
    private void getBannerList() {
        // A 200 HTTP status only means the transport succeeded. The payload's own code must also
        // equal 1 before banners and categories are used; otherwise the payload's msg is toasted.
        RetrofitManager.getInstance().getRetrofit()
                .create(Api.class)
                .getHome()
                .enqueue(new Callback<Home>() {
                    @Override
                    public void onResponse(Call<Home> call, Response<Home> response) {
                        int resultCode = response.code();
                        // The message is taken up front so that the non-200 branch can show the
                        // body's msg when a body exists, or the HTTP reason phrase when it does
                        // not.
                        String msg = response.body() != null ? response.body().getMsg() : response.message();
                        if(resultCode == 200) {
                            Home result = response.body();
                            if (result.getCode() != 1) {
                                toast(result.getMsg());
                            } else {
                                for (int i = 0; i < result.getData().getBanner().size(); i ++) {
                                    Home.DataBean.BannerBean item = result.getData().getBanner().get(i);
                                    mBannerList.add(item);
                                    mBanner.setAdapter(new HomeBannerAdapter(mBannerList, getContext()))
                                            .setLoopTime(1500)//切换时间
                                            .isAutoLoop(true)//是否自动切换
                                            .setBannerRound(10)
                                            .setIndicator(new RectangleIndicator(getContext()));

                                    mBanner.setOnBannerListener(new OnBannerListener() {
                                        @Override
                                        public void OnBannerClick(Object data, int position) {
                                            // position indexes mBannerList. A jtype of 1 treats
                                            // url as a numeric content id: a url of "42" opens
                                            // VideoDetailsActivity with key_knowled_id 42 and
                                            // key_gone_type 3, and Integer.parseInt throws
                                            // NumberFormatException if url is not a decimal
                                            // integer. A jtype of 3 opens url in WebViewActivity
                                            // under the banner title, and any other jtype does
                                            // nothing.
                                            Home.DataBean.BannerBean item = mBannerList.get(position);
                                            if(item.getJtype() == 1) {
                                                Integer mContentID = Integer.parseInt(item.getUrl());
                                                Intent audioIntent = new Intent(getContext(), VideoDetailsActivity.class);
                                                audioIntent.putExtra("key_knowled_id", mContentID);//传递当前内容的 ID
                                                audioIntent.putExtra("key_gone_type", 3);
                                                startActivity(audioIntent);
                                            } else if(item.getJtype() == 3) {
                                                //跳转网页
                                                Intent intent = new Intent(getContext(), WebViewActivity.class);
                                                intent.putExtra("key_title_name", mBannerList.get(position).getTitle());
                                                intent.putExtra("key_web_view_url", mBannerList.get(position).getUrl());
                                                startActivity(intent);
                                            }
                                        }
                                    });
                                }
                                // The category grid is filled from the same home response, and
                                // only on the success path.
                                mAdapter.setData(result.getData().getCategory_hear());
                            }
                        } else {
                            toast(msg);
                        }
                    }
                    // Network and conversion failures end up here and leave both banners and
                    // categories unchanged.
                    @Override
                    public void onFailure(Call<Home> call, Throwable t) {
                        Logger.e("onFailure---------> " + t.getMessage());
                        toast("服务器异常!" + t.getMessage());
                    }
                });
    }
    /**
     * 首页 听  推荐列表数据
     */
    private void getRecommendList() {
        // Sends the stored user token as a header, or an empty string when none is saved, together
        // with modeltype and is_recommend as form fields.
        OkHttpUtils.post().url("https://api.counsel.example/api/counsel/teacher/index")
                .addHeader("token", SpUtils.getInstance().getString("key_user_token", ""))
                .addParams("modeltype", mModelType)
                .addParams("is_recommend", String.valueOf(mIsRecommend)).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        Logger.e("onError---------> " + e.getMessage());
                        toast("服务器异常!" + e.getMessage());
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // The body is JSON with code, msg and a data array, and a code other than
                        // 1 only toasts msg. A JSONException stops the parsing: items already
                        // appended stay in mDataList, but notifyDataSetChanged is skipped.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            String msg = jsonObject.optString("msg");
                            if (code != 1) {
                                toast(msg);
                            } else {
                                JSONArray jsonArray = jsonObject.optJSONArray("data");
                                // A missing or empty data array still reaches
                                // notifyDataSetChanged, with mDataList unchanged.
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i ++) {
                                        JSONObject data = (JSONObject) jsonArray.get(i);
                                        // The opt getters return 0 or an empty string for absent
                                        // keys, so missing fields become defaults instead of
                                        // errors. status comes from the nested rongCloudUser
                                        // object and is empty when that object is absent.
                                        JSONObject rongCloudUser = data.optJSONObject("rongCloudUser");
                                        CharacterList dataItem = new CharacterList();
                                        dataItem.id = data.optInt("id");
                                        dataItem.user_id = data.optInt("user_id");
                                        dataItem.teacher_name = data.optString("teacher_name");
                                        dataItem.title = data.optString("title");
                                        dataItem.image = data.optString("image");
                                        dataItem.evaluate = data.optString("evaluate");
                                        dataItem.practice_year = data.optString("practice_year");
                                        dataItem.service_num = data.optInt("service_num");
                                        dataItem.status = rongCloudUser != null ? rongCloudUser.optString("status") : "";
                                        dataItem.is_follow = data.optInt("is_follow");
                                        dataItem.price_min = data.optString("price_min");
                                        JSONArray typeList = data.optJSONArray("type_list");
                                        List<CharacterList.TypeListModel> typeListModel = new ArrayList<>();
                                        // type_list becomes a list of type_name and desc pairs. An
                                        // absent or empty array gives an empty list, never null.
                                        if (typeList != null && typeList.length() > 0) {
                                            for (int j = 0; j < typeList.length(); j++) {
                                                JSONObject itemType = (JSONObject) typeList.get(j);
                                                CharacterList.TypeListModel  itemTypeToo = new CharacterList.TypeListModel();
                                                itemTypeToo.type_name = itemType.optString("type_name");
                                                itemTypeToo.desc = itemType.optString("desc");
                                                typeListModel.add(itemTypeToo);
                                            }
                                        }
                                        dataItem.typeListModel = typeListModel;
                                        mDataList.add(dataItem);
                                    }
                                }
                                // Refreshes the whole consultant list once per successful
                                // response, after every item has been appended.
                                mRecommendAdapter.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /** 一个继承了BannerAdapter的adapter 做自定义的轮播图 ViewHolder */
    class HomeBannerAdapter extends BannerAdapter<Home.DataBean.BannerBean, HomeBannerAdapter.BannerViewHolder> {
        private Context mContext;

        public HomeBannerAdapter(List<Home.DataBean.BannerBean> mDatas, Context context) {
            super(mDatas);
            this.mContext = context;
        }
        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Each page is a plain ImageView sized to fill the banner, so no layout is inflated.
            ImageView imageView = new ImageView(parent.getContext());
            //宽高设置为match_parent
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new BannerViewHolder(imageView);
        }
        @Override
        public void onBindView(BannerViewHolder holder, Home.DataBean.BannerBean data, int position, int size) {
            // Loads the cover URL that UrlUtils builds from the entry's image field and
            // center-crops it to fill the view.
            Glide.with(mContext)
                    .load(UrlUtils.getCoverPath(data.getImage()))
                    .centerCrop()
                    .into(holder.mImageView);
        }
        /**
         * Only keeps a reference to the page's ImageView so that onBindView can load into it.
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
