/*
 * Plays one audio track named by the launching intent and offers a draggable floating window with
 * cover, title, and elapsed and total time. initView reads the extras, creates the player and its
 * listeners, and builds the window through initWindow. If the play URL is empty it returns early
 * and the player stays null, which the other methods check for. The play control switches between
 * start, resume and pause, while the back control asks for overlay permission before showing the
 * window. Progress reaches the time label through mHandler, and onDestroy pauses, hides and
 * releases the player.
 */
package com.bralavel.www.activity;

import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.logger.Logger;
import com.bralavel.framework.base.BaseDialog;
import com.bralavel.framework.base.BaseUiActivity;
import com.bralavel.framework.dialog.MessageDialog;
import com.bralavel.framework.manager.MediaPlayerManager;
import com.bralavel.framework.manager.WindowHelper;
import com.bralavel.framework.utils.AnimUtils;
import com.bralavel.framework.utils.TimeUtils;
import com.bralavel.www.R;

import java.util.List;

/**
 * 冥想播放
 */
public class MeditationPlayActivity extends BaseUiActivity {
    /**
     * Tag matched in mHandler to recognise progress messages.
     */
    private static final int UPDATE_POS = 1235;
    private MediaPlayerManager mMusicPlayManager;
    /**
     * True once startPlay has run for playUrl, so later taps resume instead of restarting; the
     * completion listener clears it.
     */
    private boolean isMusicPlay = false;
    /**
     * isMove and isDrag are reset on each ACTION_DOWN and decide whether the window consumes the
     * touch.
     */
    private boolean isMove = false;
    private boolean isDrag = false;
    private int mTypeBg, mLastX, mLastY;
    private WindowManager.LayoutParams mPlayParams;
    private View mWindowView;
    private ImageView mImgClose, mImgMusicPhoto;
    private String mCoverPath;
    private String playTitle;
    private TextView mTextPlayTitle, mTextMusicCur, mTextMusicAll;
    private ProgressBar mProgressBarPos;
    private ObjectAnimator mObjAnimMusic;
    @BindView(R.id.meditation_play_img_play_state)
    ImageView mImgPlayState;
    @BindView(R.id.meditation_play_ll_left_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.meditation_play_text_title)
    TextView mTextTitle;
    @BindView(R.id.meditation_play_ll_bg)
    LinearLayout mLayoutBg;
    private String playUrl;
    /**
     * Created with no Looper while the activity is constructed on the main thread, so messages are
     * handled there and the label is updated on the UI thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == UPDATE_POS) {
                int duration = msg.arg1;
                // arg1 holds the current position from OnProgress, formatted for the elapsed-time
                // label.
                mTextMusicCur.setText(TimeUtils.formatDuring(duration));
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meditation_play);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mCoverPath = getIntent().getStringExtra("key_audio_cover");
        mTypeBg = getIntent().getIntExtra("key_play_bg_type", 0);
        playTitle = getIntent().getStringExtra("key_play_title");
        playUrl = getIntent().getStringExtra("key_play_url");
        // Returning here leaves mMusicPlayManager and the floating window uncreated, so later code
        // checks the player for null.
        if (TextUtils.isEmpty(playUrl)) {
            toast("播放地址异常");
            return;
        }
        mTextTitle.setText(playTitle);
        //播放器
        mMusicPlayManager = new MediaPlayerManager();
        mMusicPlayManager.setOnComplteionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Clearing the flag makes the next play tap call startPlay from the beginning
                // instead of continuePlay.
                isMusicPlay = false;
            }
        });
        //初始化悬浮窗
        initWindow();
        //播放进度监听
        mMusicPlayManager.setOnProgressListener(new MediaPlayerManager.OnMusicProgressListener() {
            @Override
            public void OnProgress(int time, int duration) {
                // Progress is not written to the view here; it is forwarded as a message so
                // mHandler applies it on the main thread.
                Message message = new Message();
                message.what = UPDATE_POS;
                message.arg1 = time;
                mHandler.sendMessage(message);
            }
        });
    }

    private void initWindow() {
        //LayoutParams
        mPlayParams = WindowHelper.getInstance().createLayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        //View
        mWindowView = WindowHelper.getInstance().getView(R.layout.layout_play_music_item1);
        // Every window view is looked up in mWindowView, which stays off screen until showWindow
        // adds it.
        mImgClose = mWindowView.findViewById(R.id.item_play_img_close);
        mImgMusicPhoto = mWindowView.findViewById(R.id.item_play_img_cover);
        mTextPlayTitle = mWindowView.findViewById(R.id.item_play_text_title);
        mTextMusicCur = mWindowView.findViewById(R.id.item_play_text_origin_schedule);
        mTextMusicAll = mWindowView.findViewById(R.id.item_play_text_finish_schedule);
        //旋转动画
        mObjAnimMusic = AnimUtils.rotation(mImgMusicPhoto);
        //设置图片
        Glide.with(this).load(mCoverPath).into(mImgMusicPhoto);
        mTextPlayTitle.setText(playTitle);
        //点击关闭隐藏
        mImgClose.setOnClickListener(v -> {
            //暂停播放并隐藏
            hideWindow();
        });
        //拖动悬浮窗
        mWindowView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getRawX();
                int y = (int) motionEvent.getRawY();
                switch (action) {
                    // ACTION_DOWN clears both flags and records the starting raw screen
                    // coordinates.
                    case MotionEvent.ACTION_DOWN: {
                        isMove = false;
                        isDrag = false;
                        //记录最后的坐标点
                        mLastX = (int) motionEvent.getRawX();
                        mLastY = (int) motionEvent.getRawY();
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        //移动距离
                        int dx = x - mLastX;
                        int dy = y - mLastY;
                        // Any nonzero movement marks the gesture as a drag; once moving, every
                        // later move keeps isDrag true, while a zero first move leaves both flags
                        // false.
                        if (isMove) {
                            isDrag = true;
                        } else {
                            if (dx == 0 && dy == 0) {
                                isMove = false;
                            } else {
                                isMove = true;
                                isDrag = true;
                            }
                        }
                        // Example: last point (100, 200) and event at (110, 195) give dx 10 and dy
                        // -5, so the window moves 10 right and 5 up, and (110, 195) becomes the
                        // new reference.
                        mPlayParams.x += dx;
                        mPlayParams.y += dy;
                        mLastX = x;
                        mLastY = y;
                        //更新位置
                        WindowHelper.getInstance().updateView(mWindowView, mPlayParams);
                        break;
                    }
                }
                // The touch is consumed only after real movement; ACTION_DOWN always returns
                // false.
                return isDrag;
            }
        });
    }

    private void showWindow() {
        // Null when initView returned early because the URL was empty.
        if (mMusicPlayManager == null) {
            return;
        }
        // The total time is read each time the window is shown, from the player's duration at that
        // moment.
        mTextMusicAll.setText(TimeUtils.formatDuring(mMusicPlayManager.getDuration()));
        //开启旋转动画
        mObjAnimMusic.start();
        WindowHelper.getInstance().showView(mWindowView, mPlayParams);
    }

    private void hideWindow() {
        //暂停音乐
        mMusicPlayManager.pausePlay();
        // Pausing the animator freezes the cover's rotation while the window is hidden.
        mObjAnimMusic.pause();
        //隐藏窗口
        WindowHelper.getInstance().hideView(mWindowView);
    }

    @Override
    protected void onDestroy() {
        // 退出界面，资源释放
        if (mMusicPlayManager != null) {
            // Pausing and hiding first keeps the overlay from staying on screen after the activity
            // is gone.
            hideWindow();
            mMusicPlayManager.release();
        }
        super.onDestroy();
    }

    @OnClick({R.id.meditation_play_ll_left_back, R.id.meditation_play_img_play_state})
    void toClick(View view) {
        switch (view.getId()) {
            case R.id.meditation_play_img_play_state: {
                if (mMusicPlayManager == null) {
                    break;
                }
                //是否播放
                if (mMusicPlayManager.isPlaying()) {
                    Logger.e("playUrl---> " + TimeUtils.formatDuring(mMusicPlayManager.getDuration()));
                    //隐藏窗口
                    hideWindow();
                } else {
                    if (isMusicPlay) {
                        mMusicPlayManager.continuePlay();
                    } else {
                        mMusicPlayManager.startPlay(playUrl);
                        isMusicPlay = true;
                    }
                }
                break;
            }
            case R.id.meditation_play_ll_left_back: {
                // Back does not leave directly: confirming asks for the overlay permission and
                // then shows the window, and only cancelling finishes the activity.
                new MessageDialog.Builder(this)
                        .setTitle("申请权限")
                        .setMessage("后台播放需要申请悬浮窗权限")
                        // 确定按钮文本
                        .setConfirm("申请")
                        .setCancel("取消")
                        .setListener(new MessageDialog.OnListener() {

                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                XXPermissions.with(MeditationPlayActivity.this)
                                        .permission(Permission.SYSTEM_ALERT_WINDOW)
                                        .request(new OnPermissionCallback() {

                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {
                                                //显示悬浮窗体
                                                showWindow();
                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean never) {
                                                // never is true when the user chose not to be asked
                                                // again, so the app's permission settings page is
                                                // opened instead.
                                                if (never) {
                                                    toast("被永久拒绝授权，请手动授予悬浮窗权限");
                                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                    XXPermissions.startPermissionActivity(MeditationPlayActivity.this, permissions);
                                                } else {
                                                    toast("获取悬浮窗权限失败");
                                                }
                                            }
                                        });
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                finish();
                            }
                        })
                        .show();
                break;
            }
        }
    }
}
