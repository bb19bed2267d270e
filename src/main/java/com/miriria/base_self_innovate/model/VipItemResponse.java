package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.VipItemVo;

import java.util.List;

/**
 * The VIP price items the VIP call returns.
 */
public class VipItemResponse {

    /**
     * Null when the response carries no data field; check before iterating.
     */
    public List<VipItemVo> data;

    public List<VipItemVo> getData() {
        return data;
    }
}
