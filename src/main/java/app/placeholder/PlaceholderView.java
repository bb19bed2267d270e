/*
 * View contract that adds nothing to BaseView, paired with PlaceholderPresenter.
 */
package app.placeholder;

import app.base.BaseView;

public interface PlaceholderView extends BaseView {
}
