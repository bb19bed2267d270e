/*
 * Loads VIP items and passes them to a VipView. Begin and end map to onBegin and onFinish. Success
 * parses the result's data as a single VipItemResponse for onVipItemsLoaded, and failure forwards
 * the message to onVipItemsFail.
 */
package app.vip;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.module_vip.network.NetWorkRequest;
import com.miriria.base_self_innovate.model.VipItemResponse;

import app.util.JsonUtil;
import app.base.BasePresenter;

public class VipPresenter implements BasePresenter {

    public VipView view;

    public VipPresenter(VipView view) {
        this.view = view;
    }

    public void loadVipItems() {

        NetWorkRequest.getVipItem(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Unlike the other presenters, nothing is logged before the data is parsed.
                VipItemResponse response = JsonUtil.fromJson(result.getData(), VipItemResponse.class);
                view.onVipItemsLoaded(response);
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                view.onVipItemsFail(msg);

            }
        }));

    }
}
