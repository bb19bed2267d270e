package com.miriria.base_self_innovate.model.vo;

import java.math.BigDecimal;

/**
 * One VIP price item: its id, period title, price and the texts shown with it.
 */
public class VipItemVo {

    public long itemId;
    public String monthTip;
    public String singleTip;
    public String detail;
    /**
     * Held as BigDecimal so the price keeps its exact decimal digits; null until set.
     */
    public BigDecimal rmb;

    public long getItemId() {
        return itemId;
    }

    public String getMonthTip() {
        return monthTip;
    }

    public String getSingleTip() {
        return singleTip;
    }

    public String getDetail() {
        return detail;
    }

    public BigDecimal getRmb() {
        return rmb;
    }
}
