/*
 * Read-only contract for a flag that has a name and an on/off state.
 */
package app.flags;

public interface NamedFlag {
    String getName();

    boolean isEnabled();
}
