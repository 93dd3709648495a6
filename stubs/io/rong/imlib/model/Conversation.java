// Stand-in for RongCloud IMLib's Conversation: only the private conversation type is used.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        PRIVATE
    }
}
