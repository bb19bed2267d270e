package com.miriria.base_self_innovate.model;

/**
 * One choice of a server list (report reason, appearance, character, sport): its code and text.
 */
public class SelectModel {

    /**
     * pos is the choice's code and detail its shown text.
     */
    public int pos;
    public String detail;

    public int getPos() {
        return pos;
    }

    public String getDetail() {
        return detail;
    }
}
