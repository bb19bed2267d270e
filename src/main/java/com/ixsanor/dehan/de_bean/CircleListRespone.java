package com.ixsanor.dehan.de_bean;

import com.miriria.base_self_innovate.model.vo.UserVo;

import java.io.Serializable;
import java.util.List;

/**
 * One circle entry holding its author, post, topic and resource list. It is Serializable, so it
 * can travel in a Bundle.
 */
public class CircleListRespone implements Serializable {
    public UserVo userVo;

    public CircleVo circleVo;
    public TopicVo topicVo;
    /**
     * May be null if never set; callers should check before iterating.
     */
    public List<CircleResourceVo> circleResourceVos;

    public List<CircleResourceVo> getCircleResourceVos() {
        return circleResourceVos;
    }

    public CircleVo getCircleVo() {
        return circleVo;
    }

    public TopicVo getTopicVo() {
        return topicVo;
    }

    public UserVo getUserVo() {
        return userVo;
    }

    public void setCircleResourceVos(List<CircleResourceVo> circleResourceVos) {
        this.circleResourceVos = circleResourceVos;
    }

    public void setCircleVo(CircleVo circleVo) {
        this.circleVo = circleVo;
    }

    public void setTopicVo(TopicVo topicVo) {
        this.topicVo = topicVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

}
