/*
 * Six callbacks covering ticks, metric updates, resets, and status, detail and event reports;
 * ClockActivity implements each by calling its helpers with fixed literal arguments.
 */
package com.meldedor.videocall.hifcavful3d.videocall.ui;

public interface EventHandler {

    void scheduleTick(long value);

    void updateMetrics(float rate, double latency, boolean state, long time, long window);

    void resetState();

    void reportStatus(int code, String message, float value, double ratio);

    void reportDetails(String title, String header, float value, float limit, String tag, int code, double ratio, boolean state);

    void reportEvent(double value, String info, String source, boolean state, long duration);
}
