/*
 * Plays one audio URL at a time for clients that bind to it and reports playback progress to
 * SmallAudioPlayActivity's handler. A bound client gets a MusicControl binder; play reads the URL
 * saved under key_play_url, prepares it synchronously and starts a timer that posts the duration
 * and current position every 500 ms. The service object is the lock shared by play, stop,
 * onDestroy and the timer tick, so a tick never reads a player while it is being reset, replaced
 * or released. stop swaps in a fresh MediaPlayer so a later play call still works.
 */
package com.bralavel.www.activity;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;

import com.orhanobut.logger.Logger;
import com.bralavel.framework.utils.SpUtils;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class MusicPlayService extends Service {

    private MediaPlayer mMediaPlayer;
    private Timer mTimer;

    public MusicPlayService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new MusicControl, but every instance acts on the same player and
        // timer fields of this service.
        return new MusicControl();

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // One player is created up front; play resets it before each use, so it is reused across
        // tracks.
        mMediaPlayer = new MediaPlayer();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (this) {
            if (mTimer != null) {
                // Cancelled before the release below so no later tick is scheduled against a
                // released player.
                mTimer.cancel();
                mTimer = null;
            }
            mMediaPlayer.release();
        }
    }

    class MusicControl extends Binder {

        public void play() {
            // Held for the whole call so a timer tick never reads the player while it is reset
            // or prepared.
            synchronized (MusicPlayService.this) {
                mMediaPlayer.reset();
                // The URL is read anew on every call, so callers must store it under key_play_url
                // before calling play.
                String url = SpUtils.getInstance().getString("key_play_url", "");
                Logger.e("MusicControl---> " + url);
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mMediaPlayer.setDataSource(MusicPlayService.this, Uri.parse(url));
                } catch (IOException e) {
                    e.printStackTrace();
                    // On a bad source the method returns before prepare, so no timer starts and
                    // the player stays reset.
                    return;
                }
                try {
                    // prepare blocks the calling thread until the source is ready.
                    mMediaPlayer.prepare();
                    mMediaPlayer.start();
                    // addTimer does nothing while a timer exists, so repeated play calls share one
                    // progress timer.
                    addTimer();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        public void pause() {
            // pause, resume and seekTo act on the current player without taking the service lock.
            mMediaPlayer.pause();
        }

        public void resume() {
            //接着上次进度继续播放
            mMediaPlayer.start();
        }

        public void stop() {
            //退出播放，释放播放器并停止计时
            synchronized (MusicPlayService.this) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
                // A new player replaces the released one so a later play call has an instance to
                // reset.
                mMediaPlayer = new MediaPlayer();
            }

            // If play never started a timer, mTimer is null here; the exception from cancel is
            // caught and printed, so stop still returns normally.
            try {
                mTimer.cancel();
                mTimer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The position is in milliseconds, the same unit the timer reports.
         */
        public void seekTo(int int_msg) {
            //设置音乐进度
            mMediaPlayer.seekTo(int_msg);
        }
    }

    /**
     * Called from play while the service lock is held; it creates a timer only when none exists.
     */
    public void addTimer() {
        if (mTimer == null) {
            mTimer = new Timer();
            //开启计时任务的定时
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // 通过handle将音频时长时间告知播放页面
                    int int_duration;
                    int int_seeking;
                    synchronized (MusicPlayService.this) {
                        // A tick that was already running when onDestroy cancelled the timer must
                        // not read the released player.
                        if (mTimer == null) {
                            return;
                        }
                        // Both values are in milliseconds, as MediaPlayer reports them.
                        int_duration = mMediaPlayer.getDuration();
                        int_seeking = mMediaPlayer.getCurrentPosition();
                    }
                    // 创建消息
                    Message msg = SmallAudioPlayActivity.mHandler.obtainMessage();
                    // The message is built and sent after the lock is released, so the lock covers
                    // only the two reads.
                    Bundle bundle = new Bundle();
                    bundle.putInt("duration", int_duration);
                    bundle.putInt("currentPosition", int_seeking);
                    msg.setData(bundle);
                    SmallAudioPlayActivity.mHandler.sendMessage(msg);
                }
            };
            //每隔500毫秒就进行任务发送一次
            mTimer.schedule(timerTask, 5, 500);
        }
    }
}
