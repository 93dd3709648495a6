// Stand-in for RongCloud IMLib's Message: one message of a conversation, seen from its owner's side.
package io.rong.imlib.model;

public class Message {
    private final int mMessageId;
    private final Conversation.ConversationType mConversationType;
    private final String mTargetId;
    private final String mSenderUserId;
    private final MessageContent mContent;

    /** Only named in MessageInterceptor's signatures. */
    public enum SentStatus {
    }

    /** Only named in MessageInterceptor's signatures. */
    public enum ReceivedStatus {
    }

    public Message(int messageId, Conversation.ConversationType type, String targetId, String senderUserId,
                   MessageContent content) {
        mMessageId = messageId;
        mConversationType = type;
        mTargetId = targetId;
        mSenderUserId = senderUserId;
        mContent = content;
    }

    /** An outgoing message, not yet sent. */
    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        return new Message(0, type, targetId, null, content);
    }

    public int getMessageId() {
        return mMessageId;
    }

    public Conversation.ConversationType getConversationType() {
        return mConversationType;
    }

    /** The other party of the conversation. */
    public String getTargetId() {
        return mTargetId;
    }

    public String getSenderUserId() {
        return mSenderUserId;
    }

    public MessageContent getContent() {
        return mContent;
    }

    @Override
    public String toString() {
        return "Message{" + mMessageId + ", target " + mTargetId + ", sender " + mSenderUserId + ", "
                + (mContent == null ? null : mContent.getClass().getSimpleName()) + "}";
    }
}
