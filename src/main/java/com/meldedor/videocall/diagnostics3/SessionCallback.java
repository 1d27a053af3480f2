/*
 * Declares the callbacks a session implementer must provide: bitrate adjustment, session setup,
 * event delivery, reset, coordinates, mute state and layout updates. The interface itself imposes
 * no call order or shared state.
 */
package com.meldedor.videocall.diagnostics3;

public interface SessionCallback {
    void adjustBitrate(int level, float scale, boolean enabled, float ratio, int limit, double minValue, double maxValue, float weight, float factor);

    void configureSession(long sessionId, double ratio, long timeout, int mode, long startTime, String label);

    void onSessionEvent(int code, long timestamp, String name, String detail, float value, String extra, int flags, float weight);

    void reset();

    void setCoordinates(double x, double y);

    void setMuted(boolean muted);

    void updateLayout(int width, float scale, double ratio, float offsetX, float offsetY, long timestamp, int flags, boolean visible, String label);
}
