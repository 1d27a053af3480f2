/*
 * Declares seven void callbacks in blank-line-separated groups; MediaEventService implements all
 * of them, so a signature change here must be mirrored in that class.
 */
package com.meldedor.videocall.service3;

public interface MediaEventListener
{
    void onProgress(long pos, boolean playing, float position);
    void onMetricsReport(float collapse, float bitrateMode, double milliseconds, double bitrate, double currentTime, int loadedmetadata, float vertical, String retryDelay, long initialDelay);
    void onErrorReport(float bitrateMode, long collapse, int bitrate, int reversed, String initialDelay, double currentTime, long yAxis);

    void onStateChanged(boolean currentTime, double mediaError, int bitrate, String buffering);
    void onModeChanged(boolean parsedUrl, int bitrate);
    /**
     * onReset is the only callback here without parameters.
     */
    void onReset();

    void onStatusChanged(boolean currentTime, boolean mediaError, float bitrate);
}
