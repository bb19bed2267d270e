/*
 * Declares an empty interface with no methods, so implementing it adds no behaviour.
 */
package app.util2;

public interface Marker {
}
