package app.main.core.mvp.circle;

import com.miriria.base_self_innovate.model.CircleListRespone;

import app.base.BaseView;

import java.util.List;

/**
 * Callbacks of the circle (square) feed: a loaded page of posts, or a post sent.
 */
public interface CircleView extends BaseView {
    /**
     * dataCount always equals list.size(), as CirclePresenter passes it.
     */
    void onCircleListLoaded(List<CircleListRespone> list, int dataCount);

    /**
     * Optional; a view that ignores sends need not override it.
     */
    default void onCircleSent() {
    }
}
