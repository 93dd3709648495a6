/*
 * Plays one track of an album and offers the album's track list in a bottom dialog. initView reads
 * the album id, track id, title and cover from the intent, shows the title and cover, and builds
 * the dialog's list. It then starts two independent requests: getAudioDetails fills the playlist
 * from the course-info endpoint, and setPlay fetches the track's play URL. setPlay's callback
 * creates a MediaPlayer, prepares it off the UI thread, starts it once it is ready and sets
 * isPrepared. The play button toggles between start and pause only after that, and onDestroy stops
 * and releases whatever player exists.
 */
package com.bralavel.www.activity.hear;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bralavel.framework.base.BaseActivity;
import com.bralavel.framework.manager.DialogManager;
import com.bralavel.framework.utils.GlideConfig;
import com.bralavel.framework.utils.SpUtils;
import com.bralavel.framework.view.DialogView;
import com.bralavel.www.R;
import com.bralavel.www.adapter.AudioCatalogueAdapter;
import com.bralavel.www.api.Api;
import com.bralavel.www.bean.GroupAudioList;
import com.bralavel.www.bean.VideoContent;
import com.bralavel.www.manager.RetrofitManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import xyz.doikki.videoplayer.player.VideoView;

public class GroupAudioDetailsActivity extends BaseActivity {

    @BindView(R.id.include_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.include_text_title)
    TextView mTextTitle;
    @BindView(R.id.group_audio_details_img_cover)
    RoundedImageView mImgAudioCover;
    @BindView(R.id.group_audio_details_text_title)
    TextView mTextAudioTitle;
    @BindView(R.id.group_audio_details_img_play_last)
    ImageView mImgPlayLast;
    @BindView(R.id.group_audio_details_img_play_next)
    ImageView mImgPlayNext;
    @BindView(R.id.group_audio_details_img_play_list)
    ImageView mImgPlayList;
    @BindView(R.id.group_audio_details_img_play)
    ImageView mImgPlay;
    @BindView(R.id.group_audio_details_player)
    VideoView mPlayerView;
    private int mAudioId;   //  专辑id
    private int mAudioContentId;   //  音频id
    private String mAudioTitle;          //  音频标题
    private String mAudioCover; //  专辑封面
    private DialogView mDialogPlayView;
    private RecyclerView mRvPlayList;
    private AudioCatalogueAdapter mAudioCatalogueAdapter;
    /**
     * Tracks from all units of the course-info reply, in response order; every adapter built in
     * getAudioDetails shares this list.
     */
    private List<GroupAudioList> mDataList = new ArrayList<>();
    /**
     * Null until setPlay receives a reply with code 1 whose source opens. Each such reply creates
     * a new instance.
     */
    private MediaPlayer mMediaPlayer;
    /** Whether mMediaPlayer has finished preparing; before that it can't start, pause or stop. */
    private boolean isPrepared = false;
    /**
     * Records what the play button last asked for, which also picks its icon. It starts false and
     * doesn't change when playback starts on its own.
     */
    private boolean isPlay = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_group_audio_details;
    }

    @Override
    protected void initView() {
        mTextTitle.setVisibility(View.GONE);

        // Without the storage permission, a request with code 1 is made; otherwise initMediaPlayer
        // runs. Either way, the rest of initView goes on.
        if (ContextCompat.checkSelfPermission(GroupAudioDetailsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //没有该权限，进行权限申请
            ActivityCompat.requestPermissions(GroupAudioDetailsActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            initMediaPlayer();
        }

        // 专辑id
        mAudioId = getIntent().getIntExtra("key_audio_id", 0);
        // 音频id
        mAudioContentId = getIntent().getIntExtra("key_audio_content_id", 0);
        //  音频标题
        mAudioTitle = getIntent().getStringExtra("key_audio_title");
        //  专辑封面
        mAudioCover = getIntent().getStringExtra("key_audio_cover");
        // Loads the cover URL passed in the intent into the rounded image.
        GlideConfig.loadUrl(this,mAudioCover,mImgAudioCover);
        mTextAudioTitle.setText(mAudioTitle);

        // 播放列表
        mDialogPlayView = DialogManager.getInstance().initView(this, R.layout.dialog_catalogue, Gravity.BOTTOM);
        // Looked up inside the dialog's own view, because the list belongs to the dialog layout,
        // not the activity's.
        mRvPlayList = mDialogPlayView.findViewById(R.id.dialog_catalogue_rv_play);
        mRvPlayList.setLayoutManager(new LinearLayoutManager(GroupAudioDetailsActivity.this));
        // A vertical-list divider drawn with the shape_view_line drawable separates the rows.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shape_view_line);
        itemDecoration.setDrawable(drawable);
        mRvPlayList.addItemDecoration(itemDecoration);
        // An empty adapter is attached at once, so the list has one before any reply arrives.
        mAudioCatalogueAdapter = new AudioCatalogueAdapter();
        mRvPlayList.setAdapter(mAudioCatalogueAdapter);

        // The two requests run in parallel and neither waits for the other, so playback can begin
        // before or after the playlist is filled.
        getAudioDetails();
        setPlay();
    }

    private void initMediaPlayer() {
    }


    /**
     * 设置播放内容
     */
    private void setPlay() {
        // Asks for the content of the track named by mAudioContentId; the reply carries its play
        // URL.
        RetrofitManager.getInstance().getRetrofit()
                .create(Api.class)
                .getVideoContent(mAudioContentId)
                .enqueue(new Callback<VideoContent>() {
                    @Override
                    public void onResponse(Call<VideoContent> call, Response<VideoContent> response) {
                        // A reply that comes after the screen is gone would make a player that
                        // nothing releases.
                        if (isDestroyed()) {
                            return;
                        }
                        int code = response.code();
                        // error responses carry no parsed body
                        String msg = response.body() != null ? response.body().getMsg() : response.message();
                        // HTTP 200 together with app code 1 means success. Other app codes show
                        // the server message, and other HTTP codes show msg.
                        if (code == 200) {
                            VideoContent content = response.body();
                            if (content.getCode() == 1) {
                                String playURL = content.getData().getPlayURL();
                                // Each successful reply gets its own player on the music stream,
                                // and it can't play until prepareAsync finishes.
                                mMediaPlayer = new MediaPlayer();
                                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                // A source that can't be opened is logged and leaves no player.
                                try {
                                    mMediaPlayer.setDataSource(GroupAudioDetailsActivity.this, Uri.parse(playURL));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    // Releasing the player before dropping the reference frees its
                                    // native resources right away.
                                    mMediaPlayer.release();
                                    mMediaPlayer = null;
                                    return;
                                }
                                // The stream is prepared off the UI thread, and start() follows as
                                // soon as it is ready, so playback begins without a tap.
                                mMediaPlayer.setOnPreparedListener(mp -> {
                                    // Set before start, so from here on the play button and
                                    // onDestroy treat the player as ready.
                                    isPrepared = true;
                                    mp.start();
                                });
                                mMediaPlayer.prepareAsync();
                            } else {
                                toast(content.getMsg());
                            }
                        } else {
                            toast(msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<VideoContent> call, Throwable t) {
                        // A network or conversion failure leaves mMediaPlayer null and isPrepared
                        // false, so the play button does nothing.
                        toast("AudioContent" + t.getMessage());
                    }
                });
    }

    /**
     * 获取音频详情
     */
    private void getAudioDetails() {
        // Posts the album id to the course-info endpoint, with the stored token as a header, and
        // turns the reply into playlist rows.
        OkHttpUtils.post()
                .url("https://api.app-host.example/api/yalimedia/course/info")
                .addHeader("token", SpUtils.getInstance().getString("key_user_token", ""))
                .addParams("id", String.valueOf(mAudioId))
                .build()
                .execute(new StringCallback() {
                    // A request error shows a toast and leaves the playlist empty.
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        toast("网络请求失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.optInt("code");
                            String msg = object.optString("msg");
                            // A missing code reads as 0 through optInt and goes to the else
                            // branch, which shows msg.
                            if (code == 1) {
                                JSONObject dataObject = object.optJSONObject("data");
                                JSONArray unitArray = dataObject.optJSONArray("unit");
                                // Units and their courses are flattened in order: units holding 2
                                // and 4 courses yield 6 rows.
                                for (int i = 0; i < unitArray.length(); i++) {
                                    JSONObject unitObject = unitArray.optJSONObject(i);
                                    JSONArray courseArray = unitObject.optJSONArray("course");
                                    for (int j = 0; j < courseArray.length(); j++) {
                                        JSONObject itemObject = courseArray.optJSONObject(j);
                                        GroupAudioList audioList = new GroupAudioList();
                                        audioList.setId(itemObject.optInt("id"));
                                        audioList.setTitle(itemObject.optString("title"));
                                        audioList.setType(itemObject.optInt("type"));
                                        audioList.setDuration(itemObject.optString("duration"));
                                        // A new adapter replaces the one from initView for each
                                        // course and is given the whole list so far, so after the
                                        // loops the attached one shows every track. With no
                                        // courses, the empty adapter from initView stays.
                                        mAudioCatalogueAdapter = new AudioCatalogueAdapter();
                                        mRvPlayList.setAdapter(mAudioCatalogueAdapter);
                                        mDataList.add(audioList);
                                        mAudioCatalogueAdapter.setData(mDataList);
                                    }
                                }
                            } else {
                                toast(msg);
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is only printed, and the playlist stays as it was.
                            e.printStackTrace();
                        }
                    }
                });

    }


    /**
     * One handler serves the back button, the play button, the previous and next buttons, and the
     * playlist button.
     */
    @OnClick({R.id.include_ll_left_back, R.id.group_audio_details_img_play, R.id.group_audio_details_img_play_last, R.id.group_audio_details_img_play_next
            , R.id.group_audio_details_img_play_list})
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
            case R.id.group_audio_details_img_play_list:
                // Shows the bottom dialog built in initView; its list holds whatever
                // getAudioDetails has added so far.
                DialogManager.getInstance().show(mDialogPlayView);
                break;
            case R.id.group_audio_details_img_play:
                // Until a track is ready there is nothing to play or pause.
                if (!isPrepared) {
                    break;
                }
                // 播放
                if (!isPlay) {
                    // isPlay and the icon follow the tap, while the isPlaying check keeps start
                    // from being called on a player that is already running.
                    isPlay = true;
                    mImgPlay.setImageResource(R.drawable.ic_play_music_pause);
                    if (!mMediaPlayer.isPlaying()) {
                        mMediaPlayer.start();
                    }
                } else {
                    // 暂停
                    isPlay = false;
                    mImgPlay.setImageResource(R.drawable.ic_play_music_play);
                    // pause is called only on a running player, so a tap after playback has ended
                    // just changes the icon.
                    if (mMediaPlayer.isPlaying()) {
                        mMediaPlayer.pause();
                    }
                }
                break;
            case R.id.group_audio_details_img_play_next:
            case R.id.group_audio_details_img_play_last:
                // Previous and next only show a fixed toast and don't change the track.
                toast("功能开发中");
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // The player is torn down after the base class's onDestroy has run.
        super.onDestroy();
        // The null check covers the case where no successful reply ever created the player. A
        // prepared player is stopped before release.
        if (mMediaPlayer != null) {
            if (isPrepared) {
                mMediaPlayer.stop();
            }
            // Release runs for prepared and unprepared players alike and frees the native
            // resources.
            mMediaPlayer.release();
        }
    }
}
