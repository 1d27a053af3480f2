/*
 * Declares the callbacks a call service receives over a session's life: start, connect, failure,
 * drop and timeout. Apart from the timeout, each one carries call metrics, session identifiers or
 * region values as arguments.
 */
package com.meldedor.videocall.service;

public interface CallEventListener {
    void onSessionStarted(double errorRate, String sessionId, float codecCost, long remoteRegion, long streamIndex, double delayMs, boolean isFallback, long jitterSamples, double availableBitrate);
    void onCallConnected(int localRegion, String sessionId, float availableBitrate, long closeCode, String remoteRegion, double packetLoss, float audioLevel);
    void onCallFailed(float availableBitrate, String r, int videoWidth, double audioLevel, float delayMs);
    void onCallDropped(String sessionId, long roundTripTime, boolean isFallback, double videoWidth, long closeCode, long availableBitrate, double qualityScore);
    /**
     * This is the only callback without parameters, so an implementation learns nothing about the
     * call from it.
     */
    void onCallTimeout();
}
