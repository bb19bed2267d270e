/*
 * View contract for chat: incoming messages, send results and errors, report confirmation, and
 * session expiry after a failed send.
 */
package app.chat;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.tencent.imsdk.TIMMessage;

import app.base.BaseView;

public interface ChatView extends BaseView {

  void onSessionExpired();

  void onMessageReceived(TIMMessage msg);

  void onMessageSent(NetWordResult netWordResult);

  void onSendError(String message);

  void onReported();

}
