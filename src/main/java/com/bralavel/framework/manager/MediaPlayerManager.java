/*
 * Wraps one MediaPlayer that plays a URL and reports position and duration to a listener through a
 * main-thread Handler. startPlay resets, prepares synchronously and starts playback. pausePlay
 * stops both playback and the reports. continuePlay resumes, or repeats the whole start when no
 * source is prepared. release ends both. mPrepared and mUrl carry state from one of these calls to
 * the next.
 */
package com.bralavel.framework.manager;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * MediaPlayer wrapper that reports the play position every second while playing.
 */
public class MediaPlayerManager {
    private static final String TAG = "MediaPlayerManager";
    private static final long PROGRESS_INTERVAL = 1000;

    private final MediaPlayer mMediaPlayer = new MediaPlayer();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnMusicProgressListener mOnProgressListener;
    private boolean mPrepared;
    private String mUrl;

    /**
     * Sends one report per run and re-posts itself only while playing. When playback ends, the
     * loop stops without being cancelled.
     */
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mOnProgressListener != null) {
                mOnProgressListener.OnProgress(mMediaPlayer.getCurrentPosition(), mMediaPlayer.getDuration());
            }
            if (mMediaPlayer.isPlaying()) {
                mHandler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public void startPlay(String url) {
        mUrl = url;
        try {
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(url);
            // prepare() is synchronous, so startPlay returns only after the source is ready or has
            // failed.
            mMediaPlayer.prepare();
            mPrepared = true;
            mMediaPlayer.start();
            startProgress();
        } catch (Exception e) {
            mPrepared = false;
            Log.e(TAG, "startPlay: " + url, e);
        }
    }

    public void pausePlay() {
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
        mHandler.removeCallbacks(mProgressTask);
    }

    public void continuePlay() {
        // Without a prepared source, for example after a failed startPlay, this restarts from the
        // stored URL instead of calling start on an unprepared player.
        if (!mPrepared) {
            startPlay(mUrl);
            return;
        }
        mMediaPlayer.start();
        startProgress();
    }

    /**
     * Stops the progress reports and frees the player; the manager is not used after this.
     */
    public void release() {
        mHandler.removeCallbacks(mProgressTask);
        mMediaPlayer.release();
    }

    public boolean isPlaying() {
        return mMediaPlayer.isPlaying();
    }

    public int getDuration() {
        return mMediaPlayer.getDuration();
    }

    public void setOnComplteionListener(MediaPlayer.OnCompletionListener listener) {
        mMediaPlayer.setOnCompletionListener(listener);
    }

    public void setOnProgressListener(OnMusicProgressListener listener) {
        mOnProgressListener = listener;
    }

    private void startProgress() {
        // Removing first leaves exactly one report loop even when start is called while a run is
        // already queued.
        mHandler.removeCallbacks(mProgressTask);
        mHandler.post(mProgressTask);
    }

    public interface OnMusicProgressListener {
        void OnProgress(int time, int duration);
    }
}
