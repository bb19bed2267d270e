/*
 * Presenter with no behaviour; its constructor accepts a view but does not keep it.
 */
package app.placeholder;

import app.base.BasePresenter;

public class PlaceholderPresenter implements BasePresenter {

    public PlaceholderPresenter(PlaceholderView view) {
    }
}
