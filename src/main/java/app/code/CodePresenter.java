/*
 * Handles two verification-code steps for a mobile number: requesting a code, then validating the
 * code the user entered. Both steps wrap their request in begin and end callbacks that drive the
 * view's onBegin and onFinish. Each step has its own error method, so the view can tell a failed
 * send from a failed check.
 */
package app.code;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.module_login_register.network.NetWorkRequest;

import app.base.BasePresenter;

public class CodePresenter implements BasePresenter {

  public CodeView view;

  public CodePresenter(CodeView view) {
    this.view = view;
  }

  public void requestCode(String mobile) {
    NetWorkRequest.codeGet(mobile, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
      @Override
      public void onBegin() {
        view.onBegin();
      }

      @Override
      public void onEnd() {
        view.onFinish();
      }

      @Override
      public void onSuccess(NetWordResult response) {
        view.onCodeSent();
      }

      @Override
      public void onFail(NetWordResult response, String message) {
        view.onCodeError(message);
      }

    }));
  }

  public void validateCode(String mobile, String code) {
    NetWorkRequest.codeValid(mobile, code, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
      @Override
      public void onBegin() {
        view.onBegin();
      }

      @Override
      public void onEnd() {
        view.onFinish();
      }

      @Override
      public void onSuccess(NetWordResult response) {
        // The raw response is passed on unparsed, which leaves the view to read any data it needs.
        view.onCodeValidated(response);
      }

      @Override
      public void onFail(NetWordResult response, String message) {
        view.onValidateError(message);
      }

    }));
  }

}
