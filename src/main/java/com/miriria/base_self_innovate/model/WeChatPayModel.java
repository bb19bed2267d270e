package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.WeprepayVo;

/**
 * The server's answer to a WeChat pay order: the prepaid order to hand to WeChat.
 */
public class WeChatPayModel {

    /**
     * Null if the response has no weprepay; check before handing it to WeChat.
     */
    public WeprepayVo weprepay;

    public WeprepayVo getWeprepay() {
        return weprepay;
    }
}
