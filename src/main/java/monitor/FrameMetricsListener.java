package monitor;

import android.view.FrameMetrics;

/** Receives the frame metrics of a window (frame/FrameMetricsCollector records them). */
public interface FrameMetricsListener {
    void onFrameMetricsAvailable(String source, FrameMetrics metrics, float durationMs, float intervalNs);
}
