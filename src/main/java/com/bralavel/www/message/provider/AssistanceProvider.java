/*
 * Renders assistance messages in the chat list. The list asks isMessageViewType about each
 * content, and for an AssistanceMessage getContentView builds one plain TextView from the
 * message's fields.
 */
package com.bralavel.www.message.provider;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralavel.www.message.AssistanceMessage;

import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imlib.model.MessageContent;

/**
 * Shows an AssistanceMessage in the conversation as a card: age, sex and the description.
 */
public class AssistanceProvider implements IMessageProvider {

    @Override
    public boolean isMessageViewType(MessageContent content) {
        return content instanceof AssistanceMessage;
    }

    @Override
    public View getContentView(ViewGroup parent, MessageContent content) {
        // The cast holds when isMessageViewType was checked first; any other content type would
        // throw ClassCastException here.
        AssistanceMessage message = (AssistanceMessage) content;
        TextView view = new TextView(parent.getContext());
        // The text has four lines: a heading, then age, sex and the description; a null object
        // from a getter prints as "null".
        view.setText("咨询信息\n年龄：" + message.getMsgAge() + "\n性别：" + message.getMsgSex()
                + "\n" + message.getMsgDescContent());
        view.setBackgroundColor(0xFFE8F3FF);
        // setPadding takes raw pixels, not dp, so the padding looks smaller on denser screens.
        view.setPadding(24, 16, 24, 16);
        return view;
    }
}
