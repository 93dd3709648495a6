/*
 * Shows one course and plays its first lesson. It reads the course id and author details from the
 * launching intent and shows the author photo and name. It then posts the id with the stored user
 * token to fetch the course info. The response sets the title and flattens every unit's course
 * entries into one list for the adapter. The first entry parsed triggers a second request, through
 * Retrofit, that fetches its play address and starts the player. The player pauses, resumes and is
 * released with the activity lifecycle, and back presses go to the player first.
 */
package com.bralavel.www.activity.hear;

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

import com.gyf.immersionbar.ImmersionBar;
import com.bralavel.framework.action.ToastAction;
import com.bralavel.framework.utils.GlideConfig;
import com.bralavel.framework.utils.SpUtils;
import com.bralavel.www.R;
import com.bralavel.www.adapter.GroupVideoListAdapter;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.GroupVideoList;
import com.bralavel.www.bean.VideoContent;
import com.bralavel.www.manager.RetrofitManager;
import com.bralavel.www.utils.SizeUtils;
import com.bralavel.www.utils.UrlUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Callback;
import retrofit2.Response;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 课程详情
 */
public class GroupVideoDetailsActivity extends AppCompatActivity implements ToastAction {

    @BindView(R.id.group_video_details_player)
    VideoView mPlayerView;
    @BindView(R.id.group_video_details_img_back)
    ImageView mImgBack;
    @BindView(R.id.group_video_details_text_title)
    TextView mTextTitle;
    @BindView(R.id.group_video_details_img_photo)
    CircleImageView mImgUserPhoto;
    @BindView(R.id.video_details_text_author)
    TextView mTextAuthor;
    @BindView(R.id.group_video_details_rv_content_list)
    RecyclerView mRvContentList;

    /**
     * Course id from the intent extra, 0 when the extra is absent; sent as the id parameter of the
     * course info request.
     */
    private int mVideoId;
    /**
     * Title, description and cover are filled from the course info response and passed to each
     * adapter built there; photo and author come from the intent.
     */
    private String mCover, mVideoUserPhoto, mVIdeoAuthor, mVideoTitle, mVideoContentDesc;
    /**
     * Collects every course entry across all units in response order; whether it is still empty
     * decides which entry gets auto-played.
     */
    private List<GroupVideoList> mDataList = new ArrayList<>();
    private GroupVideoListAdapter mAdapter;
    /**
     * Kept so onDestroy can cancel the play-address request if it is still pending.
     */
    private retrofit2.Call<VideoContent> mPlayCall;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_video_details);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and initView uses them right after.
        ButterKnife.bind(this);
        //设置沉浸式状态栏
        ImmersionBar.with(this).transparentBar().statusBarColor(R.color.black).navigationBarAlpha(0.4f).barAlpha(0.3f).statusBarDarkFont(true).fitsSystemWindows(true).init();
        initView();
    }

    private void initView() {
        // Falls back to 0 when the launching intent carries no id.
        mVideoId = getIntent().getIntExtra("key_video_id", 0);
        mVideoUserPhoto = getIntent().getStringExtra("key_video_user_photo");
        mVIdeoAuthor = getIntent().getStringExtra("key_video_author");
        //作者头像
        GlideConfig.loadUrl(this, UrlUtils.getCoverPath(mVideoUserPhoto), mImgUserPhoto);
        //用户名
        mTextAuthor.setText(mVIdeoAuthor);

        mRvContentList.setLayoutManager(new LinearLayoutManager(this));
        // Every row gets 8 dp left and right and 5 dp top and bottom, converted to pixels through
        // SizeUtils on each call.
        mRvContentList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state){
                outRect.set(SizeUtils.dip2px(GroupVideoDetailsActivity.this, 8), SizeUtils.dip2px(GroupVideoDetailsActivity.this, 5), SizeUtils.dip2px(GroupVideoDetailsActivity.this, 8), SizeUtils.dip2px(GroupVideoDetailsActivity.this, 5));
            }
        });
        // The request starts only after the RecyclerView has its layout manager, since the
        // response handler attaches adapters to it.
        getVideoList();
    }

    //课程单元列表
    private void getVideoList() {
        // Tagged with the activity so the cancelTag call in onDestroy can find it; the token falls
        // back to an empty string when none is stored.
        OkHttpUtils.post().url("https://api.counsel-app.example/api/yalimedia/course/info").tag(this).addHeader("token", SpUtils.getInstance().getString("key_user_token", "")).addParams("id", String.valueOf(mVideoId)).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.optInt("code");
                    String msg = object.optString("msg");
                    // A body code of 1 means success; any other code shows the body's msg as a
                    // toast and adds nothing.
                    if(code == 1) {
                        JSONObject data = object.optJSONObject("data");
                        mVideoTitle = data.optString("title");
                        mVideoContentDesc = data.optString("content");
                        mCover = data.optString("cover");

                        //课程标题
                        mTextTitle.setText(mVideoTitle);
                        // Each unit holds its own course array; the two loops flatten them into
                        // one list in unit order.
                        JSONArray array = data.optJSONArray("unit");
                        for(int i = 0; i < array.length(); i++) {
                            JSONObject unitObject = array.optJSONObject(i);
                            JSONArray unitArray = unitObject.optJSONArray("course");
                            for(int o = 0; o < unitArray.length(); o++) {
                                JSONObject contentObject = unitArray.optJSONObject(o);
                                GroupVideoList groupVideoList = new GroupVideoList();
                                groupVideoList.setId(contentObject.optInt("id"));
                                groupVideoList.setTitle(contentObject.optString("title"));

                                //课程内容列表：course_id
                                //课程视频播放
                                if (mDataList.isEmpty()) {
                                    // Runs only while the list is still empty, that is, for the
                                    // first course of the first unit that has any. For example,
                                    // units [[A, B], [C]] auto-play A and list A, B and C.
                                    setPlayContent(groupVideoList.getId(), groupVideoList.getTitle());
                                }

                                // A new adapter is built and attached for each entry and then
                                // handed the whole accumulated list, so the adapter left in place
                                // holds every entry.
                                mAdapter = new GroupVideoListAdapter(mVideoTitle, mVideoContentDesc, mCover);
                                mRvContentList.setAdapter(mAdapter);
                                mDataList.add(groupVideoList);
                                mAdapter.setData(mDataList);
                            }
                        }
                    }else{
                        toast(msg);
                    }
                }catch (JSONException e){
                    // A malformed response is only logged; no toast is shown, and entries already
                    // added stay in the list.
                    e.printStackTrace();
                }
            }

            // Network errors are shown as a toast unless the request was cancelled.
            @Override
            public void onError(Call call, Exception e, int id){
                if (!call.isCanceled()) {
                    toast(String.valueOf(e.getMessage()));
                }
            }
        });
    }

    //课程详细内容
    private void setPlayContent(int courseId, String videoTitle) {
        // Fetches the play address for one course. On HTTP 200 with data it replaces the player URL,
        // attaches a new controller titled with the course title and starts playback.
        mPlayCall = RetrofitManager.getInstance().getRetrofit().create(Api.class).getVideoContent(courseId);
        mPlayCall.enqueue(new Callback<VideoContent>() {
            @Override
            public void onResponse(retrofit2.Call<VideoContent> call, Response<VideoContent> response){
                int code = response.code();
                // Falls back to the HTTP status message when there is no parsed body.
                String msg = response.body() != null ? response.body().getMsg() : response.message();
                // Playback needs HTTP 200, a body and a data object; any other case only shows msg
                // as a toast.
                if(code == 200 && response.body() != null && response.body().getData() != null) {
                    String playURL = response.body().getData().getPlayURL();
                    mPlayerView.setUrl(playURL);
                    // Each call builds a fresh controller and sets it on the player, replacing
                    // whatever controller was there before.
                    StandardVideoController controller = new StandardVideoController(GroupVideoDetailsActivity.this);
                    controller.addDefaultControlComponent(videoTitle, false);
                    mPlayerView.setVideoController(controller);
                    mPlayerView.start();
                }else {
                    toast(msg);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<VideoContent> call, Throwable t){
                if (!call.isCanceled()) {
                    toast(String.valueOf(t.getMessage()));
                }
            }
        });
    }

    @OnClick({R.id.group_video_details_img_back})
    void toClick(View view) {
        // Only the back image is registered for clicks; it closes the screen.
        switch (view.getId()) {
            case R.id.group_video_details_img_back:
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback follows the activity: it pauses when the screen leaves the foreground and
        // resumes when it returns.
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
        // Requests cancelled here reach onError or onFailure with isCanceled true, so no toast is
        // shown. The player is released only after both cancels.
        OkHttpUtils.getInstance().cancelTag(this);
        if (mPlayCall != null) {
            mPlayCall.cancel();
        }
        mPlayerView.release();
    }

    @Override
    public void onBackPressed() {
        // The player gets the press first; the activity closes only when the player reports that
        // it did not handle it.
        if (!mPlayerView.onBackPressed()) {
            super.onBackPressed();
        }
    }

}
