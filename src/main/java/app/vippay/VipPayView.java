/*
 * Payment callbacks for a VIP purchase: the raw result with its vipId, or an error message.
 */
package app.vippay;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import app.base.BaseView;

public interface VipPayView extends BaseView {
    void onPaySuccess(NetWordResult result, int vipId);

    void onPayError(String msg);
}
