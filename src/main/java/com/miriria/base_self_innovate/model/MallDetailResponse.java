package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.MallItemVo;
import com.miriria.base_self_innovate.model.vo.MallNormVo;

import java.io.Serializable;
import java.util.List;

/**
 * A mall commodity with its specifications, and whether the user has bought it.
 */
public class MallDetailResponse implements Serializable {

    public MallItemVo mallItemVo;
    public List<MallNormVo> mallNormVos;
    /**
     * hasBuy is a primitive boolean, so a response without it reads as not bought.
     */
    public boolean hasBuy;

    public MallItemVo getMallItemVo() {
        return mallItemVo;
    }

    public List<MallNormVo> getMallNormVos() {
        return mallNormVos;
    }

    public boolean isHasBuy() {
        return hasBuy;
    }
}
