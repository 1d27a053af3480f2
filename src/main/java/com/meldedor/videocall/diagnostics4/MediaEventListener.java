/*
 * Callback contract for media events: one method reports a video format change and the other a
 * timestamp tick.
 */
package com.meldedor.videocall.diagnostics4;

public interface MediaEventListener {
    void onVideoFormatChanged(float frameRate, int width, double frames, long index, boolean
            quality, boolean completed, float height, double fps, String mode);

    void onTimestampTick(double loss, boolean verbose, long level);
}
