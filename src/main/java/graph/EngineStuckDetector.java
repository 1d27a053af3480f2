/*
 * Watches an engine's playback position on its own "Detector" thread and treats a position left
 * unchanged for one timer period as a stall. onStarted2 schedules a StuckTask, onProgress copies
 * each reported position under a lock, and the task compares that position with the one it saw on
 * its previous run. On a repeat, the task logs the stall, writes a JSON dump of the engine graph
 * into a zip and restarts the engine. If progress then arrives, the stall is logged as a misreport
 * and checking resumes; stop, the error state and the Worker callback cancel the pending task.
 */
package graph;

import graph.core.EngineObserver;
import graph.core.Filter;
import graph.core.Pipeline;

import app.media.clock.Timestamp;
import app.media3.MediaThread;
import app.player3.TranscodeManager;
import app.util.ClearTask;
import media.action.BaseAction;

import worker.Worker;

import config.ConfigListener;

import android.util.ArrayMap;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;

public final class EngineStuckDetector implements Filter.FilterListener, EngineObserver, Worker, ConfigListener {
    public interface StateListener {}

    public interface ReleaseListener {}

    /**
     * A delayed action run on the detector thread after each timer period; restartDetector cancels
     * an instance and swaps in a fresh one that has not been posted.
     */
    public static final class StuckTask extends BaseAction {
        public final EngineStuckDetector detector;

        public StuckTask(EngineStuckDetector detector) {
            super(detector.detectorThread, detector.timer);
            this.detector = detector;
        }

        /**
         * Runs on the detector thread once a stall is seen. It replaces the task first, so the
         * next onProgress posts a fresh instance. It then logs the transcoder tag, session id,
         * period, position and duration, the times in milliseconds.
         */
        public final void handleEngineStuck() {
            ClearTask.logWarning("Detector", "handleEngineStuck");
            detector.restartDetector();
            ArrayMap params = new ArrayMap<>();
            // config must be a TranscodeManager.EngineListener and stateListener an EngineClient, or
            // these casts throw.
            TranscodeManager.EngineListener listener = (TranscodeManager.EngineListener) (Object) detector.config;
            params.put("type", String.valueOf(listener.transcoder.TAG));
            params.put("uuid", String.valueOf(detector.sessionId));
            params.put("position", String.valueOf(detector.position.toMillis()));
            params.put("duration", String.valueOf(listener.transcoder.duration.toMillis()));
            String statisticsLog = "StatisticsLog{mCode='engine_stuck', mParams=" + params
                    + ", mPriority=0, mPercent=100}";
            ClearTask.logWarning("StatisticsManager", "listener == null, lost: " + statisticsLog);
            ClearTask.logInfo(
                    "Detector",
                    listener.transcoder.TAG +
                            " stuck: uuid = " + detector.sessionId +
                            ", detectPeriod = " + detector.timer.toMillis() +
                            ", position = " + detector.position.toMillis() +
                            ", duration = " + listener.transcoder.duration.toMillis()
            );
            // When the engine client has no callback, the lock wait is skipped and the dump starts
            // at once.
            Filter.Callback callback = ((EngineClient) detector.stateListener).listener;
            if (callback != null) {
                Object engineLock = ((TranscodeManager) callback).lock;
                // waits until the engine lock is free before dumping
                synchronized (engineLock) {}
            }
            // The file is named only by the session id, so every stall during this detector's life
            // writes to dumpDir/<uuid>.zip and replaces the earlier dump.
            String outputPath = detector.dumpDir + "/" + detector.sessionId + ".zip";
            EngineClient engine = detector.engine;
            GraphDumper dumper = new GraphDumper(engine, outputPath);
            JSONObject dump = new JSONObject();
            // Any failure while building the JSON or writing the file is logged and swallowed;
            // try-with-resources closes the stream, which finishes the single /dump.json entry.
            try {
                try (ZipOutputStream stream = new ZipOutputStream(new FileOutputStream(outputPath))) {
                    dump.put("engine", new EngineDumper(new GraphDumper.Config()).dump(engine));
                    dump.put("link", dumper.dumpLinks());
                    dump.put("nodes", dumper.dumpNodes());
                    dump.put("threads", GraphDumper.dumpThreads());
                    String json = dump.toString();
                    stream.putNextEntry(new ZipEntry("/dump.json"));
                    stream.write(json.getBytes(StandardCharsets.UTF_8));
                    stream.flush();
                }
            } catch (Exception e) {
                ClearTask.logError("EngineInfoDumper", "Dump error: " + e.toString());
            }
            // The engine is restarted whether or not the dump was written, so a failed dump does not
            // leave it stuck.
            ((EngineClient) detector.stateListener).restart();
        }

        /**
         * Reads the latest position and saves it as lastPosition under the lock shared with
         * onProgress. Both start at zero, so if no progress arrives within the first period the
         * engine counts as stuck. For example, 1200 ms at two runs in a row is a stall, while 1200
         * ms then 1250 ms is not. Stall handling runs outside the lock, so a slow dump does not
         * block onProgress.
         */
        @Override
        public final void doWork() {
            final boolean positionRepeat;
            synchronized (detector.lock) {
                positionRepeat = detector.position.equals(detector.lastPosition);
                detector.lastPosition.nanos = detector.position.nanos;
                if (positionRepeat) {
                    // The flag lets the next onProgress or doWork see that a stall was declared
                    // and report it as a misreport.
                    detector.reportPending = true;
                }
            }
            if (positionRepeat) {
                handleEngineStuck();
            }
        }
    }

    /**
     * The field is replaced by restartDetector, so it must be read afresh each time rather than
     * cached.
     */
    public StuckTask stuckTask;
    public final EngineClient engine;
    /**
     * Random per detector instance; it tags every log line and names the dump file.
     */
    public final String sessionId = UUID.randomUUID().toString();
    public final StateListener stateListener;
    public final String dumpDir;
    public final Timestamp timer;
    /**
     * Guards position, lastPosition and the check-and-clear of reportPending between the caller's
     * thread and the detector thread.
     */
    public final Object lock = new Object();
    public final MediaThread detectorThread;
    public final ReleaseListener config;
    public final Timestamp position = new Timestamp(0L);
    public final Timestamp lastPosition = new Timestamp(0L);
    /**
     * Set by a detected stall and cleared by whichever of onProgress or doWork consumes it first.
     */
    public volatile boolean reportPending = false;

    public EngineStuckDetector(
            String dumpDir,
            StateListener onEngineStuck,
            EngineClient engine,
            Timestamp timer,
            TranscodeManager.EngineListener config) {
        this.dumpDir = dumpDir;
        this.stateListener = onEngineStuck;
        this.engine = engine;
        this.timer = timer;
        this.config = config;
        // The dedicated thread runs the stall checks and dumps off the caller's thread until
        // onReleased stops it.
        detectorThread = new MediaThread("Detector");
        detectorThread.start();
        stuckTask = new StuckTask(this);
    }

    @Override
    public final void onStarted2() {
        String statisticsLog = "StatisticsLog{mCode='engine_start_succeeded', mParams="
                + String.valueOf(new ArrayMap()) + ", mPriority=0, mPercent=100}";
        ClearTask.logWarning("StatisticsManager", "listener == null, lost: " + statisticsLog);
        // The first check runs one timer period after the engine starts.
        detectorThread.postDelayedTask(stuckTask, timer);
    }

    @Override
    public final void onProgress(Timestamp timestamp) {
        final boolean reportPending;
        synchronized (lock) {
            position.nanos = timestamp.nanos;
            reportPending = this.reportPending;
            if (reportPending) {
                this.reportPending = false;
            }
        }
        if (reportPending) {
            reportMisreport();
            detectorThread.postDelayedTask(stuckTask, timer);
        }
    }

    @Override
    public final void onStateChanged(Pipeline.PipelineState oldState, Pipeline.PipelineState newState) {
        if (Pipeline.PipelineState.STATE_ERROR == newState) {
            restartDetector();
        }
    }

    /**
     * Cancels checking and reports a pending stall as a misreport, but does not schedule another
     * check.
     */
    @Override
    public final void doWork() {
        restartDetector();
        final boolean reportPending;
        synchronized (lock) {
            reportPending = this.reportPending;
            if (reportPending) {
                this.reportPending = false;
            }
        }
        if (reportPending) {
            reportMisreport();
        }
    }

    @Override
    public final void onStopped2() {
        restartDetector();
    }

    @Override
    public final void onReleased() {
        detectorThread.stopThread();
    }

    /**
     * Logs the same fields as a stall, under the engine_stuck_mistake code.
     */
    public final void reportMisreport() {
        ArrayMap params = new ArrayMap<>();
        TranscodeManager.EngineListener listener = (TranscodeManager.EngineListener) (Object) config;
        params.put("type", String.valueOf(listener.transcoder.TAG));
        params.put("uuid", String.valueOf(sessionId));
        params.put("position", String.valueOf(position.toMillis()));
        params.put("duration", String.valueOf(listener.transcoder.duration.toMillis()));
        String statisticsLog = "StatisticsLog{mCode='engine_stuck_mistake', mParams=" + params
                + ", mPriority=0, mPercent=100}";
        ClearTask.logWarning("StatisticsManager", "listener == null, lost: " + statisticsLog);
        ClearTask.logInfo(
                "Detector",
                listener.transcoder.TAG +
                        " misreport: uuid = " + sessionId +
                        ", detectPeriod = " + timer.toMillis() +
                        ", position = " + position.toMillis() +
                        ", duration = " + listener.transcoder.duration.toMillis()
        );
    }

    /**
     * The new task is not posted here; checking resumes only when onStarted2 or onProgress posts
     * it.
     */
    public final void restartDetector() {
        stuckTask.cancel();
        stuckTask = new StuckTask(this);
    }
}
