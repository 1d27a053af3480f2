/*
 * Sets the number of video frames played on a PlaybackMetrics builder, passing count through
 * unchanged.
 */
package app.telemetry;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsHelper {

    public static void applyFramesPlayed(PlaybackMetrics.Builder builder, int count) {
        builder.setVideoFramesPlayed(count);
    }
}
