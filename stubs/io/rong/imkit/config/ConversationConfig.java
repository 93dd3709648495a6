// Stand-in for RongCloud IMKit's ConversationConfig: the message providers the conversation list renders with.
package io.rong.imkit.config;

import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationConfig {
    private final List<IMessageProvider> mProviders = new CopyOnWriteArrayList<>();

    ConversationConfig() {
        mProviders.add(new TextMessageItemProvider());
    }

    /** One provider per class; a later one of the same class is ignored. */
    public void addMessageProvider(IMessageProvider provider) {
        for (IMessageProvider p : mProviders) {
            if (p.getClass() == provider.getClass()) {
                return;
            }
        }
        mProviders.add(provider);
    }

    /** The first provider that renders this content, or null. */
    public IMessageProvider getMessageProvider(MessageContent content) {
        for (IMessageProvider p : mProviders) {
            if (p.isMessageViewType(content)) {
                return p;
            }
        }
        return null;
    }
}
