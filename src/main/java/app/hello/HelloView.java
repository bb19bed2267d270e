/*
 * Receives the outcome of HelloPresenter.sayHello: success, or failure with its message.
 */
package app.hello;

import app.base.BaseView;

public interface HelloView extends BaseView {
    void onHelloSuccess();

    void onHelloFail(String msg);
}
