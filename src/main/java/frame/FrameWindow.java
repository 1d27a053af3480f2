/*
 * Accumulates per-frame timings for one reporter over windows of about ten seconds of uptime, then
 * reports averages. record adds stage durations, the two passed-in timings, an interval value and
 * a drop-bucket count for each frame. Once 10000 ms have passed since the window's first frame,
 * flush averages over the frame count, reports when more than 20 frames were seen, and clears
 * every accumulator.
 */
package frame;

import android.os.Build;
import android.os.SystemClock;
import android.view.FrameMetrics;

import app.prefs.ApiCompat;
import app.prefs.SystemCompat;
import frames.FrameStatsListener;
import kotlin.math.MathKt;
import utils.CommonUtils;

import java.util.Arrays;

public final class FrameWindow {
    public final long[] stageTotals = new long[FrameStage.values().length];
    public final FrameStatsListener listener;
    public final int[] droppedCounts;
    public float durationSum;
    public float jankSum;
    public long windowStartMs;
    public final int[] droppedTotals;
    public float frameIntervalSum;
    public int frameCount;
    public String sourceName;


    public FrameWindow(CommonUtils reporter) {
        listener = reporter;
        // Both drop arrays are indexed by DropCategory ordinal: droppedCounts counts frames per
        // bucket and droppedTotals sums their rounded durations.
        droppedCounts = new int[DropCategory.values().length];
        droppedTotals = new int[DropCategory.values().length];
    }

    public final void flush() {
        FrameStatsListener reporter;
        // A window of 20 frames or fewer is discarded without a report, but the reset below still
        // runs.
        if(frameCount > 20) {
            jankSum /= ((float)frameCount);
            durationSum /= ((float)frameCount);
            frameIntervalSum /= ((float)frameCount);
            long[] totals = stageTotals;
            for(int index = 0, length = totals.length; index < length; ++index) {
                totals[index] = totals[index] / ((long)frameCount);
            }

            reporter = listener;
            // The last argument turns the averaged interval value into a rate; an average of
            // 16,666,667 gives about 60.
            reporter.reportFrameStats(sourceName, stageTotals, droppedCounts, jankSum, durationSum, 1000000000 / frameIntervalSum);
        }

        jankSum = 0.0f;
        durationSum = 0.0f;
        frameIntervalSum = 0.0f;
        frameCount = 0;
        Arrays.fill(stageTotals, 0L);
        Arrays.fill(droppedCounts, 0);
        Arrays.fill(droppedTotals, 0);
    }

    public final void record(String sourceName, FrameMetrics m, float totalDurationMs, float totalVsyncIntervalMs) {
        int category;
        this.listener.prepare();
        this.listener.begin();
        // The threshold is the interval times zero, so for a finite interval only a negative
        // duration is skipped.
        if (totalDurationMs < totalVsyncIntervalMs / 60 * 0) {
            return;
        }
        if (this.frameCount == 0) {
            this.windowStartMs = SystemClock.uptimeMillis();
        }
        int firstStage = FrameStage.UNKNOWN_DELAY.ordinal();
        int lastStage = FrameStage.TOTAL.ordinal();
        // Loops inclusively over the stages from UNKNOWN_DELAY to TOTAL, mapping each ordinal to
        // its FrameMetrics id through getIndices.
        for (int stage = firstStage; stage <= lastStage; stage++) {
            this.stageTotals[stage] = (this.stageTotals[stage] + m.getMetric(FrameStage.getIndices()[stage]));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            int gpuStage = FrameStage.GPU.ordinal();
            this.stageTotals[gpuStage] = (this.stageTotals[gpuStage] + ApiCompat.readFrameMetricAlt(m));
        }
        this.jankSum += totalDurationMs;
        // The rounded duration picks the bucket: 42 and up is frozen, 24 high, 9 middle, 3 normal,
        // and anything lower is best. For example, 23.6 rounds to 24, adding 1 to the high count
        // and 24 to its total.
        int dropped = MathKt.roundToInt(totalDurationMs);
        if (dropped >= 42) {
            category = DropCategory.DROPPED_FROZEN.ordinal();
            int[] counts = this.droppedCounts;
            counts[category] = (counts[category] + 1);
            counts = this.droppedTotals;
            counts[category] = (counts[category] + dropped);
        } else if (dropped >= 24) {
            category = DropCategory.DROPPED_HIGH.ordinal();
            int[] counts = this.droppedCounts;
            counts[category] = (counts[category] + 1);
            counts = this.droppedTotals;
            counts[category] = (counts[category] + dropped);
        } else if (dropped >= 9) {
            category = DropCategory.DROPPED_MIDDLE.ordinal();
            int[] counts = this.droppedCounts;
            counts[category] = (counts[category] + 1);
            counts = this.droppedTotals;
            counts[category] = (counts[category] + dropped);
        } else if (dropped >= 3) {
            category = DropCategory.DROPPED_NORMAL.ordinal();
            int[] counts = this.droppedCounts;
            counts[category] = (counts[category] + 1);
            counts = this.droppedTotals;
            counts[category] = (counts[category] + dropped);
        } else {
            category = DropCategory.DROPPED_BEST.ordinal();
            int[] counts = this.droppedCounts;
            counts[category] = (counts[category] + 1);
            counts = this.droppedTotals;
            // A negative rounded value adds nothing to the best total.
            counts[category] = (counts[category] + Math.max(dropped, 0));
        }
        this.durationSum += totalVsyncIntervalMs;
        // Each frame contributes the larger of the metric read by SystemCompat and 1e9 divided by
        // the interval argument.
        this.frameIntervalSum += Math.max((float)SystemCompat.readFrameMetric(m), (1000000000 / totalVsyncIntervalMs));
        ++this.frameCount;
        this.sourceName = sourceName;
        long elapsed = SystemClock.uptimeMillis() - this.windowStartMs;
        this.listener.end();
        // The window is timed from its first frame, so flush runs on the first frame recorded at
        // least ten seconds after it.
        if (elapsed >= 10000) {
            this.flush();
        }
    }
}
