// Stand-in for RongCloud IMKit's message item provider: renders one content type in the conversation list.
package io.rong.imkit.conversation.messgelist.provider;

import android.view.View;
import android.view.ViewGroup;

import io.rong.imlib.model.MessageContent;

public interface IMessageProvider {
    boolean isMessageViewType(MessageContent content);

    /** A view showing the content; content is of a type isMessageViewType accepted. */
    View getContentView(ViewGroup parent, MessageContent content);
}
