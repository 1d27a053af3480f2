/*
 * Declares an empty final class with no fields or methods.
 */
package app.live.model2;

public final class PlaceholderAm {
}
