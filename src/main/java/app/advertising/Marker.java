/*
 * Declares an empty interface with no members.
 */
package app.advertising;

public interface Marker {
}
