/*
 * Holds one order as received; the class computes nothing, so orderPrice is a stored value rather
 * than price times itemNum.
 */
package com.miriria.base_self_innovate.model.vo;

import java.math.BigDecimal;

/**
 * One mall order: commodity, specification, unit price, quantity and total.
 */
public class MallOrderVo {

    public long orderId;
    public MallItemVo mallItemVo;
    public MallNormVo mallNormVo;
    /**
     * The unit price is stored here apart from mallNormVo's own price field.
     */
    public BigDecimal price;
    public int itemNum;
    public BigDecimal orderPrice;

    public long getOrderId() {
        return orderId;
    }

    public MallItemVo getMallItemVo() {
        return mallItemVo;
    }

    public MallNormVo getMallNormVo() {
        return mallNormVo;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getItemNum() {
        return itemNum;
    }

    public BigDecimal getOrderPrice() {
        return orderPrice;
    }
}
