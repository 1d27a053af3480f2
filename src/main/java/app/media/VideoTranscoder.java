/*
 * Prepares a compression run for a video. It picks a cache directory, opens a PlaybackSession on
 * it and, in startTranscode, turns the source's size-per-duration rate into a quality percentage.
 * It then builds a VideoCompressConfig and posts a session handle with a checked play range. The
 * cache directory is a static shared by every instance; the constructor switches it to the
 * internal cache dir when no external one exists, and reports that case or any failure as an
 * analytics event. If the session was never created, startTranscode only builds the config.
 */
package app.media;

import android.content.Context;

import androidx.appcompat.app.bC;

import activity.MiscUtils;
import app.analytics.EventReporter2;
import app.crypto.MediaHelper;
import app.helpers.AppHelper;
import app.login.HelperFunctions;
import app.media.clock.Timestamp;
import app.player3.PlaybackSession;
import app.player3.PlayerDefaults;
import app.ui4.AppLog;
import app.log.LogUtils;
import eventutil.EventOutlines;

import java.io.File;

public final class VideoTranscoder {
    // left null when there is no external cache dir so the constructor falls back to the internal one
    public static String cacheDir = AppHelper.appContext.getExternalCacheDir() != null
            ? String.valueOf(AppHelper.appContext.getExternalCacheDir()) : null;

    /**
     * Target rate, in the same units as the rate computed in startTranscode; 184320 is 180 × 1024.
     */
    public static final int TARGET_BYTES_PER_SECOND = 184320;

    public static int runCount = 0;
    public final Context context;
    /**
     * Stays null if anything in the constructor throws before it is assigned, and then
     * startTranscode skips posting.
     */
    public PlaybackSession transcoder;
    /**
     * Replaced on each startTranscode call.
     */
    public VideoCompressConfig compressConfig;

    public VideoTranscoder(Context context2) {
        this.context = context2;
        try {
            String dir = cacheDir;
            // Covers both a missing external cache dir and an empty path. The static is
            // overwritten, so later instances reuse the internal path.
            if (dir == null || dir.length() == 0) {
                cacheDir = AppHelper.appContext.getCacheDir().toString();
                EventReporter2 reporter = new EventReporter2(MediaHelper.decode("cevkqpawrnqcfaxkfgq"));
                reporter.putParam(MediaHelper.decode("rcvj"), cacheDir);
                reporter.putParam(MediaHelper.decode("uwdacevkqp"), MediaHelper.decode("fktagorv{"));
                EventReporter2.sendDefault(reporter, false, 3);
                String tag = AppLog.TAG;
                AppLog.logDebug(MediaHelper.decode("fs/XkfgqVtcpueqfg"),
                        MediaHelper.decode("gorv{ ecejgFktRcvj?") + cacheDir);
            }

            String path = cacheDir;
            int defaultLevel = PlayerDefaults.DEFAULT_INDEX;
            this.transcoder = new PlaybackSession(path);
            String tag = AppLog.TAG;
            AppLog.logDebug(MediaHelper.decode("fs/XkfgqVtcpueqfg"),
                    MediaHelper.decode("ecejgFktRcvj?") + cacheDir);
        } catch (Exception throwable) {
            // Runs when the fallback reporting or session construction throws. It creates the
            // directory if it is missing, then reports the message with whether the directory now
            // exists.
            try {
                String tag = AppLog.TAG;
                AppLog.logDebug(MediaHelper.decode("fs/XkfgqVtcpueqfg"),
                        MediaHelper.decode("gzegrvkqp ecejgFktRcvj?") + cacheDir);
                File dirFile = new File(cacheDir);
                if (!dirFile.exists()) {
                    dirFile.mkdirs();
                }

                EventReporter2 reporter = new EventReporter2(MediaHelper.decode("cevkqpawrnqcfaxkfgq"));
                reporter.putParam(MediaHelper.decode("gttqt"), String.valueOf(throwable.getMessage()));
                reporter.putParam(MediaHelper.decode("rcvj"), cacheDir);
                reporter.putParam(MediaHelper.decode("gzkuv"), String.valueOf(dirFile.exists()));
                reporter.putParam(MediaHelper.decode("uwdacevkqp"), MediaHelper.decode("fktagttqt"));
                EventReporter2.sendDefault(reporter, false, 3);
            } catch (Exception e2) {
                // If that reporting also throws, the error is logged and a shorter event with the
                // message and path is sent.
                String tag = AppLog.TAG;
                AppLog.logError(MediaHelper.decode("fs/XkfgqVtcpueqfg"), MediaHelper.decode("g?") + e2);
                EventReporter2 rep = new EventReporter2(MediaHelper.decode("cevkqpawrnqcfaxkfgq"));
                rep.putParam(MediaHelper.decode("gttqt"), String.valueOf(e2.getMessage()));
                rep.putParam(MediaHelper.decode("rcvj"), cacheDir);
                EventOutlines.putDecodedAndSend("gttqt", rep, MediaHelper.decode("uwdacevkqp"), rep, false, 3);
            }
        }
    }

    public static void reportResult() {
        String tag = AppLog.TAG;
        String logTag = MediaHelper.decode("fs/XkfgqVtcpueqfg");
        LogUtils.appendAndLog(new StringBuilder().append(MediaHelper.decode("ewtUvcvg?")), runCount, logTag);
        // Reset after logging, so each call reports only the count since the previous one.
        runCount = 0;
    }

    public final void startTranscode(long srcDurationUs, long srcSizeBytes, String uri) {
        // Size divided by duration/1000 gives the source rate. For example, 10,000,000 bytes over
        // a duration of 20000 gives 500000. A zero duration gives Infinity, or NaN when the size
        // is also zero.
        float bitrateBytes = srcSizeBytes / (srcDurationUs / 1000.0F);
        String tag = AppLog.TAG;
        String logTag = MediaHelper.decode("fs/XkfgqVtcpueqfg");
        String sizeLabel = MediaHelper.decode("qtkUgeqpfUk|g?");
        String targetLabel = MediaHelper.decode(".QPGaUGEQPFaUK\\G?");
        int targetBytesPerSecond = TARGET_BYTES_PER_SECOND;
        AppLog.logInfo(logTag, sizeLabel + bitrateBytes + targetLabel + targetBytesPerSecond
                + MediaHelper.decode(".fwtcvkqp?") + srcDurationUs);
        // Share of the source rate that meets the target: 18,432,000 / 500000 = 36.86, cast down
        // to 36. An Infinity or NaN rate casts to 0, and a zero rate gives Integer.MAX_VALUE. The
        // clamps below turn these into 4 and 100.
        int targetPercentage = (int) (targetBytesPerSecond * 100 / bitrateBytes);
        if (targetPercentage <= 4) {
            targetPercentage = 4;
        }

        // Capped at 100 when the source rate is already at or below the target.
        if (targetPercentage > 100) {
            targetPercentage = 100;
        }

        AppLog.logInfo(MediaHelper.decode("fs/XkfgqVtcpueqfg"),
                MediaHelper.decode("vtcepueqfgTcvkq<") + targetPercentage);

        this.compressConfig = new VideoCompressConfig(targetPercentage,
                this.context,
                uri,
                cacheDir);
        String qualityTag = MediaHelper.decode("fs/XkfgqVtcpueqfg");
        LogUtils.appendAndLog(new StringBuilder().append(MediaHelper.decode("vctigvSwcnkv{?")), targetPercentage, qualityTag);

        VideoCompressConfig config = this.compressConfig;
        if (config != null) {
            PlaybackSession playbackSession = this.transcoder;
            if (playbackSession != null) {
                AppLog.logDebug(playbackSession.TAG, "prepare() called");
                bC start = config.getTopBar();
                bC end = config.getBottomBar();
                AppLog.logDebug(playbackSession.TAG,
                        "setPlayRange(): startTime = " + ((Timestamp) start.value).nanos / 1000L + ", endTime = "
                        + ((Timestamp) end.value).nanos / 1000L);
                // Rejects a start that is negative or after the end, before any session state is
                // changed.
                if (((Timestamp) start.value).isNegative() || ((Timestamp) start.value).isAfter((Timestamp) end.value)) {
                    throw new IllegalArgumentException(HelperFunctions.appendToString(
                            new StringBuilder("Illegal range: start = ")
                                    .append(((Timestamp) start.value).nanos).append("ns, end = "),
                            ((Timestamp) end.value).nanos, "ns"));
                }
                Timestamp startTime = playbackSession.startTime;
                Timestamp requestedStart = (Timestamp) start.value;
                // Writes into the session's existing Timestamp objects instead of replacing them.
                startTime.nanos = requestedStart.nanos;
                // End is clipped to the session duration, both compared in microseconds. For
                // example, a 12,345,678,901 ns request against a 10 s duration becomes 10,000,000
                // µs. Multiplying back by 1000 drops any sub-microsecond part.
                long endUs = Math.min(((Timestamp) end.value).nanos / 1000L, playbackSession.duration.nanos / 1000L);
                Timestamp endTime = playbackSession.endTime;
                endTime.nanos = endUs * 1000L;
                // Posted last, after the start and end have been written.
                playbackSession.post(new PlaybackSession.SessionHandle(playbackSession, config));
            }
        }

    }

}
