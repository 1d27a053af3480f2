/*
 * Declares two callbacks, an entry recorder and a retry scheduler, which CallbackService
 * implements alongside ServiceCallbacks and ServiceMarker.
 */
package com.meldedor.videocall.hifcavful3d.OOGA.toTQkwmgK.service;

public interface LogCallbacks {
    public void recordEntry(String cardId, int retries, float backoffFactor, long interval, double rate, double totalDuration, int a1, double size);
    public void scheduleRetry(long delay);
}
