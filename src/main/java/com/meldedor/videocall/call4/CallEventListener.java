/*
 * Declares the nine callbacks a call component receives, one per call event: connection, quality
 * change, mute, end, video frame, ringing, remote stream, peer join and message. Each callback
 * carries that event's values as plain parameters and returns nothing.
 */
package com.meldedor.videocall.call4;

public interface CallEventListener {

    void onCallConnected(double value, String label);

    /**
     * CallService implements this callback without reading any of its eight parameters.
     */
    void onCallQualityChanged(float level, double ratio, String source, String target, boolean enabled, boolean visible, long timestamp, float scale);

    void onMuteChanged(double volume, float gain, boolean muted);

    void onCallEnded(boolean success, String reason);

    void onVideoFrameReady(long timestamp, boolean keyFrame, int width, int height);

    void onCallRinging(String caller, boolean video, double delay, int attempt, String tag);

    void onRemoteStreamAdded(double bitrate, double frameRate, long streamId, boolean audio, long startTime, long duration);

    void onPeerJoined(long peerId, long roomId, boolean host, double latency, boolean muted, double volume);

    void onCallMessage(String sender, String recipient, double timestamp, String body, float priority, String type);
}
