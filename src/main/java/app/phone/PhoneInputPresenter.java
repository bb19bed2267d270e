/*
 * Sends a phone number for a given user id to the server and tells a PhoneInputView whether it was
 * bound. The begin and end hooks map to the view's onBegin and onFinish. Failure calls
 * onPhoneError without the error message, so the view cannot show the server's reason.
 */
package app.phone;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.module_vip.network.NetWorkRequest;

import app.base.BasePresenter;

public class PhoneInputPresenter implements BasePresenter {

    public PhoneInputView view;

    public PhoneInputPresenter(PhoneInputView view) {
        this.view = view;
    }

    public void submitPhone(long userId, String phone) {
        NetWorkRequest.inputPhone(userId, phone, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onSuccess(NetWordResult result) {
                view.onPhoneBound();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {
                view.onPhoneError();
            }
        }));
    }
}
