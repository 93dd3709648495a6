// Stand-in for RongCloud IMKit's text message provider: a text bubble.
package io.rong.imkit.conversation.messgelist.provider;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

public class TextMessageItemProvider implements IMessageProvider {
    @Override
    public boolean isMessageViewType(MessageContent content) {
        return content instanceof TextMessage;
    }

    @Override
    public View getContentView(ViewGroup parent, MessageContent content) {
        // A plain TextView with a fixed grey background, where IMKit's provider draws a chat
        // bubble whose side and style follow the message direction.
        TextView view = new TextView(parent.getContext());
        view.setText(((TextMessage) content).getContent());
        view.setBackgroundColor(0xFFEFEFEF);
        view.setPadding(24, 16, 24, 16);
        return view;
    }
}
