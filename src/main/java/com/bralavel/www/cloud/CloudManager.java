/*
 * Wraps Rong IM client calls behind one lazily created instance: connecting with a token, setting
 * listeners, disconnecting or logging out, sending private text messages and fetching remote
 * history. Connect and send outcomes are only logged, so callers get no result back from these
 * methods. Listeners passed in go straight to RongIMClient.
 */
package com.bralavel.www.cloud;

import android.content.Context;

import com.orhanobut.logger.Logger;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

import org.json.JSONObject;

/**
 * description：短息相关的业务统一管理类。
 */
public class CloudManager {
    /**
     * volatile lets the double-checked locking in getInstance see a fully built instance, and the
     * second null check inside the lock stops two threads from each creating one.
     */
    private static volatile CloudManager mInstnce;
    /**
     * 文本消息
     */
    public static final String TYPE_TEXT = "TYPE_TEXT";

    public static final String MSG_TEXT_NAME = "RC:TxtMsg";
    public static final String MSG_IMAGE_NAME = "RC:ImgMsg";

    private CloudManager() {
    }

    public static CloudManager getInstance() {
        if (mInstnce == null) {
            synchronized (CloudManager.class) {
                if (mInstnce == null) {
                    mInstnce = new CloudManager();
                }
            }
        }
        return mInstnce;
    }

    public void initCloud(Context context) {
    }

    public void connect(String token) {
        //Connect Rong Cloud
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                Logger.e("connect---" + s);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode e) {
                Logger.e("connect---" + e.name());
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                Logger.e("connect---" + databaseOpenStatus.name());
            }
        });
    }

    /**
     * 消息监听
     *
     * @param receiveMessageListener
     */
    public void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener receiveMessageListener) {
        RongIMClient.setOnReceiveMessageListener(receiveMessageListener);
    }

    /**
     * 消息链接状态监听
     *
     * @param onConnectionStatusListener
     */
    public void setConnectionStatusListener(RongIMClient.ConnectionStatusListener onConnectionStatusListener) {
        RongIMClient.setConnectionStatusListener(onConnectionStatusListener);
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    /**
     * 结束融云
     */
    public void logout() {
        RongIMClient.getInstance().logout();
    }


    /**
     * 发送文本消息
     *
     * @param content
     */
    public void sendTextMessage(String content, String bencentMsgId) {
        Logger.e("senTextMessage");
        TextMessage textMessage = TextMessage.obtain(content);
        // Sends to the private conversation whose target id is bencentMsgId, with no push content
        // or push data; the shared callback below reports the outcome.
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, bencentMsgId, textMessage, null, null, mISendMessageCallback);
    }


    /**
     * Wraps the text in JSON before sending. For example, content "hi" with type TYPE_TEXT goes
     * out as {"msg":"hi","type":"TYPE_TEXT"}. If building the JSON throws, nothing is sent and the
     * error only reaches the stack trace.
     */
    public void sendTextMessage(String content,String type, String bencentMsgId) {
        JSONObject object = new JSONObject();
        try {
            object.put("msg",content);
            object.put("type",type);
            sendTextMessage(object.toString(), bencentMsgId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * This instance field is set when the singleton is built, so it exists before any send. One
     * callback serves every message and only logs success or the error code.
     */
    private IRongCallback.ISendMessageCallback mISendMessageCallback = new IRongCallback.ISendMessageCallback() {
        @Override
        public void onAttached(Message message) {
            //消息成功存到本地数据库的回调，仅回调一次
        }

        @Override
        public void onSuccess(Message message) {
            Logger.e("sendMessage onSuccess");
        }

        @Override
        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            Logger.e("sendMessage onError:" + errorCode);
        }
    };


    /**
     * 获取历史远程消息
     *
     * @param resultCallback
     */
    public void getRemoteHistoryMessage(String targetId, RongIMClient.ResultCallback<List<Message>> resultCallback) {
        // Asks for at most 20 messages from the private conversation with targetId, passing 0L as
        // the time bound; results arrive on the supplied callback.
        RongIMClient.getInstance().getRemoteHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, 0L, 20, resultCallback);
    }


}
