/*
 * Callback contract with one method per playback event; an implementer must supply all nine, and
 * none returns a value, so nothing flows back to the caller through them.
 */
package com.meldedor.videocall.main.playback;

/**
 * Playback events that PlaybackActivity receives, passed as separate primitive and string values.
 */
public interface PlaybackCallback {
    void onLocationUpdate(double latitude, double longitude, long timestamp, boolean accurate, String provider);

    void onToggle(boolean enabled);

    void onStatusChanged(float progress, String status, boolean active, long timestamp);

    void onSessionChanged(float progress, int index, String sessionId, int count, long timestamp, int flags);

    void onVolumeChanged(float volume, boolean muted, boolean boosted, String label, double gain);

    void onErrorReported(int code, String message, double value, String detail, String source);

    void onDurationChanged(double duration);

    /**
     * Carries the duration again next to the position, so a receiver can track both from this call
     * alone, without onDurationChanged.
     */
    void onPositionChanged(double position, double duration, long timestamp, double rate, long offset, String label, int index, boolean playing, String source);

    void onConnectionChanged(boolean connected);
}
