package app.duration;

/**
 * Told when a playback session's stream duration has been recomputed
 * (app.player3.PlaybackSession.durationListeners, notified after prepare).
 */
public interface DurationListener {
    void onDurationChanged();
}
