/*
 * Loads and saves the user's shipping address through the shop network requests and sends each
 * outcome to an AddressView. Each method builds a NetWorkCallBack whose success and failure
 * branches call back into the view held in the public field. The begin and end hooks are left
 * empty, so the view's onBegin and onFinish are never triggered by these requests.
 */
package app.address;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.lj.module_shop.network.NetWorkRequest;
import com.miriria.base_self_innovate.model.vo.MallAddressVo;

import app.base.BasePresenter;
import app.util.AppLog;
import app.util.JsonUtil;

public class AddressPresenter implements BasePresenter {

  public AddressView view;

  public AddressPresenter(AddressView view) {
    this.view = view;
  }

  public void loadAddress() {
    NetWorkRequest.getAddress(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {

      @Override
      public void onBegin() {

      }

      @Override
      public void onEnd() {

      }

      @Override
      public void onSuccess(NetWordResult response) {
        AppLog.log("getAddress  success:" + JsonUtil.toJson(response));
        // A null data payload means no address is stored, so the view shows its empty state and no
        // parsing is attempted.
        if (response.getData() == null) {
          view.showEmpty();
        } else {
          MallAddressVo address = JsonUtil.fromJson(response.getData(), MallAddressVo.class);
          view.showAddress(address);
        }
      }

      @Override
      public void onFail(NetWordResult response, String message) {
        AppLog.log("getAddress  fail:" + JsonUtil.toJson(response));
        view.showError(message);
      }

    }));
  }

  public void updateAddress(long id, String contactName, String mobilePhone, int provinceId, int cityId, int areaId, String regionA4) {
    NetWorkRequest.updateAddress(id, contactName, mobilePhone, provinceId, cityId, areaId, regionA4, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {

      @Override
      public void onBegin() {

      }

      @Override
      public void onEnd() {

      }

      @Override
      public void onSuccess(NetWordResult response) {
        // The response body is not read here, so any successful response counts as a completed
        // save.
        view.onAddressSaved();
      }

      @Override
      public void onFail(NetWordResult response, String message) {
        view.showError(message);
      }

    }));
  }

}
