/*
 * Callbacks for peer joins, video toggles, refreshes, chat messages and connection statistics;
 * CallActivity implements all five.
 */
package com.meldedor.videocall.demo;

public interface PeerListener {
    void onPeerJoined(String peerId, int displayName, double displayMode);
    void onVideoToggled(boolean peer2VideoEnabled, boolean peer1VideoEnabled, long frameSkipThreshold, double blurLevel, float qualityThreshold);
    /**
     * The only callback here that takes no arguments.
     */
    void onRefresh();
    void onMessageReceived(String chatMessage);
    void onStatsUpdated(long timestamp, float bitrateKbps, float lossPercent, boolean isConnected, float latencyMs, float frameRate);
}
