/*
 * An empty final class with no members or behaviour.
 */
package app.callback7;

public final class Placeholder {
}
