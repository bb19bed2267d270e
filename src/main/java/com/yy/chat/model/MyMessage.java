package com.yy.chat.model;

import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * The JSON that an IM message's custom element carries: the kind of message, the kind of content
 * (0 text, 2 image, 3 voice, 4 system, 5 tip, 6 text with tip), the content and both users.
 */
public class MyMessage {
    private int messageType;
    private int contentType;
    /**
     * Declared as Object because its shape depends on contentType.
     */
    private Object content;
    private UserVo chatUser;
    private UserVo toUser;

    public int getMessageType() {
        return messageType;
    }

    public int getContentType() {
        return contentType;
    }

    public Object getContent() {
        return content;
    }

    public UserVo getChatUser() {
        return chatUser;
    }

    public UserVo getToUser() {
        return toUser;
    }
}
