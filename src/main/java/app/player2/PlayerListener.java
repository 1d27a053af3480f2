/*
 * Callbacks a player uses to report its first frame, position and duration, errors, status text
 * and changes in play state.
 */
package app.player2;

public interface PlayerListener {
    void onRenderedFirstFrame();
    void onPositionChanged(long position, long duration);
    void onError(Exception error);
    void onStatusMessage(String msg);
    void onIsPlayingChanged(boolean isPlaying);
}
