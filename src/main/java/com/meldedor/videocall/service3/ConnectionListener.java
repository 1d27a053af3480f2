/*
 * Declares eight void callbacks, onConnecting through onNetworkChanged, that MediaEventService
 * implements next to MediaEventListener and StreamListener; because that class is concrete it must
 * define every one of them, so any method added or changed here has to be matched there.
 */
package com.meldedor.videocall.service3;

public interface ConnectionListener
{
    void onConnecting(String reason, long milliseconds, int bitrate, long ms, float bitrateChange);
    void onConnected(int connectionTimeout, long initialDelay, int bitrateMode);
    void onDisconnected(boolean isMobileNetwork, boolean netBufferedValue, boolean connectionTimeout, float isMobileNetworkDebug);
    void onRetry(int container, double connected, long totalMemory, boolean widthRatio, float retryDelay, double watchdogTimeMillis);
    /**
     * onClose is the only callback in this interface with no parameters.
     */
    void onClose();
    void onAckReceived(boolean isMobileNetworkDebug, double ms, int widthRatio);
    void onPeerLeft(long millis, int percentMem, String v1, float mainActivity, boolean bitrateMode, long retryDelay, long metrics);
    void onNetworkChanged(float errorMax, double vertical, boolean watchdogTimeout, boolean isNetworkMetered, float videoViewHeight, boolean name, String mediaError);
}
