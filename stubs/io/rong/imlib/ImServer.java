// Stand-in for RongCloud's IM server: keeps every user's private conversations in memory and hands
// new messages to the receiver when it is the connected user.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ImServer {
    /** Messages by owner and peer, oldest first; sender and receiver each keep their own copy. */
    private static final Map<String, List<Record>> sBoxes = new HashMap<>();
    private static int sNextId;

    private static final class Record {
        final int mId = ++sNextId;
        final long mTime = System.currentTimeMillis();
        final String mSenderId;
        final String mObjectName;
        final byte[] mData;

        Record(String senderId, MessageContent content) {
            mSenderId = senderId;
            mObjectName = content.getClass().getAnnotation(MessageTag.class).value();
            mData = content.encode();
        }
    }

    private ImServer() {
    }

    /**
     * Stores a private message from senderId to targetId and delivers it to the receiver if it is
     * connected. Returns the sender's copy. A test may call it to play the other party.
     */
    public static Message send(String senderId, String targetId, MessageContent content) {
        Record record;
        synchronized (sBoxes) {
            record = new Record(senderId, content);
            box(senderId, targetId).add(record);
            if (!senderId.equals(targetId)) {
                box(targetId, senderId).add(record);
            }
        }
        if (targetId.equals(RongIMClient.getInstance().getCurrentUserId())) {
            Message received = toMessage(record, senderId);
            if (received != null) {
                RongIMClient.deliver(received);
            }
        }
        return new Message(record.mId, Conversation.ConversationType.PRIVATE, targetId, senderId, content);
    }

    /** Up to count of owner's messages with peer sent before the given time (0: any), newest first. */
    static List<Message> history(String owner, String peer, long before, int count) {
        List<Message> list = new ArrayList<>();
        synchronized (sBoxes) {
            List<Record> box = box(owner, peer);
            for (int i = box.size() - 1; i >= 0 && list.size() < count; i--) {
                Record record = box.get(i);
                Message message = before > 0 && record.mTime >= before ? null : toMessage(record, peer);
                if (message != null) {
                    list.add(message);
                }
            }
        }
        return list;
    }

    private static List<Record> box(String owner, String peer) {
        return sBoxes.computeIfAbsent(owner + "\n" + peer, key -> new ArrayList<>());
    }

    /** Decodes through the types registered with RongIMClient; null for an unregistered type. */
    private static Message toMessage(Record record, String peer) {
        MessageContent content = RongIMClient.decode(record.mObjectName, record.mData);
        return content == null ? null
                : new Message(record.mId, Conversation.ConversationType.PRIVATE, peer, record.mSenderId, content);
    }
}
