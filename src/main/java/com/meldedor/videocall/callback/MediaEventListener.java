/*
 * Declares the callbacks an implementer receives for media events: zoom changes, a peer joining, a
 * frame being sent, volume and bitrate updates, and network and sync status, plus a close method.
 * Only the signatures are given, so nothing here fixes the order in which they are called.
 */
package com.meldedor.videocall.callback;

public interface MediaEventListener {

    void onZoomChanged(float factor);

    void close();

    void onPeerJoined(String localAddr, double localPort, String encryptToken, double rssi, boolean turnRequired);

    void onFrameSent(int sqlcipherVersion, String connStatus, double dbSize, int keyDerivationIters);

    void onVolumeChanged(String ttsSpeed, double pitch, String errorVoiceCmds);

    void onBitrateUpdated(int fastUp, boolean ucfFirst, String ttsSpeed, int ttsPitch, long stringTtlMs, long quickActionCooldownMs);

    void onNetworkStatus(boolean isOffline, int pendingSyncCount, double lastSyncTimestamp, String syncEndpoint, boolean bgSyncEnabled, boolean activeNetworkBlocking, String cancelDescription, double estimatedDurationSeconds, long uploadPayloadBytes);
}
