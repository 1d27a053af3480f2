/*
 * Empty final class with no fields or methods, only the default constructor.
 */
package app.account.model;

public final class PlainMarker {
}
