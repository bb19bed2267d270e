/*
 * View contract for the code flow, with separate success and error callbacks for sending and for
 * validating.
 */
package app.code;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import app.base.BaseView;

public interface CodeView extends BaseView {

  void onCodeSent();

  void onCodeError(String message);

  void onValidateError(String message);

  void onCodeValidated(NetWordResult response);

}
