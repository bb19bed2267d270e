/*
 * Holds one commodity as public fields with getters only; the three URL lists are stored as
 * received and may be null when absent.
 */
package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * A mall commodity: its id, title, price shown and its picture, detail and notice image URLs.
 */
public class MallItemVo implements Serializable {

    public long mallItemId;
    public String title;
    /**
     * BigDecimal keeps the price exact; compare prices with compareTo, since equals also weighs
     * the scale, so 9.9 and 9.90 are not equal.
     */
    public BigDecimal displayPrice;
    public List<String> comUrls;
    public List<String> comDetailUrls;
    public List<String> comNoticeUrls;

    public long getMallItemId() {
        return mallItemId;
    }

    public String getTitle() {
        return title;
    }

    public BigDecimal getDisplayPrice() {
        return displayPrice;
    }

    public List<String> getComUrls() {
        return comUrls;
    }

    public List<String> getComDetailUrls() {
        return comDetailUrls;
    }

    public List<String> getComNoticeUrls() {
        return comNoticeUrls;
    }
}
