/*
 * Declares session, connection, host, audio, video and bitrate callbacks. The implementation
 * renames several parameters, for example the second startSession argument, numPlayers there and
 * frameRate here; Java matches overrides by parameter types in order, not by name.
 */
package com.meldedor.videocall.call2;

public interface CallListener {
    void startSession(
        String sessionId,
        double frameRate,
        double bitrateKbps,
        float qualityScore,
        String viewerCount,
        long uptimeMs,
        float latency,
        long packetsLost,
        boolean isLive);

    void stopSession(String sessionId);

    void connect();

    void setHost(int metronomeID, double metronomeVisFrequency);

    void setAudioEnabled(boolean enabled, long id, float volumeLevel, boolean soloMode);

    void sendVideoData(
        String snapshotJson,
        float audioMin,
        float audioMax,
        float rssi,
        boolean bleSignal);

    void adjustBitrate(float newBitrate, int totalBitrate);

    void notifyRemote(
        float localPan,
        float localVolume,
        String remoteAvatar,
        long remoteVolume);
}
