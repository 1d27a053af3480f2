/*
 * Config listener that holds frame counters, timestamps and a callback for frame-rate reports. The
 * constructor derives its two fixed values from the frame rate.
 */
package app.stats4;

import config.ConfigListener;

public final class FrameRateLimiter implements ConfigListener {

    public final int reportFrameCount;

    public FrameCallback callback;

    public int frameCount, framesInWindow;

    public long lastFrameTime;
    public long lastReportTime;

    public final long frameIntervalMs;

    public long windowStart;

    /**
     * For 30 fps, reportFrameCount is 1800 and frameIntervalMs is 33 by integer division. An fps
     * of 0 throws ArithmeticException at the division.
     */
    public FrameRateLimiter(int fps) {
        reportFrameCount = fps * 60;
        frameIntervalMs = 1000 / fps;
    }

    public interface FrameCallback {
        void onReport(int count, long begin, long end);
    }
}
