/*
 * VIP item hooks: the parsed response, or a failure message.
 */
package app.vip;

import com.miriria.base_self_innovate.model.VipItemResponse;

import app.base.BaseView;

public interface VipView extends BaseView {
    void onVipItemsLoaded(VipItemResponse response);
    void onVipItemsFail(String msg);
}
