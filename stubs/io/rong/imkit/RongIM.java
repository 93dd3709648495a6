// Stand-in for RongCloud IMKit's RongIM: sends that pass IMCenter's message interceptor first.
package io.rong.imkit;

import android.content.Context;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class RongIM {
    private static final RongIM sInstance = new RongIM();

    /** Nothing to set up: the IM server is in-process and needs no app key or push. */
    public static void init(Context context, String appKey, boolean enablePush) {
    }

    public static RongIM getInstance() {
        return sInstance;
    }

    /** A true from the interceptor's interceptOnSendMessage drops the message unsent. */
    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        MessageInterceptor interceptor = IMCenter.getInstance().getMessageInterceptor();
        if (interceptor != null && interceptor.interceptOnSendMessage(message)) {
            return;
        }
        RongIMClient.getInstance().sendMessage(message.getConversationType(), message.getTargetId(),
                message.getContent(), pushContent, pushData, callback);
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId,
                               RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().deleteMessages(type, targetId, callback);
    }
}
