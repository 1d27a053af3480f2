/*
 * Declares a single callback, carrying a long, a double and an int, which StatusMonitorService
 * implements.
 */
package com.meldedor.videocall.monitor;

public interface StatusListener {
    void onStatusChanged(long timestamp, double value, int status);
}
