package com.miriria.base_self_innovate.model.vo;

import com.miriria.base_self_innovate.model.SelectModel;

import java.util.List;

/**
 * App settings from the server: pay types (0 Alipay, 1 WeChat), report reasons, greet switch and
 * the mall's service contact.
 */
public class ConfigVo {

    public List<Integer> payTypes;
    public List<SelectModel> reportType;
    public int greetSwitchState;
    public String mallTitle;
    public String mallContent;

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
