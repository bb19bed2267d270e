package com.miriria.base_self_innovate.model.vo;

import com.miriria.base_self_innovate.model.SelectModel;

import java.util.List;

/**
 * App settings from the server: pay types (0 Alipay, 1 WeChat), report reasons, greet switch, the
 * mall's service contact and the profile's choices (appearance, character, sport, interest, label).
 */
public class ConfigVo {

    /**
     * Each list is null, not empty, when its key is absent from the response. The pay codes follow
     * the class comment.
     */
    public List<Integer> payTypes;
    public List<SelectModel> reportType;
    /**
     * Primitive int, so a response without greetSwitchState reads 0.
     */
    public int greetSwitchState;
    public String mallTitle;
    public String mallContent;
    /**
     * Five lists share one declaration; each is null on its own when its key is absent.
     */
    public List<SelectModel> appearanceType, characterType, motionType, hobbyType, labelType;

    public List<SelectModel> getAppearanceType() {
        return appearanceType;
    }

    public List<SelectModel> getCharacterType() {
        return characterType;
    }

    public List<SelectModel> getMotionType() {
        return motionType;
    }

    public List<SelectModel> getHobbyType() {
        return hobbyType;
    }

    public List<SelectModel> getLabelType() {
        return labelType;
    }

    public List<Integer> getPayTypes() {
        return payTypes;
    }

    public List<SelectModel> getReportType() {
        return reportType;
    }

    public int getGreetSwitchState() {
        return greetSwitchState;
    }

    public String getMallTitle() {
        return mallTitle;
    }

    public String getMallContent() {
        return mallContent;
    }
}
