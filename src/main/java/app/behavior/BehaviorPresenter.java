/*
 * Records a user behaviour on the server and reports the outcome to a BehaviorView. Both methods
 * send one request through the base NetWorkRequest and map its callbacks the same way. Begin and
 * end go to the view's onBegin and onFinish. A transport failure, or a result code other than 0 or
 * 1000, goes to onBehaviorError, and only those two codes reach onBehaviorSuccess.
 */
package app.behavior;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;

import app.base.BasePresenter;
import app.util.AppLog;
import app.util.JsonUtil;

public class BehaviorPresenter implements BasePresenter {
    public BehaviorView view;

    public BehaviorPresenter(BehaviorView view){
        super();
        this.view=view;

    }

    /**
     * Full variant that carries the acting user, target user, room and memo; unlike the simple
     * variant, it logs every outcome as JSON.
     */
    public  void addBehavior(long userId,int type,long opUid,long roomId,String memo){
        NetWorkRequest.addBehavior(userId, type, opUid, roomId,memo, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                AppLog.i("addBehavior  onfail:"+ JsonUtil.toJson(netWordResult));
                view.onBehaviorError(errMsg);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // 0 与 1000 都按成功处理
                if(netWordResult.getCode()==0||netWordResult.getCode()==1000){
                    AppLog.i("addBehavior  success:"+JsonUtil.toJson(netWordResult));
                    view.onBehaviorSuccess();
                }else{
                    AppLog.i("addBehavior  onfail:"+ JsonUtil.toJson(netWordResult));
                    view.onBehaviorError(netWordResult.getMessage());
                }
            }
        }));
    }
    /**
     * Sends only the type and target user through a shorter request overload, and logs only
     * transport failures.
     */
    public  void addBehaviorSimple(int type,long opUid){
        NetWorkRequest.addBehavior(type,opUid, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                AppLog.i("addBehavior  onfail:"+ JsonUtil.toJson(netWordResult));
                view.onBehaviorError(errMsg);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                if(netWordResult.getCode()==0||netWordResult.getCode()==1000){
                    view.onBehaviorSuccess();
                }else{
                    view.onBehaviorError(netWordResult.getMessage());
                }
            }
        }));
    }
}
