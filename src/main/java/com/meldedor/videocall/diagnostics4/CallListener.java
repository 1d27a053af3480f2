/*
 * Declares call callbacks with their values passed as separate primitive or string arguments.
 * onConnected and onDisconnected take no arguments, and the interface holds no state.
 */
package com.meldedor.videocall.diagnostics4;

/**
 * Call events that DiagnosticsActivity receives, passed as separate primitive and string values.
 */
public interface CallListener {
    void handleStateChange(float volume, double progress, double offset, float value, int state, String filter, boolean flag);

    void onMessageReceived(String message, boolean flag, String translated, int param, float hint, long senderId);

    void onSnapshot(boolean value, int index, int snapshot, long timestamp);

    void onConnected();

    void onError(String message);

    void onDisconnected();

    void onQualityChanged(float strength, double quality);

    void onSessionUpdate(double currentTime, String text, double tolerance, double startTime, String key, double sessionStartTime, boolean alarm, float operatorStartTime);
}
