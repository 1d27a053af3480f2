/*
 * Declares the callbacks a call session can report to a listener. Call start, call end and mute
 * toggling carry no data, and an error arrives as one integer code. The remaining events carry
 * numeric and text readings about remote streams, network statistics, quality, video frames and
 * joining participants.
 */
package com.meldedor.videocall.diagnostics;

public interface CallEventListener {

    void onRemoteStreamAdded(float v, int i, long l, float v1, String s, String s1, String s2);

    void onErrorCode(int i);

    void onCallStarted();

    void onCallEnded();

    void onNetworkStatsUpdated(float packetLoss, long latencyMs, double bandwidthKbps, double bitrateKbps, String candidate, double timestamp, boolean isRelayed, float connectionScore);

    void onQualityChanged(double qualityScore, int frameRate, String resolution, int encoderUsage);

    void onVideoFrameReport(boolean isKeyFrame, float fpsTarget, long timestampNs, int codecIndex, float droppedPercent, float motionScore, double brightnessVal);

    void onParticipantJoined(String userId, String userName, double timestampMs, float v1, String role, boolean isHost, String status, double connectionQuality);

    void onMuteToggled();
}
