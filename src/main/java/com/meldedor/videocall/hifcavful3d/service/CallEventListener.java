/*
 * Declares the callbacks a video-call component receives: event logging, call connect and end,
 * incoming messages, recording and metrics updates, participant joins and mute changes, each with
 * the data for that event.
 */
package com.meldedor.videocall.hifcavful3d.service;

public interface CallEventListener {
    void onEventLogged(String s, String s2, long m);
    void onCallConnected(String callId, boolean firstConnection, long callDurationMs, boolean muted, boolean videoEnabled);
    /**
     * The call's identity and outcome are not passed, so an implementation that needs them must
     * keep them from onCallConnected.
     */
    void onCallEnded();
    void onMessageReceived(long messageCount, int lastMinutes, float messagesPerYear, String lastUserId,
                           String summary, boolean needsEncryption, double k, String messagesLast24Hours,
                           boolean someChecksSkipped);
    void onRecordingUpdated(int i, String left, String right, double k);
    void onMetricsUpdated(boolean needsEncryption, float threshold, float averageMetrics,
                          float maxAverageMetrics, int anotherParamIndex, double anotherParamValue,
                          int averageAudioQuality, double maxAverageAudioQuality);
    void onParticipantJoined(boolean flag1, boolean flag2, String text1, int number, float k, String text);
    void onMuteChanged(boolean muted);
}
