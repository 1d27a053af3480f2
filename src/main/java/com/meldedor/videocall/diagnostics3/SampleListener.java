/*
 * Declares a callback with four notifications, for events, progress, samples and charging status,
 * each receiving its data as primitives or a String.
 */
package com.meldedor.videocall.diagnostics3;

public interface SampleListener {

    void onEvent(int code, String message, long timestamp, double token, float param1, int param2,
            float param3);

    void onProgress(float param1, long l);

    void onSample(long timestamp, float batteryLevel, float temperature, double token);

    void onStatus(boolean isCharging, float level, long timestamp);
}
