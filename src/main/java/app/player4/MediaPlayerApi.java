/*
 * Playback contract: start and pause, plus queries for playing and prepared state, position and
 * duration.
 */
package app.player4;

public interface MediaPlayerApi {
    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    boolean isPrepared();

    void pause();

    void start();
}
