/*
 * Payment callbacks: the unparsed server result with its payment type, or an error message.
 */
package app.shoppay;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import app.base.BaseView;

public interface ShopPayView extends BaseView {
    void onPaySuccess(NetWordResult result, int payType);
    void onPayError(String msg);
}
