package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One specification of a mall commodity, with its unit price.
 */
public class MallNormVo implements Serializable {

    public long mallNormId;
    public String normTitle;
    /**
     * BigDecimal that is null if the response omits it; guard before any arithmetic.
     */
    public BigDecimal price;

    public long getMallNormId() {
        return mallNormId;
    }

    public String getNormTitle() {
        return normTitle;
    }

    public BigDecimal getPrice() {
        return price;
    }
}
