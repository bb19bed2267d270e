package app.helper.kit.base;

/**
 * A callback with nothing to override.
 */
public interface SimpleCallback {
}
