// Stand-in for RongCloud IMLib's TextMessage: plain text content.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

@MessageTag("RC:TxtMsg")
public class TextMessage extends MessageContent {
    private final String mContent;

    private TextMessage(String content) {
        mContent = content;
    }

    /**
     * The wire form here is the raw UTF-8 text, not the JSON object with a content field that
     * IMLib's TextMessage encodes and parses.
     */
    public TextMessage(byte[] data) {
        this(new String(data, StandardCharsets.UTF_8));
    }

    public static TextMessage obtain(String content) {
        return new TextMessage(content);
    }

    public String getContent() {
        return mContent;
    }

    @Override
    public byte[] encode() {
        return mContent.getBytes(StandardCharsets.UTF_8);
    }
}
