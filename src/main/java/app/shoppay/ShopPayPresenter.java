/*
 * Places a shop order for one product and reports the result to a ShopPayView. The order carries
 * the user, product, quantity, address, a user message and the payment type. The begin and end
 * hooks map to onBegin and onFinish. Success and failure both log the full result as JSON before
 * calling the view.
 */
package app.shoppay;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.lj.module_shop.network.NetWorkRequest;

import app.base.BasePresenter;
import app.util.AppLog;
import app.util.JsonUtil;

public class ShopPayPresenter implements BasePresenter {

    public ShopPayView view;

    public ShopPayPresenter(ShopPayView view) {
        this.view = view;
    }

    public void payShop(long userId, long productId, int quantity, long addressId, String userMsg, int payType) {
        NetWorkRequest.payOrder(userId, productId, quantity, addressId, userMsg, payType, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onSuccess(NetWordResult result) {
                AppLog.log("payOrder success:" + JsonUtil.toJson(result));
                // The raw result reaches the view unparsed, together with the payType captured
                // from the call, since the result itself is not inspected here.
                view.onPaySuccess(result, payType);
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {
                AppLog.log("payOrder fail:" + JsonUtil.toJson(result));
                view.onPayError(errorMsg);
            }
        }));
    }
}
