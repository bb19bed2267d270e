/*
 * Loads one commodity's details by id through the shop network requests, parses the data into a
 * MallDetailResponse and hands it to a CommodityView. On failure it passes the message to
 * showError. No loading state is reported, because the begin and end hooks are empty.
 */
package app.commodity;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.lj.module_shop.network.NetWorkRequest;
import com.miriria.base_self_innovate.model.MallDetailResponse;

import app.base.BasePresenter;
import app.util.JsonUtil;

public class CommodityPresenter implements BasePresenter {

  public CommodityView view;

  public CommodityPresenter(CommodityView view) {
    this.view = view;
  }

  public void loadCommodity(String commodityId) {
    NetWorkRequest.getCommodity(commodityId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {

      @Override
      public void onBegin() {

      }

      @Override
      public void onEnd() {

      }

      @Override
      public void onSuccess(NetWordResult response) {
        // The whole data field maps to a single MallDetailResponse.
        MallDetailResponse mallDetailResponse = JsonUtil.fromJson(response.getData(), MallDetailResponse.class);
        view.showCommodity(mallDetailResponse);
      }

      @Override
      public void onFail(NetWordResult response, String message) {
        view.showError(message);
      }

    }));
  }

}
