/*
 * Declares eight service callbacks covering setup, screen configuration, counters, status
 * messages, metrics, progress, preferences and state sync. CallbackService implements all eight,
 * each by running a fixed sequence of its own helpers with constant arguments.
 */
package com.meldedor.videocall.hifcavful3d.OOGA.toTQkwmgK.service;

public interface ServiceCallbacks {
    public void startSetup();
    public void configureScreen(float ab, float size, boolean enableDebug, double ms2, float scaleRate, int maxRetries, int customThreshold);
    public void refreshCounters(int ms, long fps, long future);
    public void showStatusMessage(String pref, double temp, float scale2, boolean msgQueue, int delta, boolean cRunning);
    public void updateMetrics(double newState, int offsetX, int offsetY, float ms, double size2, boolean isSuccess);
    public void notifyProgress(int ab, double percent, String cardId);
    public void applyPreferences(double a, long retry, boolean fDelay, String orientation, int threadCount, float tries, double a2, boolean mail);
    public void syncState(float backoffFactor, float temp, boolean isRunning, long window, String status);
}
