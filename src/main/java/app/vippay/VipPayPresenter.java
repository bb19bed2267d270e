/*
 * Places a VIP purchase order for a user, VIP item id, price and payment type, and reports the
 * result to a VipPayView. The begin and end hooks map to onBegin and onFinish. Success logs the
 * full result and passes it unparsed to onPaySuccess with the vipId from the call. Failure passes
 * only the error message to onPayError.
 */
package app.vippay;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.module_vip.network.NetWorkRequest;

import app.base.BasePresenter;
import app.util.AppLog;
import app.util.JsonUtil;

public class VipPayPresenter implements BasePresenter {

    public VipPayView view;

    public VipPayPresenter(VipPayView view) {
        this.view = view;
    }

    public void payVip(long userId, int vipId, long price, int payType) {
        NetWorkRequest.payOrder(userId, vipId, price, payType, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onSuccess(NetWordResult result) {
                AppLog.log("vipItem:" + JsonUtil.toJson(result));
                view.onPaySuccess(result, vipId);
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {
                view.onPayError(errorMsg);
            }
        }));
    }
}
