/*
 * Two callbacks, for updates and for readiness, which ClockActivity implements by running its
 * helper methods with fixed arguments.
 */
package com.meldedor.videocall.hifcavful3d.videocall.ui;

public interface NotifyListener {

    void notifyUpdate(boolean state, long value, float threshold, int duration, double ratio);

    void notifyReady(boolean ready, float rate, double latency, float min, float max, boolean stable, double accuracy, long timestamp);
}
