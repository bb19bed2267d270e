package com.miriria.base_self_innovate.model.vo;

/**
 * Which entrances (IM, mall, VIP) the server opens for a user.
 */
public class SwitchVo {

    /**
     * Primitive booleans, so an entrance missing from the response reads false, meaning closed.
     */
    public boolean hasImEntrance;
    public boolean hasMallEntrance;
    public boolean hasVipEntrance;

    public boolean isHasImEntrance() {
        return hasImEntrance;
    }

    public boolean isHasMallEntrance() {
        return hasMallEntrance;
    }

    public boolean isHasVipEntrance() {
        return hasVipEntrance;
    }
}
