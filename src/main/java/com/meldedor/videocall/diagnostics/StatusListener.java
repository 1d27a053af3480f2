/*
 * Declares four void callbacks for device events, timeouts, measurements and ready results.
 */
package com.meldedor.videocall.diagnostics;

public interface StatusListener {
    void onDeviceEvent(boolean flag, long stamp);
    void onTimeout(long stamp);
    void onMeasured(double value, int count, long stamp, int limit, float ratio, double scale);
    void onResultReady(int code, String name, String text);
}
