/*
 * Receives true when CallStarter.startCall launched a call, or false when it stopped for lack of
 * network.
 */
package app.call.session2;

public interface StartCallCallback {
    void onResult(boolean z);
}
