/*
 * Declares eight callbacks for reset, start, stop, incoming data, state changes, progress, range
 * changes and text messages. All of them return void.
 */
package com.meldedor.videocall.diagnostics;

public interface EventSink {
    void onReset();
    void onStart();
    void onStop();
    void onDataReceived(double value, long stamp, int count, long start, long end, long total, String name, double limit);
    void onStateChanged(int state, boolean flag);
    void onProgress(float ratio, int count, long stamp);
    void onRangeChanged(float width, float height);
    void onMessage(String text, boolean flag, float ratio, long stamp, float scale);

}
