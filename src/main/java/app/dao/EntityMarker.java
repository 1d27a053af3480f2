/*
 * Declares no methods, so implementing it only tags a type.
 */
package app.dao;

public interface EntityMarker {
}
