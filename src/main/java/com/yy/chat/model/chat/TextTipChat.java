package com.yy.chat.model.chat;

/**
 * The content of a text message with a tip line under it.
 */
public class TextTipChat {
    private String content;
    /**
     * Shown under content; null when the JSON has no tips.
     */
    private String tips;

    public String getContent() {
        return content;
    }

    public String getTips() {
        return tips;
    }
}
