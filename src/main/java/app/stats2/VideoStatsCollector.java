/*
 * Collects per-video-type stream samples that arrive in batches and reports them as analytics
 * events. Each batch given to onFlush maps a video type to a list of sample maps. For each of four
 * metrics, the batch average is formatted to two decimals and appended to that type's running
 * comma-joined string in a StreamStats kept in entries. onClear later turns each type's
 * accumulated strings into one ft_rtc_video_stats event, when the session bucket is in 0..19, and
 * then empties all four strings. The constructor hands this collector to the BatchQueue as its
 * listener, along with the two timers and the Looper.
 */
package app.stats2;

import activity.CommonHelper;
import activity.StringHelper;

import analytics.AnalyticsService;

import android.os.Looper;

import app.analytics2.EventLogBuilder;

import app.batch.BatchQueue;

import app.callbacks.Task2;

import app.chat.MessageHelper;

import app.compat.AppHelper;

import app.network.params.NetworkParams;

import collections.ListHelpers;
import app.collection.CollectionUtils;

import kotlin.text.StringsKt;

import kotlin.ranges.IntRange;

import com.meldedor.lib.appjoint.AppJoint;

import logger.HashCombiner;

import unnamed.ImageCaptureHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class VideoStatsCollector implements BatchQueue.BatchListener<Map<String, ? extends Double>> {
    public static final int $stable = 0;

    /**
     * Accumulated averages per video type, in first-seen order; onFlush creates the entries and
     * nothing removes them, as onClear only resets their strings.
     */
    public final LinkedHashMap<String, StreamStats> entries;
    /**
     * Queue that receives this collector as its listener, so its batches arrive through onFlush
     * and its resets through onClear.
     */
    public final BatchQueue<Map<String, ? extends Double>> handler;

    public VideoStatsCollector(long flushTimer, long expiryTimer, Looper looper) {
        this.entries = new LinkedHashMap();
        this.handler = new BatchQueue<>(flushTimer, expiryTimer, this, looper);
    }

    @Override // app.batch.BatchQueue.BatchListener
    public final void onFlush(LinkedHashMap linkedHashMap) {
        // Each key is a video type and each value is the list of sample maps for that type in this
        // batch.
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            String videoType = (String) entry.getKey();
            List list = (List) entry.getValue();
            // Create the holder the first time a type is seen, so the appends below always have a
            // target even when its list is empty.
            if (!this.entries.containsKey(videoType)) {
                this.entries.put(videoType, new StreamStats());
            }
            final StreamStats streamStats = (StreamStats) this.entries.get(videoType);
            Iterable<Map> iterable = list;
            // Each of the four passes reads one key from every sample; a missing key gives null,
            // and calling doubleValue on it throws NullPointerException, so every sample needs all
            // four keys as Numbers.
            ArrayList bitrateList = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
            Iterator bitrateIterator = iterable.iterator();
            while (bitrateIterator.hasNext()) {
                bitrateList.add(Double.valueOf(((Number) ((Map) bitrateIterator.next()).get("bitrate")).doubleValue()));
            }
            ArrayList frameCountList = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
            Iterator frameCountIterator = iterable.iterator();
            while (frameCountIterator.hasNext()) {
                frameCountList.add(Double.valueOf(((Number) ((Map) frameCountIterator.next()).get("frameCount")).doubleValue()));
            }
            ArrayList delayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
            Iterator delayIterator = iterable.iterator();
            while (delayIterator.hasNext()) {
                delayList.add(Double.valueOf(((Number) ((Map) delayIterator.next()).get("delay")).doubleValue()));
            }
            ArrayList frozenRateList = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
            Iterator frozenRateIterator = iterable.iterator();
            while (frozenRateIterator.hasNext()) {
                frozenRateList.add(Double.valueOf(((Number) ((Map) frozenRateIterator.next()).get("frozenRate")).doubleValue()));
            }
            // The append runs only when maxOrNull returns non-null, and the value appended is the
            // batch average, not the max.
            Number maxBitrate = ListHelpers.maxOrNull(bitrateList);
            if (maxBitrate != null) {
                maxBitrate.doubleValue();
                // Example: bitrates 100 and 150 average to 125, which formats as "125.00" with
                // Locale.ENGLISH so the decimal mark is always a point; from "" the string becomes
                // "125.00," and a later batch averaging 200 makes it "125.00,200.00,".
                streamStats.bitrates = StringHelper.concat(CommonHelper.newBuilderWith(streamStats.bitrates).append(String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(ListHelpers.average(bitrateList))}, 1))).toString(), ",");
                MessageHelper.joinThree("OnMergeDatasEvent->", videoType, ":BITRATE({").append(streamStats.bitrates).append(')');
                Task2 task = AppHelper.sdkConfig;
                if (task != null) {
                    task.execute();
                }
            }
            // Same pattern as bitrate, applied to frame count.
            Number maxFrameCount = ListHelpers.maxOrNull(frameCountList);
            if (maxFrameCount != null) {
                maxFrameCount.doubleValue();
                streamStats.frameCounts = StringHelper.concat(CommonHelper.newBuilderWith(streamStats.frameCounts).append(String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(ListHelpers.average(frameCountList))}, 1))).toString(), ",");
                MessageHelper.joinThree("OnMergeDatasEvent->", videoType, ":FRAME_COUNT(").append(streamStats.frameCounts).append(')');
                Task2 task = AppHelper.sdkConfig;
                if (task != null) {
                    task.execute();
                }
            }
            Number maxDelay = ListHelpers.maxOrNull(delayList);
            if (maxDelay != null) {
                maxDelay.doubleValue();
                streamStats.delays = StringHelper.concat(CommonHelper.newBuilderWith(streamStats.delays).append(String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(ListHelpers.average(delayList))}, 1))).toString(), ",");
                MessageHelper.joinThree("OnMergeDatasEvent->", videoType, ":DELAY(").append(streamStats.delays).append(')');
                Task2 task = AppHelper.sdkConfig;
                if (task != null) {
                    task.execute();
                }
            }
            // Frozen rate follows the same pattern, so the four strings can differ in length when
            // some lists are skipped.
            Number maxFrozenRate = ListHelpers.maxOrNull(frozenRateList);
            if (maxFrozenRate != null) {
                maxFrozenRate.doubleValue();
                streamStats.frozenRates = StringHelper.concat(CommonHelper.newBuilderWith(streamStats.frozenRates).append(String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(ListHelpers.average(frozenRateList))}, 1))).toString(), ",");
                MessageHelper.joinThree("OnMergeDatasEvent->", videoType, ":FROZEN_RATE(").append(streamStats.frozenRates).append(')');
                Task2 task = AppHelper.sdkConfig;
                if (task != null) {
                    task.execute();
                }
            }
        }
    }

    @Override // app.batch.BatchQueue.BatchListener
    public final void onClear() {
        for (Map.Entry entry : this.entries.entrySet()) {
            String videoType = (String) entry.getKey();
            // For bitrates "125.00,200.00," of length 14, the range 0..12 keeps "125.00,200.00",
            // because a Kotlin IntRange substring includes its end index.
            StreamStats streamStats = (StreamStats) entry.getValue();
            // Only bitrates is checked. The other three lists may have missed flushes, so each
            // only loses a trailing separator if it has one.
            if (streamStats.bitrates.length() > 0) {
                // Drop the trailing separator from each joined list
                String bitrates = StringsKt.substring(streamStats.bitrates, new IntRange(0, streamStats.bitrates.length() - 2));
                String frameCounts = StringsKt.removeSuffix(streamStats.frameCounts, ",");
                String delays = StringsKt.removeSuffix(streamStats.delays, ",");
                String frozenRates = StringsKt.removeSuffix(streamStats.frozenRates, ",");
                // The bucket comes from the session params as a string; a non-numeric value makes
                // parseInt throw NumberFormatException, and a missing one skips reporting.
                String bucketValue = (String) NetworkParams.INSTANCE.buildSessionParams().get("bucket");
                // Only buckets 0 to 19 inclusive report, and types outside that range still have
                // their strings reset below.
                IntRange bucketRange = new IntRange(0, 19);
                Integer bucket = bucketValue != null ? Integer.valueOf(Integer.parseInt(bucketValue)) : null;
                if (bucket != null && bucketRange.contains(bucket)) {
                    StringBuilder builder = ImageCaptureHelper.concatFive("action:ft_rtc_video_stats,video_type:", videoType, ",encoded_bitrate_avg:", bitrates, ",encoded_frame_count_avg:");
                    HashCombiner.appendFour(builder, frameCounts, ",delay_avg:", delays, ",frozen_rate_avg:");
                    builder.append(frozenRates);
                    Task2 task = AppHelper.sdkConfig;
                    if (task != null) {
                        task.execute();
                    }
                    // The analytics service must be registered; otherwise onClear throws
                    // IllegalStateException before the strings of this type and any later types
                    // are reset.
                    Object service = AppJoint.Services.get(AnalyticsService.class);
                    if (service == null) {
                        throw new IllegalStateException(StringHelper.appendClassName(AnalyticsService.class, new StringBuilder("Need impl "), " interface"));
                    }
                    // The event carries the trimmed comma-joined lists under their own keys,
                    // alongside the video type.
                    EventLogBuilder event = ((AnalyticsService) service).newEvent("ft_rtc_video_stats");
                    event.put("video_type", videoType);
                    event.put("bitrate", bitrates);
                    event.put("frame_count", frameCounts);
                    event.put("delay", delays);
                    event.put("frozen_rate", frozenRates);
                    event.sampleRate = 0;
                    event.flush();
                }
            }
            // The reset runs for every type, reported or not, so the next period starts empty
            // while the entry itself stays in the map.
            streamStats.bitrates = "";
            streamStats.frameCounts = "";
            streamStats.delays = "";
            streamStats.frozenRates = "";
        }
    }

    public static final class EmptyStats {
    }

    /**
     * Four comma-joined strings of per-flush averages for one video type, each starting empty.
     */
    public static final class StreamStats {
        public String bitrates = "";
        public String frameCounts = "";
        public String delays = "";
        public String frozenRates = "";
    }
}
