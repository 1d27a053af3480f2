/*
 * Single-method callback, invoked with no arguments when a change occurs.
 */
package app.prefs5;

public interface Callback2 {
    void onChanged();
}
