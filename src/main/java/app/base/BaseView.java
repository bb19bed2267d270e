package app.base;

/**
 * What every presenter may call on its view. A view overrides only what it shows; an error that
 * the view does not take as onError reaches its showError.
 */
public interface BaseView {

    default void onBegin() {
    }

    default void onFinish() {
    }

    default void showError(String message) {
    }

    /**
     * Forwards to showError, so a view that overrides only showError still sees these messages.
     */
    default void onError(String message) {
        showError(message);
    }
}
