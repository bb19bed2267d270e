/*
 * Fetches the banner list for a given type and passes either the parsed list or the failure
 * message to a BannerView. The begin and end hooks are empty, so no loading state is reported.
 */
package app.banner;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.dl.module_topic.network.NetWorkRequest;
import com.miriria.base_self_innovate.model.vo.BannerVo;

import app.base.BasePresenter;
import app.util.AppLog;
import app.util.JsonUtil;

import java.util.List;

public class BannerPresenter implements BasePresenter {

  public BannerView view;

  public BannerPresenter(BannerView view) {
    this.view = view;
  }

  public void loadBanner(int type) {
    NetWorkRequest.getBanner(type, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {

      @Override
      public void onBegin() {

      }

      @Override
      public void onEnd() {

      }

      @Override
      public void onSuccess(NetWordResult response) {
        AppLog.log("getBanner  success:" + JsonUtil.toJson(response));
        // Each element of the data array is mapped to a BannerVo, and the whole list goes to the
        // view unchanged.
        List<BannerVo> banners = JsonUtil.fromJsonList(response.getData(), BannerVo.class);
        view.showBanners(banners);
      }

      @Override
      public void onFail(NetWordResult response, String message) {
        AppLog.log("getBanner  fail:" + JsonUtil.toJson(response));
        view.showError(message);
      }

    }));
  }

}
