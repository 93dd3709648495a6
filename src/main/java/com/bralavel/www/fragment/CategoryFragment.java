/*
 * Shows the category screen: five image tiles inside a pull-to-refresh layout, each opening a
 * different activity. ButterKnife binds the views and the click handler in onCreateView. A refresh
 * does no loading; it only hides the spinner after a delay.
 */
package com.bralavel.www.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bralavel.framework.action.ToastAction;
import com.bralavel.framework.adapter.CommonAdapter;
import com.bralavel.www.R;
import com.bralavel.www.activity.MeditationActivity;
import com.bralavel.www.activity.SmallClassroomActivity;
import com.bralavel.www.activity.SmallKnowledgeActivity;
import com.bralavel.www.activity.SmallradiostationActivity;
import com.bralavel.www.activity.hear.HearEvaluationActivity;
import com.bralavel.www.bean.CategoryZone;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

public class CategoryFragment extends Fragment implements ToastAction, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.category_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.category_img_meditation)
    RoundedImageView mImgmeditation;
    @BindView(R.id.category_img_evaluation)
    RoundedImageView mImgEvaluation;
    @BindView(R.id.category_img_knowledge)
    RoundedImageView mImgKnowledge;

    @BindView(R.id.category_img_radio_station)
    RoundedImageView mImgRadioStation;
    @BindView(R.id.category_img_video_classroom)
    RoundedImageView mImgVideoClassroom;


    private CommonAdapter<CategoryZone> mAdapter;

    private String mClassify = "book";
    private int mCid = 40;
    private List<CategoryZone.DataBeanX.DataBean> mDataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_category, container, false);
        // This sets a flag on the global AutoSizeConfig singleton each time the view is created,
        // so the setting is process-wide rather than local to this fragment.
        AutoSizeConfig.getInstance().setCustomFragment(true);
        // Binding must come before initView, which uses mSwipeRefreshLayout; with the order
        // swapped that field is still null and initView throws a NullPointerException.
        ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;

    }


    private void initView(View view) {
        // Only the spinner colour and the refresh callback are set here; the tiles get their
        // clicks from the binding.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color46AAFF));
        mSwipeRefreshLayout.setOnRefreshListener(this);

    }


    /**
     * Bound to the five tile ids. Each click opens its activity from the fragment's context, and
     * an id outside these cases does nothing.
     */
    @OnClick({R.id.category_img_meditation,
            R.id.category_img_evaluation, R.id.category_img_radio_station, R.id.category_img_video_classroom, R.id.category_img_knowledge})
    void toClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.category_img_evaluation:
                //评测
                intent = new Intent(getContext(), HearEvaluationActivity.class);
                startActivity(intent);
                break;
            case R.id.category_img_knowledge:
                intent = new Intent(getContext(), SmallKnowledgeActivity.class);
                startActivity(intent);
                break;
            case R.id.category_img_meditation:
                intent = new Intent(getContext(), MeditationActivity.class);
                startActivity(intent);
                break;
            case R.id.category_img_radio_station:
                intent = new Intent(getContext(), SmallradiostationActivity.class);
                startActivity(intent);
                break;
            case R.id.category_img_video_classroom:
                intent = new Intent(getContext(), SmallClassroomActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The Handler uses the calling thread's looper, which is the main thread for this
        // callback, so setRefreshing runs on the UI thread 1500 ms later. Each pull queues its own
        // delayed stop.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 1500);
    }
}
