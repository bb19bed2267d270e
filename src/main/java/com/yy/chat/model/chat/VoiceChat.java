package com.yy.chat.model.chat;

/**
 * The content of a voice message: the uploaded recording's address and its length in seconds.
 */
public class VoiceChat {
    private String url;
    /**
     * Length in seconds; 0 when the JSON omits it.
     */
    private long duration;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
