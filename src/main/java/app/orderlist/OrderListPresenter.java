/*
 * Fetches the order list without parameters and shows it on an OrderListView. Success logs the
 * result, parses its data as a list of MallOrderVo and passes it to showOrderList. Failure logs
 * the result and passes the error message to onError. The begin and end hooks are empty, so no
 * loading state reaches the view.
 */
package app.orderlist;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.lj.module_shop.network.NetWorkRequest;
import com.miriria.base_self_innovate.model.vo.MallOrderVo;

import app.base.BasePresenter;
import app.util.AppLog;
import app.util.JsonUtil;

import java.util.List;

public class OrderListPresenter implements BasePresenter {

    public OrderListView view;

    public OrderListPresenter(OrderListView view) {
        this.view = view;
    }

    public void loadOrderList() {
        NetWorkRequest.getOrderList(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(NetWordResult result) {
                AppLog.log("orderList success:" + JsonUtil.toJson(result));
                // Parsing runs on every success without checking a result code, unlike the user
                // list and user info presenters.
                List<MallOrderVo> dataList = JsonUtil.fromJsonList(result.getData(), MallOrderVo.class);
                view.showOrderList(dataList);
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {
                AppLog.log("orderList fail:" + JsonUtil.toJson(result));
                view.onError(errorMsg);
            }
        }));
    }
}
