/*
 * Declares the eight call-event callbacks that CallEventService implements, all returning void.
 * Java binds arguments by position, so the parameter names here need not match the implementer's.
 */
package com.meldedor.videocall.signaling;

public interface CallListener {
    void onMediaUpdated(long timestamp, double volume, int height, double qualityScore, double likelihood);

    void onStatusChanged(long roomId, float timestamp, float peerId, int userId, double callDuration, String bytesSent, long active);

    void onPeerJoined(long mimeType, long signature, long firstName, String id, boolean videoData, String isActive);

    void onQualityChanged(float height, double bytesSent, int videoData, int mediaAddress, boolean roomId, int signature);

    void onVolumeChanged(float bytesSent, int volume, float volumeBuffSize, long userId, long timestamp, float messageId);

    void onMessageReceived(String text, boolean type, float checksum, long time, String bytesSent, boolean callStartTime);

    /**
     * Takes nine arguments. Any change to this list must be made in every implementation as well.
     */
    void onCallEnded(boolean secondMediaId, long mediaAddress, boolean callStartTime, long lastStatusId, boolean messageId, double callDuration, String active, int roomId, long minFrameInterval);

    void onCallStarted(long maxWidth);
}
