/*
 * View callbacks for feedback submission; errors arrive through the inherited onError.
 */
package app.feedback;

import app.base.BaseView;

public interface FeedbackView extends BaseView {
    void onFeedbackSuccess();
}
