/*
 * Runs once when the process starts and sets up shared services before any screen opens: WeChat
 * sharing, screen adaptation, preferences, toasts, logging, rich text caching, the video player
 * core, Rong IM, the cloud manager, the conversation screen route and window handling. Each call
 * configures a singleton or static registry that later code reads.
 */
package com.bralavel.www.application;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bralavel.framework.manager.WindowHelper;
import com.bralavel.framework.utils.SpUtils;
import com.bralavel.www.activity.MyConversationActivity;
import com.bralavel.www.cloud.CloudManager;
import com.zzhoujay.richtext.RichText;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.RouteUtils;

import me.jessyan.autosize.AutoSizeConfig;

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class MyApplication extends Application {
    /**
     * WeChat API handle, created and registered with the app id in onCreate and kept for the
     * Application's lifetime.
     */
    private IWXAPI mWxApi;
    @Override
    public void onCreate() {
        super.onCreate();
        //微信分享
        mWxApi = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID",true);
        //将应用的appId注册到微信
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
        SpUtils.getInstance().initSp(this);
        ToastUtils.init(this);
        // Logger prints nothing until an adapter is added; this one sends output to logcat, where
        // CloudManager's connect and send results appear.
        Logger.addLogAdapter(new AndroidLogAdapter());
        RichText.initCacheDir(this);
        //VideoView
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                //使用ijk内核
                .setPlayerFactory(IjkPlayerFactory.create())
                .build());

        // App 的全局的 Context。
        RongIM.init(this,"YOUR_RONG_CLOUD_APP_KEY", true);
        //cloud
        CloudManager.getInstance().initCloud(this);
        // Comes after RongIM.init, and makes the Rong kit open MyConversationActivity in place of
        // its own conversation screen.
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, MyConversationActivity.class);
        //窗口管理
        WindowHelper.getInstance().initWindow(this);
    }
}
