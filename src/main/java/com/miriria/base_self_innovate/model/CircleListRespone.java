/*
 * Groups one circle entry with its resource list, its UserVo and its TopicVo into a single
 * Serializable response object. Serializing it succeeds only if every non-null referenced object,
 * including each list element, is itself serializable.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.UserVo;

import java.io.Serializable;
import java.util.List;

public class CircleListRespone implements Serializable {
    /**
     * Stays null until set, so callers iterating it need a null check.
     */
    public List<CircleResourceVo> circleResourceVos;
    public CircleVo circleVo;
    public UserVo userVo;
    public TopicVo topicVo;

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
