/*
 * Declares the eight void callbacks that CallSessionService implements: session start, stop and
 * pause, plus volume, metric, clock, bitrate and event calls that carry their values as
 * parameters. The interface keeps no state and imposes no call order.
 */
package com.meldedor.videocall.call3;

public interface CallListener {
    void startSession();

    void stopSession();

    void adjustVolume(double level, int step);

    void updateMetrics(double rate, float ratio, long sent, long received, boolean reset);

    void syncClock(long offset, double drift, long start, long end, float scale);

    void configureBitrate(long bitrate, float quality, int channels, boolean adaptive, double minFactor, double maxFactor);

    void pauseStream();

    void handleEvent(long eventId, long timestamp, boolean handled, int type, int code, int flags);
}
