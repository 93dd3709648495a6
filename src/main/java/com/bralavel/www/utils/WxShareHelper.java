/*
 * Shares a fixed text, a webpage card or the bundled logo image through the WeChat open SDK. Each
 * share method first runs the install check, then creates an API handle and wraps the matching
 * media object in a WXMediaMessage. The message goes into a SendMessageToWX request with a
 * type-prefixed timestamp transaction and the scene passed in by the caller, and is then sent. The
 * single shared instance has no fields, so calls do not depend on one another.
 */
package com.bralavel.www.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bralavel.www.R;

import java.io.ByteArrayOutputStream;

public class WxShareHelper {

    /**
     * Created eagerly when the class loads. Because it holds no state, callers can share it
     * freely.
     */
    private static WxShareHelper mInstance = new WxShareHelper();
    private WxShareHelper() {}
    public static WxShareHelper getInstnce(){
        return mInstance;
    }
    /**
     * Pass WX_SCENE to share to a chat and TIMELINE_SCENE to share to the timeline; either value
     * becomes req.scene.
     */
    public static final int WX_SCENE = SendMessageToWX.Req.WXSceneSession;
    public static final int TIMELINE_SCENE = SendMessageToWX.Req.WXSceneTimeline;

    /**
     * Only shows a toast and returns nothing, so the calling share method still builds and sends
     * its request whether or not WeChat is installed.
     */
    private void checkInstallWx(Context context){
        IWXAPI mWxApi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER");
        boolean wxAppInstalled = mWxApi.isWXAppInstalled();
        if (!wxAppInstalled){
            ToastUtils.show("请检查手机是否安装微信");
        }
    }


    /**分享文字到微信*/
    public void shareTextToWX(Context context, int scene){
        checkInstallWx(context);
        IWXAPI mWxApi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER");
        /*text组装开始*/
        WXTextObject wxTextObject = new WXTextObject();
        wxTextObject.text = "我是分享到微信的数据";
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = wxTextObject;
        msg.description = "描述";
        /*text组装结束*/
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");
        req.message = msg;
        req.scene = scene;
        mWxApi.sendReq(req);
    }

    /**分享网页到微信*/
    public void shareWebToWX(Context context, int scene){
        checkInstallWx(context);
        IWXAPI mWxApi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER");
        /*web组装开始*/
        WXWebpageObject mWxWebPage = new WXWebpageObject();
        mWxWebPage.webpageUrl = "https://www.baidu.com/";

        WXMediaMessage mWxMediaMsg = new WXMediaMessage(mWxWebPage);
        mWxMediaMsg.title = "网页标题";
        mWxMediaMsg.description = "网页描述";
        // The app logo is used as the card's thumbnail.
        Bitmap thumbBmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_icon_app_logo);
        mWxMediaMsg.setThumbImage(thumbBmp);
        /*web组装结束*/
        SendMessageToWX.Req mSendReq = new SendMessageToWX.Req();
        mSendReq.transaction = buildTransaction("webpage");
        mSendReq.message = mWxMediaMsg;
        mSendReq.scene = scene;
        mWxApi.sendReq(mSendReq);
    }

    /**分享本地bitmap到微信*/
    public void shareBitmapToWX(Context context, int scene){
        checkInstallWx(context);
        IWXAPI mWxApi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER");
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_icon_app_logo);

        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        //设置缩略图
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        bitmap.recycle();
        // Passing true frees the thumbnail once its PNG bytes have been taken.
        msg.thumbData = bmpToByteArray(thumbBitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = scene;
        mWxApi.sendReq(req);
    }

    /*bitmap转byte*/
    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /*生成唯一标识*/
    private String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
    

}
