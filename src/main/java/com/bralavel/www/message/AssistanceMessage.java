/*
 * Carries a consultation request as chat message content. encode turns age, sex and description
 * into a UTF-8 JSON object, and the byte constructor parses it back under the same three keys. The
 * keys must stay identical in both methods, or a received message loses that value.
 */
package com.bralavel.www.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Custom chat message with a consultation request: age, sex and a description of the problem.
 * It travels as JSON under the tag below and is registered through RongIMClient.registerMessageType.
 */
@MessageTag("app:AssistanceMsg")
public class AssistanceMessage extends MessageContent {
    private String mMsgAge;
    private String mMsgSex;
    private String mMsgDescContent;

    /**
     * Builds an empty outgoing message for the setters to fill.
     */
    public AssistanceMessage() {
    }

    /**
     * Reads back what encode() wrote.
     */
    public AssistanceMessage(byte[] data) {
        try {
            JSONObject object = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // optString returns an empty string for a missing key, so a payload that lacks a key
            // yields an empty field rather than an exception.
            mMsgAge = object.optString("msgAge");
            mMsgSex = object.optString("msgSex");
            mMsgDescContent = object.optString("msgDescContent");
        } catch (JSONException e) {
            // On malformed JSON the fields stay null and the object is still built.
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        try {
            // JSONObject.put drops the key when the value is null, so an unset field comes back as
            // an empty string after decoding.
            object.put("msgAge", mMsgAge);
            object.put("msgSex", mMsgSex);
            object.put("msgDescContent", mMsgDescContent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getMsgAge() {
        return mMsgAge;
    }

    public void setMsgAge(String msgAge) {
        mMsgAge = msgAge;
    }

    public String getMsgSex() {
        return mMsgSex;
    }

    public void setMsgSex(String msgSex) {
        mMsgSex = msgSex;
    }

    public String getMsgDescContent() {
        return mMsgDescContent;
    }

    public void setMsgDescContent(String msgDescContent) {
        mMsgDescContent = msgDescContent;
    }
}
