package com.miriria.base_self_innovate.model.vo;

/**
 * The picture shown by the quit dialog.
 */
public class QuitAdVo {

    /**
     * Stays null when the response has no backFace.
     */
    public String backFace;

    public String getBackFace() {
        return backFace;
    }
}
