/*
 * Declares the callbacks an implementer receives for call network and device events: audio level
 * and status, connection changes, camera switches, quality reports, latency estimates, reconnects,
 * room state and errors. The methods share no state and have no required order, and each one
 * returns nothing, so a listener cannot send a result back through these calls.
 */
package com.meldedor.videocall.callback;

public interface NetworkCallback {

    void onAudioLevel(float ai, String ap, int aa, String al, boolean canvas, float flagCount);

    void onConnectionChanged(boolean connected, float isNew, boolean reqM, int modPattern, double speedF, int mirror);

    void onCameraSwitch(float val1, boolean isTvAppearance, String adId, String headline, float cooldownS, float requiredStreak, boolean shakeB);

    void onQualityReport(double rttMs, double lossRate, int activeViews, float bitratefactor, double vCodec, int fps, double vBitrate, String inetLabel);

    void onLatency(long estimatedMs);

    void onReconnect();

    void onAudioStatus(boolean active, float voiceProcessingThreshold, boolean quickActionRequiresVisible, String orientation, boolean shakeEnabled, double SensorKalmanR);

    void onRoomState(String state, boolean processing, long startedAtMs);

    void onError(String errorMsg, double errorCode);
}
