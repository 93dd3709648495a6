/*
 * Plays one course video and lists the other lessons of that course. onCreate pads the content
 * view above a visible navigation bar, binds the views and styles the system bars; initView then
 * reads the intent extras, shows the title and author, and starts two Retrofit requests.
 * getVideoContent fetches a play URL and starts the player, while getVideoList fetches the course
 * units, replaces the avatar and author, plays the first lesson of the first unit and fills the
 * adapter. Tapping a lesson opens a new instance of this activity for that lesson, and the player
 * follows the activity's pause, resume and destroy.
 */
package com.bralavel.www.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.bralavel.framework.action.ToastAction;
import com.bralavel.framework.utils.StatusBarUtils;
import com.bralavel.www.R;
import com.bralavel.www.adapter.VideoListAdapter;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.VideoContent;
import com.bralavel.www.bean.VideoList;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.SizeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Implements the adapter's click listener so that taps on a list row arrive in
 * onVideoListItemClick.
 */
public class VideoDetailsActivity extends AppCompatActivity implements ToastAction, VideoListAdapter.OnVideoListItemClickListener {

    @BindView(R.id.video_details_img_back)
    ImageView mImgBack;
    @BindView(R.id.video_details_player)
    VideoView mPlayerView;
    @BindView(R.id.video_details_text_title)
    TextView mTextTitle;
    @BindView(R.id.video_details_img_photo)
    CircleImageView mImgPhoto;
    @BindView(R.id.video_details_text_author)
    TextView mTextAuthor;
    @BindView(R.id.video_details_rv_content_list)
    RecyclerView mRvContentList;

    /**
     * Read from "key_knowled_id", or 0 when the extra is absent; it is the id for both the first
     * content request and the list request.
     */
    private int videoId;
    private String sign;
    private String mAuthorName;
    private VideoListAdapter mAdapter;
    private String cover;
    private String mVideoTitle;
    /**
     * Read from "key_gone_type"; the value 3 hides the lesson list and switches the avatar to
     * bundled drawables.
     */
    private int goneType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The padding goes on the window's content frame, so the layout set next sits above the
        // navigation bar instead of under it.
        if (StatusBarUtils.hasNavigationBarShow(VideoDetailsActivity.this)) {
            // 设置 根View 底部内边距
            View view = getWindow().getDecorView();
            View rootView = view.findViewById(android.R.id.content);
            rootView.setPadding(0, 0, 0, StatusBarUtils.getNavigationBarHeight(VideoDetailsActivity.this));
        }
        // ButterKnife looks the views up in the window, so bind has to follow setContentView or
        // the lookups would fail.
        setContentView(R.layout.activity_video_details);
        ButterKnife.bind(this);

        // 设置导航栏颜色
        ImmersionBar.with(this)
                .transparentBar()
                .statusBarColor(R.color.black)
                .navigationBarAlpha(0.4f)
                .barAlpha(0.3f)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

        // initView uses the bound views, so it runs only after ButterKnife.bind.
        initView();
    }

    private void initView() {
        videoId = getIntent().getIntExtra("key_knowled_id", 0);
        cover = getIntent().getStringExtra("key_knowled_video_cover");
        mVideoTitle = getIntent().getStringExtra("key_video_title");
        mAuthorName = getIntent().getStringExtra("key_video_author");
        goneType = getIntent().getIntExtra("key_gone_type", 0);
        // The list is only hidden; it is still built and filled below, just not shown.
        if (goneType == 3){
            mRvContentList.setVisibility(View.GONE);
        }
        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new VideoListAdapter(this,cover,sign);
        mRvContentList.setAdapter(mAdapter);

        // Each row gets 5dp above and below and 8dp on each side, so two neighbouring rows end up
        // 5 + 5 = 10dp apart.
        mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = SizeUtils.dip2px(VideoDetailsActivity.this, 5);
                outRect.bottom = SizeUtils.dip2px(VideoDetailsActivity.this, 5);
                outRect.left = SizeUtils.dip2px(VideoDetailsActivity.this, 8);
                outRect.right = SizeUtils.dip2px(VideoDetailsActivity.this, 8);
            }
        });
        // With goneType 3, a bundled drawable is loaded for two specific ids and nothing is loaded
        // for any other id; otherwise the cover URL from the intent is used.
        if (goneType == 3){
            if (videoId == 416) {
                Glide.with(this).load(R.drawable.logo).into(mImgPhoto);
            } else if (videoId == 418) {
                Glide.with(this).load(R.drawable.ic_icon_planning_logo).into(mImgPhoto);
            }
        }else {
            Glide.with(this).load(cover).into(mImgPhoto);
        }

        // The values from the extras show at once; the list reply may overwrite the title and
        // author later.
        mTextTitle.setText(mVideoTitle);
        mTextAuthor.setText(mAuthorName);
        // Both requests are in flight together; when the list reply also asks for the first
        // lesson's content, whichever content reply arrives last sets the player's URL and
        // controller.
        getVideoContent(videoId, mVideoTitle);
        getVideoList();

        mAdapter.setOnVideoListItemClickListener(this);
    }

    /**
     * Requests the course with its units for the activity's videoId and fills the screen from the
     * reply.
     */
    private void getVideoList() {
        RetrofitManager.getInstance().getRetrofit().create(Api.class)
                .getVideoList(videoId)
                .enqueue(new Callback<VideoList>() {
                    @Override
                    public void onResponse(Call<VideoList> call, Response<VideoList> response) {
                        // A reply that comes after the screen is gone is dropped, here and below,
                        // so it neither loads into it nor starts the released player again.
                        if (isDestroyed()) {
                            return;
                        }
                        int code = response.code();
                        // Uses the message from the parsed body when there is one, otherwise the
                        // HTTP reason phrase.
                        String error_msg = response.body() != null ? response.body().getMsg() : response.message();
                        // Only the HTTP status is tested here; a code inside the body is not
                        // checked.
                        if (code == 200) {
                            VideoList body = response.body();
                            String headImgUrl = body.getData().getCover();
                            String authorName = body.getData().getTitle();
                            sign = body.getData().getContent();
                            // Same avatar rule as in initView, but keyed on a different pair of
                            // ids.
                            if (goneType == 3){
                                if (videoId == 184) {
                                    Glide.with(VideoDetailsActivity.this).load(R.drawable.logo).into(mImgPhoto);
                                } else if (videoId == 186) {
                                    Glide.with(VideoDetailsActivity.this).load(R.drawable.ic_icon_planning_logo).into(mImgPhoto);
                                }
                            }else {
                                Glide.with(VideoDetailsActivity.this).load(headImgUrl).into(mImgPhoto);
                            }
                            // The author line is replaced with the reply's data title.
                            mTextAuthor.setText(authorName);
                            // Flattens every unit's courses into one list in unit order; units
                            // holding 2 and 3 courses give 5 rows.
                            List<VideoList.DataBean.UnitBean.CourseBean> allCourses = new ArrayList<>();
                            for (int i = 0; i < body.getData().getUnit().size(); i++) {
                                List<VideoList.DataBean.UnitBean.CourseBean> course = body.getData().getUnit().get(i).getCourse();
                                // A unit with no course list ends the whole reply: a toast is
                                // shown and the courses gathered so far never reach the adapter.
                                if (course == null) {
                                    toast("数据解析错误!");
                                    return;
                                }
                                // Only the first course of the first unit is played, and its title
                                // replaces the one from the intent.
                                if (i == 0) {
                                    int videoCourseId = course.get(0).getId();
                                    String courseTitle = course.get(0).getTitle();
                                    mTextTitle.setText(courseTitle);
                                    getVideoContent(videoCourseId, courseTitle);
                                }
                                allCourses.addAll(course);
                            }
                            // The adapter gets the complete list once, after all units have been
                            // walked.
                            mAdapter.setData(allCourses);
                        } else {
                            toast(error_msg);
                        }
                    }

                    // On a transport failure the screen keeps what initView showed, and no message
                    // appears.
                    @Override
                    public void onFailure(Call<VideoList> call, Throwable t) {

                    }
                });
    }

    /**
     * The parameter videoId shadows the field, so the content fetched is the one for the id passed
     * in, not necessarily the activity's own.
     */
    private void getVideoContent(int videoId, String courseTitle) {
        RetrofitManager.getInstance().getRetrofit().create(Api.class)
                .getVideoContent(videoId)
                .enqueue(new Callback<VideoContent>() {
                    @Override
                    public void onResponse(Call<VideoContent> call, Response<VideoContent> response) {
                        if (isDestroyed()) {
                            return;
                        }
                        int code = response.code();
                        String error_msg = response.body() != null ? response.body().getMsg() : response.message();
                        if (code == 200) {
                            VideoContent body = response.body();
                            String mUrl = body.getData().getPlayURL();
                            // Logs the play URL at error level through Logger.
                            Logger.e("getVideoContent---> " + mUrl);
                            mPlayerView.setUrl(mUrl);
                            // Each successful reply builds a fresh controller titled with
                            // courseTitle and puts it in place of the previous one.
                            StandardVideoController controller = new StandardVideoController(VideoDetailsActivity.this);
                            controller.addDefaultControlComponent(courseTitle, false);
                            mPlayerView.setVideoController(controller);
                            // start runs only after both the URL and the controller are set on the
                            // player.
                            mPlayerView.start();
                        } else {
                            toast(error_msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<VideoContent> call, Throwable t) {
                        // Shows the throwable's message after a fixed prefix.
                        toast("视频播放" + t.getMessage());
                    }
                });
    }

    /**
     * Only the back image is bound to this handler, so every call finishes the activity.
     */
    @OnClick(R.id.video_details_img_back)
    void toClick(View view){
        switch (view.getId()){
            case R.id.video_details_img_back:
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses whenever the activity leaves the foreground and resumes in onResume.
        mPlayerView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPlayerView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released when the activity is destroyed; the isDestroyed checks in the
        // callbacks keep later replies from touching it.
        mPlayerView.release();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; the activity handles it, and closes, only when the
        // player returns false.
        if (!mPlayerView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onVideoListItemClick(VideoList.DataBean.UnitBean.CourseBean courseBean) {
        // Logs the chosen lesson id and shows it in a toast.
        Logger.e("onVideoListItemClick---> " + courseBean.getId());
        toast("视频id---> " + courseBean.getId());
        // Only the lesson id is passed on, so the new screen reads null for cover, title and
        // author and 0 for goneType, and fills title and author from its own replies.
        Intent intent = new Intent(VideoDetailsActivity.this, VideoDetailsActivity.class);
        intent.putExtra("key_knowled_id",courseBean.getId());
        startActivity(intent);
    }
}
