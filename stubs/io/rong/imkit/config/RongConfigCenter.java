// Stand-in for RongCloud IMKit's RongConfigCenter.
package io.rong.imkit.config;

public class RongConfigCenter {
    private static final ConversationConfig sConversationConfig = new ConversationConfig();

    public static ConversationConfig conversationConfig() {
        return sConversationConfig;
    }
}
