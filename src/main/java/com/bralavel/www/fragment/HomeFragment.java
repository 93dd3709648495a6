/*
 * Builds the home screen: a pull-to-refresh page whose category list, two classroom entries and
 * banner carousel are all filled from one home request, with a two-tab area below that swaps
 * between two child fragments. onCreateView binds the views, then initView wires the tabs, starts
 * the first load and shows the first tab. Each pull runs onRefresh, which empties the banner list
 * and repeats the load. The banner click handler finds the tapped item by looking up its position
 * in mBannerList.
 */
package com.bralavel.www.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;
import com.bralavel.framework.action.ActivityAction;
import com.bralavel.framework.action.ToastAction;
import com.bralavel.www.R;
import com.bralavel.www.activity.SearchActivity;
import com.bralavel.www.activity.VideoDetailsActivity;
import com.bralavel.www.activity.WebViewActivity;
import com.bralavel.www.adapter.HomeCategoryAdapter;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.Home;
import com.bralavel.www.fragment.home.RecommendConsultantFragment;
import com.bralavel.www.fragment.home.RecommendLawyerFragment;
import com.bralavel.www.live.HearLiveActivity;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.UrlUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnRefreshListener itself so the swipe layout can call onRefresh directly; the toast
 * calls in the callbacks come from ToastAction.
 */
public class HomeFragment extends Fragment implements ToastAction, ActivityAction, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.home_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.home_rl_search)
    RelativeLayout mLayoutSearch;
    @BindView(R.id.home_banner)
    Banner mBanner;

    @BindView(R.id.home_rv_category_list)
    RecyclerView mRvCategoryList;
    /**
     * Replaced with a new adapter on every successful load rather than updated in place.
     */
    private HomeCategoryAdapter mAdapter;

    @BindView(R.id.home_img_consultant_classroom)
    RoundedImageView mImgConsultantClassroom;

    @BindView(R.id.home_text_consultant_classroom)
    TextView mTextConsultantClassroom;

    @BindView(R.id.home_img_law_classroom)
    RoundedImageView mImgLawClassroom;

    @BindView(R.id.home_text_law_classroom)
    TextView mTextLawClassroom;

    /**
     * Looked up by id in initView rather than bound, so the binding's unbind does not touch it.
     */
    private RadioGroup mRadioGroupAll;

    /**
     * Each child is created on its first selection and after that is only shown or hidden; null
     * means it has not been added yet or recovered in onAttachFragment.
     */
    private RecommendConsultantFragment mRecommendConsultantFragment;
    private RecommendLawyerFragment mRecommendLawyerFragment;

    /**
     * Banner items from the loads, in server order. Only onRefresh empties it, so a load that runs
     * without a clear first appends to what is already here.
     */
    private List<Home.DataBean.BannerBean> mBannerList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        AutoSizeConfig.getInstance().setCustomFragment(true);
        // Binding has to happen before initView, which uses mRvCategoryList and
        // mSwipeRefreshLayout straight away.
        ButterKnife.bind(this, root);
        initView(root);

        return root;
    }

    private void initView(View view) {
        mRvCategoryList.setLayoutManager(new LinearLayoutManager(getContext()));

        mRadioGroupAll = view.findViewById(R.id.home_rg_all);
        // The checked id picks the tab: dynamic maps to 0 (consultant child) and learn maps to 1
        // (lawyer child); any other id changes nothing.
        mRadioGroupAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                if (checkId == R.id.home_rb_dynamic) {
                    selectFragment(0);
                } else if (checkId == R.id.home_rb_learn) {
                    selectFragment(1);
                }
            }
        });

        // Starts the first load; after this, loads come only from a pull through onRefresh.
        getBannerList();


        // Shows tab 0 before any tab has been tapped.
        selectFragment(0);

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color46AAFF));
        // Registered after the first load has started, so that load's spinner is turned on by code
        // rather than by a pull.
        mSwipeRefreshLayout.setOnRefreshListener(this);

    }

    /**
     * Both children share R.id.home_frame_content, and hiding everything before showing one keeps
     * a single child visible. Example: a first tap on learn hides the consultant child and adds a
     * new lawyer child. Tapping dynamic after that hides both and shows the consultant child again
     * without recreating it. A value other than 0 or 1 leaves both hidden.
     */
    private void selectFragment(int select) {
        // Children go into this fragment's own manager, which saves and restores them with it.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        //每次切换，先隐藏
        hideFragment(transaction);

        if (select == 0) {
            if (mRecommendConsultantFragment == null) {
                mRecommendConsultantFragment = new RecommendConsultantFragment();
                transaction.add(R.id.home_frame_content, mRecommendConsultantFragment);
            } else {
                transaction.show(mRecommendConsultantFragment);
            }
        } else if (select == 1) {
            if (mRecommendLawyerFragment == null) {
                mRecommendLawyerFragment = new RecommendLawyerFragment();
                transaction.add(R.id.home_frame_content, mRecommendLawyerFragment);
            } else {
                transaction.show(mRecommendLawyerFragment);
            }
        }

        // commit() schedules the change, which is applied later on the main thread, not before
        // this method returns.
        transaction.commit();

    }

    /**
     * After a recreation the restored children are taken back here, before the view is made, so
     * selectFragment shows them instead of adding a second pair.
     */
    @Override
    public void onAttachFragment(Fragment childFragment) {
        if (childFragment instanceof RecommendConsultantFragment) {
            mRecommendConsultantFragment = (RecommendConsultantFragment) childFragment;
        } else if (childFragment instanceof RecommendLawyerFragment) {
            mRecommendLawyerFragment = (RecommendLawyerFragment) childFragment;
        }
    }

    /**
     * Skips any child that has not been created yet.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mRecommendConsultantFragment != null) {
            transaction.hide(mRecommendConsultantFragment);
        }

        if (mRecommendLawyerFragment != null) {
            transaction.hide(mRecommendLawyerFragment);
        }
    }

    /**
     * Loads the category list, the two classroom entries and the banner items in one request. The
     * spinner turned on here is turned off when the answer or the failure arrives.
     */
    private void getBannerList() {
        mSwipeRefreshLayout.setRefreshing(true);
        // A new Api proxy is built from the shared Retrofit instance on every load.
        Api api = RetrofitManager.getInstance().getRetrofit().create(Api.class);
        // On Android, Retrofit runs the call off the main thread and delivers onResponse and
        // onFailure back on it, so the view updates below run on the UI thread.
        api.getHome().enqueue(new Callback<Home>() {
            @Override
            public void onResponse(Call<Home> call, Response<Home> response) {
                // A reply that comes after this fragment is gone has nothing left to fill.
                if (!isAdded()) {
                    return;
                }
                // Only HTTP 200 is treated as success.
                if (response.code() == 200) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    Home body = response.body();
                    // The adapter receives the whole data object and builds the category list from
                    // it.
                    mAdapter = new HomeCategoryAdapter(body.getData());
                    mRvCategoryList.setAdapter(mAdapter);

                    // Nav holds two entries: hear fills the consultant classroom slot and law
                    // fills the law classroom slot.
                    String imgHearNav = body.getData().getNav().getHear().getImage();
                    String nameHearNav = body.getData().getNav().getHear().getName();
                    String imgLawNav = body.getData().getNav().getLaw().getImage();
                    String nameLawNav = body.getData().getNav().getLaw().getName();

                    Glide.with(getContext()).load(imgHearNav).into(mImgConsultantClassroom);
                    mTextConsultantClassroom.setText(nameHearNav);

                    Glide.with(getContext()).load(imgLawNav).into(mImgLawClassroom);
                    mTextLawClassroom.setText(nameLawNav);

                    // Runs once per banner item. Each pass appends the item, then sets a new
                    // adapter, the carousel options and the click listener on mBanner. With N
                    // items the adapter is set N times, and the last one is built over the full
                    // list. With no items, the carousel gets no adapter and no click listener.
                    for (int i = 0; i < body.getData().getBanner().size(); i++) {
                        Home.DataBean.BannerBean bannerBean = body.getData().getBanner().get(i);
                        mBannerList.add(bannerBean);

                        HomeBannerAdapter adapter = new HomeBannerAdapter(mBannerList, getContext());
                        // The carousel advances on its own every 1500 ms, with rounded corners of
                        // 10, a circle indicator and the accent colour for the selected dot.
                        mBanner.setAdapter(adapter)
                                .setLoopTime(1500)
                                .isAutoLoop(true)
                                .setBannerRound(10f)
                                .setIndicatorSelectedColorRes(R.color.color46AAFF)
                                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, BannerUtils.dp2px(12)))
                                .setIndicator(new CircleIndicator(getContext()));
                        mBanner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                // position is the item's index in the banner, so it is looked up
                                // again in mBannerList to get the tapped item.
                                Home.DataBean.BannerBean bean = mBannerList.get(position);
                                // jtype chooses the target: 1 opens a video page by numeric id, 3
                                // opens the url in a web page, and any other jtype does nothing.
                                if (bean.getJtype() == 1) {
                                    // For jtype 1 the url field holds the id as text; parseInt
                                    // throws NumberFormatException if that text is not a number.
                                    Integer id = Integer.parseInt(bean.getUrl());
                                    // Only ids 416 and 418 are handled, each with its own fixed
                                    // author and title; any other id opens nothing.
                                    if (id == 416) {
                                        Intent intent = new Intent(getContext(), VideoDetailsActivity.class);
                                        intent.putExtra("key_knowled_id", id);
                                        intent.putExtra("key_gone_type", 3);
                                        intent.putExtra("key_video_author", "晴川心语");
                                        intent.putExtra("key_video_title", "恭贺襄阳市心理咨询服务志愿者协会成立");
                                        startActivity(intent);
                                    } else if (id == 418) {
                                        Intent intent = new Intent(getContext(), VideoDetailsActivity.class);
                                        intent.putExtra("key_knowled_id", id);
                                        intent.putExtra("key_gone_type", 3);
                                        intent.putExtra("key_video_author", "晴川心语");
                                        intent.putExtra("key_video_title", "考前焦虑的利与弊");
                                        startActivity(intent);
                                    }

                                } else if (bean.getJtype() == 3) {
                                    // Both the page title and the address come from the tapped
                                    // item.
                                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                                    intent.putExtra("key_title_name", mBannerList.get(position).getTitle());
                                    intent.putExtra("key_web_view_url", mBannerList.get(position).getUrl());
                                    startActivity(intent);
                                }


                            }
                        });
                    }

                } else {
                    // The spinner is also stopped on a non-200 answer, so it does not keep
                    // spinning after a failed load.
                    mSwipeRefreshLayout.setRefreshing(false);
                    toast("解析错误!");
                }
            }

            @Override
            public void onFailure(Call<Home> call, Throwable t) {
                // The failure message is written to the log and also shown in the toast.
                mSwipeRefreshLayout.setRefreshing(false);
                Logger.e("onFailure---------> " + t.getMessage());
                toast("服务器异常!"+t.getMessage());
            }
        });
    }


    /**
     * An inner class, so it can be built inside the callback; it keeps the context that Glide
     * loads images with.
     */
    class HomeBannerAdapter extends BannerAdapter<Home.DataBean.BannerBean, HomeBannerAdapter.BannerViewHolder> {

        private Context mContext;

        /**
         * The list goes to the library base class, which hands items to onBindView by position.
         */
        public HomeBannerAdapter(List<Home.DataBean.BannerBean> mDatas, Context mContext) {
            super(mDatas);
            this.mContext = mContext;
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Each page is a plain ImageView sized to fill the banner.
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            return new BannerViewHolder(imageView);

        }

        @Override
        public void onBindView(BannerViewHolder holder, Home.DataBean.BannerBean data, int position, int size) {
            // The stored image value goes through UrlUtils.getCoverPath before loading; centerCrop
            // fills the page and trims whatever overflows.
            Glide.with(mContext).load(UrlUtils.getCoverPath(data.getImage())).centerCrop().into(holder.mImageView);
        }

        /**
         * Holds the page's ImageView so onBindView can reach it without looking it up.
         */
        class BannerViewHolder extends RecyclerView.ViewHolder {

            ImageView mImageView;


            public BannerViewHolder(ImageView imageView) {
                super(imageView);
                this.mImageView = imageView;

            }
        }
    }

    @Override
    public void onRefresh() {
        // Emptying the list first stops the loop in getBannerList from adding a second copy of
        // every banner on top of the old ones.
        mBannerList.clear();
        getBannerList();
    }

    @OnClick({R.id.home_img_consultant_classroom, R.id.home_rl_search, R.id.home_text_law_classroom})
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.home_img_consultant_classroom:
                Intent intent = new Intent(getContext(), HearLiveActivity.class);
                intent.putExtra("key_title_name", "心理直播课堂");
                startActivity(intent);
                break;
            case R.id.home_rl_search:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
            case R.id.home_text_law_classroom:
                Intent legalIntent = new Intent(getContext(), HearLiveActivity.class);
                legalIntent.putExtra("key_title_name", "法律直播课堂");
                startActivity(legalIntent);
                break;
            default:
                break;

        }
    }
}
