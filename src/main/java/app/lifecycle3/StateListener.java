/*
 * Receiver for foreground changes, and CallbackTask with kind 0 calls onStateChanged with the new
 * state.
 */
package app.lifecycle3;

public interface StateListener {
    void onStateChanged(boolean isOnTop);

    void onReady();
}
