package app.base;

/**
 * Marks the presenters of the MVP layer; each holds its view and calls the network layer.
 */
public interface BasePresenter {
}
