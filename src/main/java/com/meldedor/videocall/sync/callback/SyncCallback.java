/*
 * Declares seven void callback methods that an implementer must supply. SyncCallbackService
 * implements each one, so a method added here needs a matching override there.
 */
package com.meldedor.videocall.sync.callback;

public interface SyncCallback {


    void onVolumeChanged(float volume);

    /**
     * Has nine parameters, and implementations must match them in order.
     */
    void onEventDispatched(float weight, double value, boolean handled, long eventTime, long downTime, String type, String source, String target, String extra);

    void onSessionOpened(String sessionId, double latency, float quality, long startedAt);

    void onSettingsChanged(float brightness, boolean muted, float contrast, boolean mirrored, double zoom, float gain, double exposure);

    void onStatusChanged(String status, int code, String message);

    void onPacketReceived(long sequence, long timestamp, int size, String payload, double jitter, boolean retransmitted);

    void onRefreshRequested(String source, double delay, String reason, float progress, float volume, double interval, boolean force);
}
