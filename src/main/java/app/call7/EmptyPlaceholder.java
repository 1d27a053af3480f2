/*
 * Declares an empty final class with no fields or methods.
 */
package app.call7;

public final class EmptyPlaceholder {
}
