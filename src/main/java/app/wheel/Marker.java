/*
 * Declares an empty interface with no methods.
 */
package app.wheel;

public interface Marker {
}
