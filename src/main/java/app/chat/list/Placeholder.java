/*
 * Declares an empty final class that holds no state and no behavior.
 */
package app.chat.list;

public final class Placeholder {
}
