package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.MatchUserVo;
import com.miriria.base_self_innovate.model.vo.OnlineUserVo;

/**
 * One row of the topic list: an online user (dataType 1) or a user's topic.
 */
public class OnlineResponse {

    /**
     * Primitive, so a missing dataType reads 0. Check it before reading a sub-object, since the
     * other one may be null.
     */
    public int dataType;
    public OnlineUserVo onlineUserVo;
    public MatchUserVo matchUserVo;

    public int getDataType() {
        return dataType;
    }

    public OnlineUserVo getOnlineUserVo() {
        return onlineUserVo;
    }

    public MatchUserVo getMatchUserVo() {
        return matchUserVo;
    }
}
