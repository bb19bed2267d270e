/*
 * View contract that is notified once account cancellation succeeds on the server.
 */
package app.cancel;

import app.base.BaseView;

/**
 * 注销功能view
 */

public interface CancelView extends BaseView {
    void onCancelled();
}
