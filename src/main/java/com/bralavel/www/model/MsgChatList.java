package com.bralavel.www.model;

/**
 * description：消息页聊天列表
 */
public class MsgChatList {

    public String rongcloud_id;
    /**
     * A full https URL or a path for UrlUtils.getCoverPath.
     */
    public String avatar;
    public String nickname;
}
