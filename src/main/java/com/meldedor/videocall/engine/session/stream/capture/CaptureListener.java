/*
 * Callback contract for capture events: session start, received events, configuration changes,
 * timer ticks and data sync, each passed as raw primitive and String values. CaptureService
 * implements all five methods.
 */
package com.meldedor.videocall.engine.session.stream.capture;

public interface CaptureListener {

    void onSessionStart(long firstLong, String text, int firstInt, long secondLong, int secondInt, double number);

    void onEventReceived(String firstText, String secondText, int number, float firstFloat, float secondFloat, long longValue);

    void onConfigChanged(String text, float number);

    void onTimerTick(long longValue, float number);

    void onDataSync(int firstInt, int secondInt, boolean firstFlag, float floatValue, String firstText, boolean secondFlag, String secondText, long longValue, double doubleValue);
}
