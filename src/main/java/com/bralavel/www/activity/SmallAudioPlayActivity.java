/*
 * Plays one audio URL passed in intent extras. A full screen shows the title, cover, seek bar and
 * times, and a floating window can be dragged around. initView reads the extras and calls play,
 * which prepares a MediaPlayer in the background. Once it is prepared, playback starts unless the
 * user has paused, and addTimer begins sampling duration and position every 500 ms. The timer
 * thread posts those numbers to the static mHandler, which writes them into the static seek bar
 * and time views. isPrepared gates every player call, and isPaused records the user's choice so
 * that dragging the seek bar or hiding the window does not override it.
 */
package com.bralavel.www.activity;

import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bralavel.framework.action.ToastAction;
import com.bralavel.framework.manager.MediaPlayerManager;
import com.bralavel.framework.manager.WindowHelper;
import com.bralavel.framework.statusbar.StatusBarUtil;
import com.bralavel.framework.utils.AnimUtils;
import com.bralavel.www.R;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class SmallAudioPlayActivity extends AppCompatActivity implements View.OnClickListener, ToastAction {

    private LinearLayout mLayoutBack;
    private TextView mTextTitle;
    private TextView mTextAudioTitle;
    private RoundedImageView mImgPlayCover;
    /**
     * These views are static because the static mHandler updates them. Each new instance
     * overwrites them, and the handler shows only that instance's updates until it is destroyed.
     */
    private static SeekBar mPlaySeekBar;
    private static TextView mTextStartTime;
    private static TextView mTextEndTime;
    private static final int UPDATE_POS = 1235;
    private ImageView mImgPlayState;

    private boolean isPaused = false; // 是否处于暂停状态
    private boolean isPrepared = false; // 是否已准备好，之前 pause/start/seekTo/stop 均不可调用

    /**
     * Position and size of the floating view. The drag handler changes x and y and pushes them
     * back through WindowHelper.
     */
    private WindowManager.LayoutParams mPlayParams;

    private View mWindowView;
    private ImageView mImgClose; // 关闭小窗播放
    private ImageView mImgMusicPhoto; // 音乐封面
    private TextView mTextPlayTitle, mTextMusicCur, mTextMusicAll; //音频播放标题和进度
    private ImageView item_play_text_state;
    /**
     * Rotates the cover in the floating window. showWindow starts it and hideWindow pauses it.
     */
    private ObjectAnimator mObjAnimMusic;
    private ObjectAnimator mAnimator;
    private ProgressBar mProgressBarPos;

    private String playTitle; // 音频播放标题
    private String playUrl; // 音频播放链接

    private boolean isMusicPlay = false;

    private MediaPlayer mMediaPlayer;

    private MediaPlayerManager mMusicManager;
    private MusicPlayService.MusicControl mMusicControl;
    private String mCoverPath;
    private int mTypeBg;
    /**
     * Created when the class loads, using the looper of that thread, and shared by every instance.
     * Each message carries the sending screen's mImgPlayState in obj so that messages from other
     * instances can be recognised.
     */
    public static Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Views are cleared when their screen is destroyed, and updates from another
            // instance's timer are ignored.
            if (mPlaySeekBar == null || (msg.obj instanceof View
                    && ((View) msg.obj).getRootView() != mPlaySeekBar.getRootView())) {
                return;
            }
            // These keys match the ones addTimer writes. Both values are milliseconds taken from
            // the MediaPlayer.
            Bundle bundle = msg.getData();
            int durationTime = bundle.getInt("duration");
            int currentPositionTime = bundle.getInt("currentPosition");

            // The max is reset to the duration on every tick, so seek bar progress is in
            // milliseconds and can go straight to seekTo.
            mPlaySeekBar.setMax(durationTime);
            mPlaySeekBar.setProgress(currentPositionTime);
            String alldur = msToMinSec(durationTime); //歌曲总时长
            String curdur = msToMinSec(currentPositionTime); //播放时长

            mTextStartTime.setText(curdur);
            mTextEndTime.setText(alldur);
        }
    };
    private Timer mTimer;

    private boolean isMove = false;
    private boolean isDrag = false;
    private int mLastX;
    private int mLastY;

    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            mMusicControl = (MusicPlayService.MusicControl) binder;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);

        setContentView(R.layout.activity_small_audio_play);
        // initView must run before initWindow, because initWindow reads mCoverPath and playTitle,
        // which initView sets from the extras.
        initView();
        initWindow();
    }

    private void initView() {
        mLayoutBack = findViewById(R.id.include_ll_left_back);
        mTextTitle = findViewById(R.id.include_text_title);
        mTextAudioTitle = findViewById(R.id.small_play_text_audio_title);
        mImgPlayCover = findViewById(R.id.small_play_img_cover);
        mPlaySeekBar = findViewById(R.id.small_play_seekbar);
        mTextStartTime = findViewById(R.id.small_play_text_start_time);
        mTextEndTime = findViewById(R.id.small_play_text_end_time);
        mImgPlayState = findViewById(R.id.small_play_img_state);

        mLayoutBack.setOnClickListener(this);
        mImgPlayState.setOnClickListener(this);

        mTextTitle.setVisibility(View.GONE);

        // String extras that are not present leave these fields null.
        mCoverPath = getIntent().getStringExtra("key_audio_cover");
        mTypeBg = getIntent().getIntExtra("key_play_bg_type", 0);

        playTitle = getIntent().getStringExtra("key_play_title");
        playUrl = getIntent().getStringExtra("key_play_url");

        mTextAudioTitle.setText(playTitle);
        Glide.with(this)
                .load(mCoverPath)
                .into(mImgPlayCover);


        // play() prepares the stream in the background and returns at once. Playback starts
        // when the stream is ready, unless the user has paused before that.
        mMediaPlayer = new MediaPlayer();
        // 开始播放
        play();

        mPlaySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekBar.getMax();
                // Only user drags seek. The handler's setProgress also triggers this callback,
                // with fromUser false, and that must not cause a seek.
                if (fromUser) {
                    seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Playback is paused while dragging and resumed when the finger lifts, unless
                // the user had paused it.
                pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                try {
                    if (!isPaused) {
                        resume();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initWindow() {
        // Centred, content-sized layout params. With Gravity.CENTER, x and y act as offsets from
        // the centre of the screen, and the drag handler adjusts them.
        mPlayParams = WindowHelper.getInstance().createLayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER
        );
        mWindowView = WindowHelper.getInstance().getView(R.layout.layout_play_music_item1);

        mImgClose = mWindowView.findViewById(R.id.item_play_img_close);
        mImgMusicPhoto = mWindowView.findViewById(R.id.item_play_img_cover);
        mTextPlayTitle = mWindowView.findViewById(R.id.item_play_text_title);
        mTextMusicCur = mWindowView.findViewById(R.id.item_play_text_origin_schedule);
        mTextMusicAll = mWindowView.findViewById(R.id.item_play_text_finish_schedule);
        item_play_text_state = mWindowView.findViewById(R.id.item_play_text_state);
        mObjAnimMusic = AnimUtils.rotation(mImgMusicPhoto);
        //设置音乐 logo
        Glide.with(this)
                .load(mCoverPath)
                .into(mImgMusicPhoto);

        // 设置标题
        mTextPlayTitle.setText(playTitle);

        // 单击逻辑
        mImgClose.setOnClickListener(view -> {
            // Closing the window also pauses playback and switches the main button to the play
            // icon, through hideWindow.
            hideWindow();
        });
        mWindowView.setOnTouchListener( new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Each gesture starts as neither moved nor dragged. The raw screen
                        // position becomes the reference for the first move.
                        isMove = false;
                        isDrag = false;
                        mLastX = (int) event.getRawX();
                        mLastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Deltas are measured from the last event, not from the down point, so the
                        // window follows the finger step by step. For example, a down at (100,
                        // 200) followed by a move to (130, 190) gives dx 30 and dy -10.
                        int dx = rawX - mLastX;
                        int dy = rawY - mLastY;
                        // Once any nonzero movement has been seen, the rest of the gesture counts
                        // as a drag. A move event with no change before that leaves both flags
                        // false.
                        if (isMove) {
                            isDrag = true;
                        } else if (dx == 0 && dy == 0) {
                            isMove = false;
                        } else {
                            isMove = true;
                            isDrag = true;
                        }
                        // 移动当前窗口
                        mPlayParams.x += dx;
                        mPlayParams.y += dy;
                        mLastX = rawX;
                        mLastY = rawY;
                        WindowHelper.getInstance().updateView(mWindowView, mPlayParams);
                        break;
                    default:
                        break;
                }
                // return false 执行单击事件，TRUE 相反
                return isDrag;
            }

        });
    }

    private void showWindow() {
        // Starts the cover rotation and attaches the floating view with the current params, so it
        // reappears where it was last dragged.
        mObjAnimMusic.start();
        WindowHelper.getInstance().showView(mWindowView, mPlayParams);
    }

    private void hideWindow() {
        // Hiding counts as a user pause. Setting isPaused stops the seek bar release and the
        // prepare callback from restarting playback, and the main button shows the play icon.
        pause();
        isPaused = true;
        mImgPlayState.setImageResource(R.drawable.ic_play_music_play);

        mObjAnimMusic.pause();
        WindowHelper.getInstance().hideView(mWindowView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.include_ll_left_back:
                finish();
                break;
            case R.id.small_play_img_state:
                // 音频播放点击事件
                if (isPaused) {
                    isPaused = false;
                    resume();
                    mImgPlayState.setImageResource(R.drawable.ic_play_music_pause);
                    showWindow();

                } else {
                    isPaused = true;
                    pause();
                    mImgPlayState.setImageResource(R.drawable.ic_play_music_play);
                }
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // 退出界面，资源释放
        if (mWindowView.getParent() != null) {
            hideWindow();
        }
        // The static views are cleared only while they still belong to this instance. If a newer
        // screen has already replaced them, they are left for that screen.
        if (mPlaySeekBar != null && mPlaySeekBar.getRootView() == mImgPlayState.getRootView()) {
            mPlaySeekBar = null;
            mTextStartTime = null;
            mTextEndTime = null;
        }
        // stop releases the player and cancels the timer, after which this instance sends no new
        // progress messages.
        stop();
        super.onDestroy();
    }

    /**
     * 开始播放
     */
    public void play() {
        // reset returns the player to the idle state so that a data source can be set.
        mMediaPlayer.reset();
        // 音频流
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // 设置播放地址
        try {
            // If the source cannot be set, play returns without preparing. isPrepared then stays
            // false, so pause, resume and seekTo do nothing and stop only releases the player.
            mMediaPlayer.setDataSource(SmallAudioPlayActivity.this, Uri.parse(playUrl));
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        try {
            // The timer starts only after the stream is prepared, so mTimer stays null if
            // preparation fails. Playback starts only if the user did not pause while preparing.
            mMediaPlayer.setOnPreparedListener(mp -> {
                // Set before start so the controls work from this point on. MediaPlayer rejects
                // pause, start and seekTo before it is prepared.
                isPrepared = true;
                if (!isPaused) {
                    mp.start();
                }

                // 定时器
                addTimer();
            });
            // Returns immediately. Preparation happens in the background, and the listener above
            // runs when it finishes.
            mMediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否正在播放
     */
    public void isPlaying() {
        mMediaPlayer.isPlaying();
    }

    /**
     * 暂停播放
     */
    public void pause() {
        // Before preparation this does nothing. The isPaused flag, which callers set, is what
        // keeps the prepare callback from starting playback.
        if (isPrepared) {
            mMediaPlayer.pause();
        }
    }

    /**
     * 继续播放
     */
    public void resume() {
        if (isPrepared) {
            mMediaPlayer.start();
        }
    }

    /**
     * 停止播放
     */
    public void stop() {
        // 停止
        if (isPrepared) {
            // stop is only valid on a prepared player, but release is called in every case, so the
            // player cannot be used after this method.
            mMediaPlayer.stop();
        }
        // 释放
        mMediaPlayer.release();
        try {
            mTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void seekTo(int progress) {
        if (isPrepared) {
            mMediaPlayer.seekTo(progress);
        }
    }

    /**
     * 格式时间
     */
    public static String msToMinSec(int time) {
        // Integer division drops the remainder, and minutes are not wrapped into hours. For
        // example, 125400 ms gives 125 s, which is 2 min and 5 s, so "02:05"; 3725000 ms gives
        // "62:05".
        int totalSeconds = time / 1000;
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds - (minutes * 60);
        return String.format("%02d:%02d", minutes, seconds);
    }

    public void addTimer() {
        // Only one timer is made per instance; a second call finds mTimer set and does nothing.
        if (mTimer == null) {
            mTimer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread, so it only reads the player and hands the
                    // numbers to mHandler, which updates the views.
                    int durationTime;
                    int currentPositionTime;
                    try {
                        durationTime = mMediaPlayer.getDuration();
                        currentPositionTime = mMediaPlayer.getCurrentPosition();
                    } catch (IllegalStateException e) {
                        // The player was released; stop() cancels this timer.
                        return;
                    }

                    Message message = mHandler.obtainMessage();
                    // Tags the message with this instance's play button so that the handler can
                    // ignore it if another screen now owns the static views.
                    message.obj = mImgPlayState;
                    Bundle bundle = new Bundle();
                    bundle.putInt("duration", durationTime);
                    bundle.putInt("currentPosition", currentPositionTime);
                    message.setData(bundle);
                    mHandler.sendMessage(message);
                }
            };
            // The first sample comes after 5 ms, then one every 500 ms until stop cancels the
            // timer.
            mTimer.schedule(timerTask, 5, 500); // 0.5 秒刷新一次
        }
    }
}
