/*
 * Tracks a frame count and turns it into an average frame rate for logging. FrameCountTask runs on
 * the reporter's own MediaThread with SAMPLE_INTERVAL. On each run it takes and zeroes frameCount,
 * then adds that value to the counters in the attached sink. After 60 samples it computes the
 * integer average, logs it, builds a statistics record that is only logged as lost, and resets the
 * counters.
 */
package app.stats4;

import app.ui4.AppLog;
import android.util.ArrayMap;

import app.media.clock.Timestamp;
import app.media3.MediaThread;
import app.render.SurfaceViewRenderer;

import config.ConfigListener;

import media.action.BaseAction;

import java.util.concurrent.atomic.AtomicInteger;

public final class FrameStatsReporter implements ConfigListener {

    /**
     * One second, passed to BaseAction as the task's interval. If the action repeats at this
     * interval, one report covers about 60 seconds of frames.
     */
    public static final Timestamp SAMPLE_INTERVAL = Timestamp.fromSeconds(1);

    public final MediaThread executor;

    public ReportSink callback;

    /**
     * getAndSet(0) in doWork reads and zeroes the count in one atomic step. An increment from
     * another thread therefore lands either in this sample or in the next one, and is never lost
     * between the read and the reset.
     */
    public final AtomicInteger frameCount;

    public FrameRateLimiter limiter;

    public final boolean enabled = false;

    /** The sampling task app.render.SurfaceViewRenderer schedules on start and cancels on stop. */
    public BaseAction task;

    public FrameStatsReporter(String name) {
        // The thread created here becomes executor, which FrameCountTask passes to BaseAction as
        // the place where it runs.
        MediaThread handlerThread = new MediaThread(name);
        frameCount = new AtomicInteger(0);
        executor = handlerThread;
    }

    public interface ReportSink {}

    public static final class FrameCountTask extends BaseAction {
        public final FrameStatsReporter owner;

        public FrameCountTask(FrameStatsReporter owner1) {
            super(owner1.executor, SAMPLE_INTERVAL);
            owner = owner1;
        }

        @Override
        public final void doWork() {
            FrameStatsReporter reporter = owner;
            // The count is taken before the sink check, so with no sink attached the frames of
            // that interval are discarded.
            int cur = reporter.frameCount.getAndSet(0);
            ReportSink sink = reporter.callback;
            if (sink != null) {
                // The sink must be a SurfaceCounters. Here sampleCount counts samples and frameTotal
                // accumulates frames.
                SurfaceViewRenderer.SurfaceCounters counters = (SurfaceViewRenderer.SurfaceCounters) sink;
                int n = counters.sampleCount;
                counters.sampleCount = n + 1;
                int frames = counters.frameTotal + cur;
                counters.frameTotal = frames;
                // 每累计 60 次采样输出一次平均帧率
                if (n + 1 >= 60) {
                    // Integer division truncates the result. For example, 1790 frames over 60
                    // samples gives 1790 / 60 = 29, not 29.8.
                    int fps = frames / (n + 1);

                    AppLog.logInfo("SurfaceViewRenderer", "report fps: " + fps);
                    ArrayMap<String, String> params = new ArrayMap<String, String>();
                    params.put("ext0", String.valueOf(fps));
                    String statisticsLog = "StatisticsLog{mCode='preview_render_frame_rate', mParams=" + params
                            + ", mPriority=0, mPercent=100}";
                    // The record is logged at warn level and goes nowhere else.
                    AppLog.logWarn("StatisticsManager", "listener == null, lost: " + statisticsLog);

                    // Zeroing both fields starts a fresh 60-sample window. Without the reset, the
                    // check would pass on every later sample and the average would cover all time
                    // since start.
                    counters.sampleCount = 0;
                    counters.frameTotal = 0;
                }
            }
        }
    }

}
