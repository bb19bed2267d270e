package com.miriria.base_self_innovate.model.vo;

/**
 * A user's topic as the topic list shows it.
 */
public class MatchUserVo {

    public long userId;
    /**
     * Boxed Byte; unboxing a null sex throws NullPointerException.
     */
    public Byte sex;
    public String topic;

    public long getUserId() {
        return userId;
    }

    public Byte getSex() {
        return sex;
    }

    public String getTopic() {
        return topic;
    }
}
