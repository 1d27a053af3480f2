/*
 * Declares the callbacks that VideoCallActivity implements: call ready, timer tick and sensor
 * update.
 */
package com.meldedor.videocall.ui;

public interface CallEventHandler {
    void onCallReady();
    void onTimerTick(long elapsedMs,float batLvl,float pulseMinor,double bootCount,boolean prefetchOnViewVisible,String nativeTtsLanguage);
    void onSensorUpdate(double ax,float ay,float az,double mag,double azLabel);
}
