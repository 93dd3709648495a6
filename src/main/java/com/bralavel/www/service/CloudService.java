package com.bralavel.www.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.bralavel.framework.utils.SpUtils;
import com.bralavel.www.cloud.CloudManager;
import com.orhanobut.logger.Logger;

/**
 * Keeps the chat connection: started by MainActivity, it connects with the stored chat token on
 * every start, so a new login reconnects with its new token.
 */
public class CloudService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        CloudManager.getInstance().setOnReceiveMessageListener((message, left) -> {
            Logger.e("onReceived---> " + message);
            return false;
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String token = SpUtils.getInstance().getString("key_rong_token", "");
        if (!TextUtils.isEmpty(token)) {
            CloudManager.getInstance().connect(token);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
