/*
 * One-method bitrate callback; IdleService answers it with a map dump and a table.
 */
package com.meldedor.videocall.service2;

public interface StatusListener {
    void onBitrateChanged(int bitrate, int errorCode, boolean isRetry, int timeoutMs);
}
