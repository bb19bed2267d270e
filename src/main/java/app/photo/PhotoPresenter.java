/*
 * Uploads a photo for a user by image path and relays the request's begin, end, failure and
 * success to a PhotoView, logging failures and successes as JSON.
 */
package app.photo;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;

import app.base.BasePresenter;
import app.util.AppLog;
import app.util.JsonUtil;

public class PhotoPresenter implements BasePresenter {
    public PhotoView view;

    public PhotoPresenter(PhotoView view){
        super();
        this.view=view;

    }

    public  void addPhoto(Long userid,String imgPath){
        NetWorkRequest.AddPhoto( userid,imgPath, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String errMsg) {
                AppLog.i("addPhoto  onfail:"+ JsonUtil.toJson(netWordResult));
                // Reports the result's own message rather than the errMsg argument that the other
                // presenters pass on.
                view.onPhotoError(netWordResult.getMessage());
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                AppLog.i("addPhoto  success:"+ JsonUtil.toJson(netWordResult));
                // Success forwards the whole result without checking its code, leaving that to the
                // view.
                view.onPhotoAdded(netWordResult);
            }
        }));
    }
}
