// Stand-in for RongCloud IMLib's RongIMClient: one client session against the in-process ImServer,
// accepting only tokens recorded in TokenRegistry; callbacks run on the main thread.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIMClient {
    private static final RongIMClient sInstance = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> sTypes = new HashMap<>();
    private static final List<OnReceiveMessageListener> sKitListeners = new CopyOnWriteArrayList<>();
    /** This device's copy of the connected user's conversations by target, oldest first. */
    private static final Map<String, List<Message>> sLocal = new HashMap<>();
    private static volatile String sUserId;
    private static String sToken;
    private static ConnectionStatusListener sStatusListener;
    private static OnReceiveMessageListener sReceiveListener;

    static {
        register(TextMessage.class);
    }

    public interface ConnectCallback {
        void onSuccess(String userId);

        void onError(ConnectionErrorCode errorCode);

        void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public interface ResultCallback<T> {
        void onSuccess(T t);

        void onError(ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            CONNECTED, CONNECTING, SIGN_OUT, KICKED_OFFLINE_BY_OTHER_CLIENT, NETWORK_UNAVAILABLE,
            CONN_USER_BLOCKED, TOKEN_INCORRECT
        }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public enum ErrorCode {
        /**
         * This is the only error code in this stub, whereas IMLib's ErrorCode defines many.
         */
        RC_NET_CHANNEL_INVALID(30001, "Not connected");

        private final int mValue;
        private final String mMessage;

        ErrorCode(int value, String message) {
            mValue = value;
            mMessage = message;
        }

        public int getValue() {
            return mValue;
        }

        public String getMessage() {
            return mMessage;
        }
    }

    public static RongIMClient getInstance() {
        return sInstance;
    }

    /**
     * Connects as the user the token was issued to. A token of the connected user other than the
     * session's own is another client: the current session is kicked off.
     */
    public static synchronized void connect(String token, ConnectCallback callback) {
        // The token is checked by a lookup in the in-process TokenRegistry, not by RongCloud's
        // servers; an unrecorded or null token gives RC_CONN_TOKEN_INCORRECT.
        String userId = TokenRegistry.userOf(token);
        if (userId == null) {
            post(() -> callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT));
            return;
        }
        if (userId.equals(sUserId) && !token.equals(sToken)) {
            notifyStatus(ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        }
        if (!userId.equals(sUserId)) {
            synchronized (sLocal) {
                // Local history lives only in memory and is discarded when a different user
                // connects, where IMLib keeps a database for each user.
                sLocal.clear();
            }
        }
        sUserId = userId;
        sToken = token;
        post(() -> {
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            callback.onSuccess(userId);
        });
        notifyStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        sReceiveListener = listener;
    }

    /** For IMKit's own screens, beside the app's listener. */
    public static void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        sKitListeners.add(listener);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageListener listener) {
        sKitListeners.remove(listener);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        sStatusListener = listener;
    }

    /** Each type needs a @MessageTag and a public (byte[]) constructor. */
    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> type : types) {
            register(type);
        }
    }

    public String getCurrentUserId() {
        return sUserId;
    }

    public synchronized void disconnect() {
        sUserId = null;
        sToken = null;
    }

    public void logout() {
        disconnect();
    }

    /**
     * pushContent and pushData are ignored in this stub; IMLib uses them for the offline push
     * notification.
     */
    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        String userId = sUserId;
        if (userId == null) {
            Message message = Message.obtain(targetId, type, content);
            post(() -> callback.onError(message, ErrorCode.RC_NET_CHANNEL_INVALID));
            return;
        }
        Message message = ImServer.send(userId, targetId, content);
        keep(message);
        post(() -> {
            callback.onAttached(message);
            callback.onSuccess(message);
        });
    }

    /** Newest first; dateTime 0 starts from the newest. */
    public void getRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long dateTime,
                                         int count, ResultCallback<List<Message>> callback) {
        String userId = sUserId;
        if (userId == null) {
            post(() -> callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID));
            return;
        }
        List<Message> list = ImServer.history(userId, targetId, dateTime, count);
        post(() -> callback.onSuccess(list));
    }

    /** This device's messages with the target, newest first; oldestMessageId -1 starts from the newest. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId,
                                   int count, ResultCallback<List<Message>> callback) {
        List<Message> list = new ArrayList<>();
        synchronized (sLocal) {
            List<Message> local = sLocal.getOrDefault(targetId, Collections.emptyList());
            for (int i = local.size() - 1; i >= 0 && list.size() < count; i--) {
                if (oldestMessageId < 0 || local.get(i).getMessageId() < oldestMessageId) {
                    list.add(local.get(i));
                }
            }
        }
        post(() -> callback.onSuccess(list));
    }

    /** Deletes this device's copy of the conversation; the server keeps its history. */
    public void deleteMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (sLocal) {
            sLocal.remove(targetId);
        }
        post(() -> callback.onSuccess(true));
    }

    /** Hands a message for the connected user to the app's listener and to IMKit's. */
    static void deliver(Message message) {
        keep(message);
        post(() -> {
            if (sReceiveListener != null) {
                // left is always 0 here, while IMLib passes the number of messages still waiting
                // in the batch.
                sReceiveListener.onReceived(message, 0);
            }
            for (OnReceiveMessageListener listener : sKitListeners) {
                listener.onReceived(message, 0);
            }
        });
    }

    private static void keep(Message message) {
        synchronized (sLocal) {
            sLocal.computeIfAbsent(message.getTargetId(), key -> new ArrayList<>()).add(message);
        }
    }

    static MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> type;
        synchronized (sTypes) {
            type = sTypes.get(objectName);
        }
        try {
            // An unregistered object name decodes to null, so ImServer drops the message, whereas
            // IMLib turns unknown types into an UnknownMessage.
            return type == null ? null : type.getConstructor(byte[].class).newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot decode " + objectName, e);
        }
    }

    private static void register(Class<? extends MessageContent> type) {
        synchronized (sTypes) {
            sTypes.put(type.getAnnotation(MessageTag.class).value(), type);
        }
    }

    private static void notifyStatus(ConnectionStatusListener.ConnectionStatus status) {
        ConnectionStatusListener listener = sStatusListener;
        if (listener != null) {
            post(() -> listener.onChanged(status));
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
