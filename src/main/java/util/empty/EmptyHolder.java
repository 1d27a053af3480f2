/*
 * Declares an empty final class with no members.
 */
package util.empty;

public final class EmptyHolder {}
