/*
 * Fixed set of jump targets, each pairing a numeric type code from 0 to 6 with a readable
 * description; no lookup from code to constant exists here.
 */
package app.enums;

/**
 * 跳转类型
 */
public enum JumpType {

    // 不跳转
    NO_JUMP(0, "不跳转"),
    // 内部WEBVIEW跳转
    INNER_WEBVIEW(1, "内部WEBVIEW跳转"),
    // 外部浏览器跳转
    OUTER_WEBVIEW(2, "外部浏览器跳转"),
    // 个人资料页
    INFO(3, "个人资料页"),
    // VIP充值页
    VIP_PAY(4, "VIP充值页"),
    // 金币充值页
    COIN_PAY(5, "金币充值页"),
    // 商城详情页
    MALL_DETAIL(6, "商城详情页");

    public int type;
    public String desc;

    JumpType(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public int getType() {
        return type;
    }
}
