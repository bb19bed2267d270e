/*
 * Bound and error callbacks for phone input; neither carries any data.
 */
package app.phone;

import app.base.BaseView;

public interface PhoneInputView extends BaseView {
    void onPhoneBound();
    void onPhoneError();
}
