/*
 * Callback contract that delivers session, peer, bitrate, connection, level and frame statistics
 * events; all six methods return void, so an implementer can only react to each event and cannot
 * answer it.
 */
package com.meldedor.videocall.diagnostics4;

public interface StatusCallback {
    void onSessionStateChanged(boolean degraded, int missedSamples, String mode, String status, int defects, boolean stableFrameRate, double restartCount);

    void onPeerUpdate(String network, String name, float fps, float qualityScore, int frames, boolean isFrozen, int
            failures);

    void onBitrateChanged(long rateA, float rateB, double rateC, int rateD, long rateE, double rateF);

    void onConnectionToggled(boolean active, long timestamp, long duration);

    void onLevelChanged(float level);

    void onFrameStats(boolean outbound, float network, int capture, long bitrate, int resolutionWidth, float
            resolutionHeight, int resolutionFps);
}
