/*
 * Defines callbacks for call-level events: status, network quality, media parameters, audio level,
 * session timeout and metrics reports. BlankActivity implements them, and its implementations
 * never read the values passed in.
 */
package com.meldedor.videocall.call.ui;

public interface CallEventListener {

    void onCallStatus(long callId, String status, long endedAtMs);

    void onNetworkQualityChanged(double score, boolean capped);

    void onMediaParamsUpdated(
            double audioLevel,
            double videoBitrateKbps,
            String pipeline,
            int fps,
            double resolutionScale,
            double qualityScore,
            String qualityLabel
    );

    void onAudioLevel(double level);

    void onSessionTimeout(int reason, long durationSeconds, String callerName);

    void onCallMetricsReport(
            double latencyMs,
            String latencyStatus,
            float packetLossPercent,
            String lossStatus,
            boolean active,
            String formatted
    );
}
