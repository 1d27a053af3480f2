/*
 * Declares six void callbacks: a tick with a timestamp, a configuration change, a result with a
 * success flag, a start, a text message, and a progress update with a time range.
 */
package com.meldedor.videocall.diagnostics;

public interface EventListener2 {

    void onTick(long timestamp);

    void onConfigChanged(boolean enabled, String label, float scale, int count, boolean visible, int limit, boolean verbose, String message);

    void onResult(String result, boolean success);

    void onStart();

    void onMessage(String message);

    void onUpdate(int count, float scale, boolean enabled, float ratio, long startTime, long endTime, float progress, String label);
}
