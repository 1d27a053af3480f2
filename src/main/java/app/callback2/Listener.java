/*
 * Callback contract for three events: a cancel, a text message and a refresh.
 */
package app.callback2;

public interface Listener {
    void onCancel();

    void onMessage(String message);

    void onRefresh();
}
