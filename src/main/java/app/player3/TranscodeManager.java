/*
 * Runs a media transcode on one shared worker thread: public calls such as start, stop and release
 * are wrapped in tasks and posted to that thread, and the graph engine reports state changes and
 * progress back through listeners. PrepareTask checks the host's source, output folder, time range
 * and quality, and copies content URIs into a cache folder. It then builds a filter graph with a
 * video chain and, when the source has audio, an audio chain, both passing through a shared
 * TimestampSynchronizer into a broadcaster node. After the engine prepares, the longest track
 * duration bounds minTime, listeners get onPrepared and a duration change, and prepared is set so
 * a later PrepareTask only prepares the engine again. Failures are packed into a numeric code and
 * sent through onEngineError, which puts the notification at the front of the worker queue.
 */
package app.player3;

import activity.StringHelper;

import app.duration.DurationListener;
import app.graph.LinkInfo;
import app.graph.node.VideoScaleNode;
import app.graph.node.AudioFallbackNode;
import processor.SampleConvertProcessor;
import processor.EndpointHandler;
import app.graph.node.AudioSyncCache;
import processor.OnScreenWindow;
import app.graph.node.AudioInputNode;
import app.graph.node.FramePacerNode;
import processor.StreamRangeLimiter;
import app.graph.node.VideoOutputNode;
import processor.TimestampSynchronizer;
import app.listener.PlayerListener;
import app.media.cache.CachePolicy;
import app.media.clock.PinUtils;
import app.media.clock.Timestamp;
import app.media.encode.EncoderConfig;
import app.media.extract.AbstractMediaExtractSource;
import app.media.extract.MediaExtractSource;
import app.media.mux.MuxConfig;
import app.media.progress.ProgressCallback;
import mux.AudioMuxLinkState;
import mux.VideoTranscodeState;
import app.media3.MediaThread;
import app.media3.ScaleMode;
import app.media3.StreamFormat;
import app.preview.PreviewHost;
import app.preview.Resolution;
import app.render.ListenerBroadcaster;
import app.thread.ThreadPools;
import audio.node.NodeBase;
import sound.AudioFormat;
import com.sns.Infrastructure.media.sdk.utils.MediaFiles;
import com.sns.Infrastructure.media.sdk.utils.TaskDispatcher;
import common.TaggedPair;
import graph.EngineStuckDetector;
import graph.GraphEngine;
import graph.core.Filter;
import graph.core.FilterNode;
import graph.core.Pipeline.PipelineState;
import graph.core.MediaInfo;
import graph.core.Pin;
import graph.core.PinConnectResult;
import graph.core.Marker;
import graph.core.Pipeline;
import graph.core.StateListener;
import app.util.ClearTask;
import unnamed.Strings;

import android.content.ContentResolver;
import android.media.MediaFormat;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.appcompat.app.bC;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Abstract base whose prepare and progress paths cast the manager to PlaybackSession and the
 * prepare task to PlaybackSession.SessionHandle, so only that subclass pairing works with
 * PrepareTask and ProgressListener. Any other subclass gets a ClassCastException the first time
 * those paths run. The constructor registers the manager with its own engine as a StateListener.
 */
public abstract class TranscodeManager<T> implements StateListener, Filter.Callback {
    /**
     * Zero delay used by post, so posted tasks run as soon as the worker reaches them in queue
     * order.
     */
    public static final Timestamp ZERO = Timestamp.fromMillis(0L);
    /**
     * Shared with every posted task through task.dispatcher. Its pendingTasks list records the
     * tasks handed to the worker, and its monitor guards both the add and the post, so a task the
     * worker refuses is removed under the same lock.
     */
    public final TaskDispatcher dispatcher;
    public final GraphEngine engine;
    /**
     * PlayerListeners that receive onPrepared(payload) when a PrepareTask succeeds. The iterator
     * of a LinkedBlockingDeque is weakly consistent, so other threads can add listeners during
     * delivery without a ConcurrentModificationException.
     */
    public final LinkedBlockingDeque<PlayerListener> taskQueue;
    /**
     * Set to true only at the end of a successful PrepareTask. While it is true, a later
     * PrepareTask skips validation and graph building and calls engine.prepare directly.
     */
    public boolean prepared = false;
    public final Object lock = new Object();
    /**
     * Origin of the transcode timeline. ProgressListener subtracts it from every reported time,
     * and totalTime is measured from it.
     */
    public final Timestamp startTime = new Timestamp(0);
    /** End of the range a seek hands to the range limiters (SeekTask); open until set. */
    public final Timestamp endTime = new Timestamp(Long.MAX_VALUE);
    /**
     * Upper bound of the reported span. It starts at Long.MAX_VALUE nanoseconds, and a successful
     * prepare lowers it to the longest track duration, but only when that duration is shorter.
     */
    public final Timestamp minTime = new Timestamp(Long.MAX_VALUE);
    /**
     * Longest track duration in nanoseconds once prepare succeeds. It stays Long.MAX_VALUE until
     * then, and also when no track reports durationUs.
     */
    public final Timestamp duration = new Timestamp(Long.MAX_VALUE);
    /**
     * Span written by minTime.diffInto(startTime, totalTime) in onProgress and after prepare. Its
     * microsecond value is the denominator of the progress fraction and is the duration logged to
     * duration listeners.
     */
    public final Timestamp totalTime = new Timestamp(0);
    public final String TAG = "TranscodeManager";
    /** The worker thread every manager's tasks and graph engine run on; started with the class. */
    public static final MediaThread WORKER = new MediaThread("TranscodeManager");

    static {
        // Runs once at class initialisation, so the worker is already running before any
        // constructor builds a GraphEngine on it and before any instance posts a task.
        WORKER.start();
    }

    /**
     * Creates the working directory and its dump subfolder, then builds the engine on WORKER.
     * Throws IllegalArgumentException when path cannot become a directory, for example when a
     * regular file of that name already exists.
     */
    public TranscodeManager(String path) {
        // The engine clock is GraphEngine's default clock.
        Timestamp clockSource = GraphEngine.DEFAULT_CLOCK;
        this.dispatcher = new TaskDispatcher();
        this.taskQueue = new LinkedBlockingDeque<>();
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The result of mkdirs is not checked directly. This check catches both a path that could
        // not be created and an existing entry that is not a directory.
        if (!dir.isDirectory() || !dir.exists()) {
            throw new IllegalArgumentException("illegal directory");
        }
        // The dump folder is made with single-level mkdir, which works because the parent was
        // ensured just above. The result of mkdir is ignored, and the engine receives the dump
        // path either way.
        String dumpPath = StringHelper.concat(path, "/dump");
        File dumpFile = new File(dumpPath);
        if (!dumpFile.exists()) {
            dumpFile.mkdir();
        }
        this.engine = new GraphEngine(WORKER, StringHelper.concat(path, "/dump"), clockSource, new EngineListener(this));
        // The engine's listener list is synchronized on itself, so registration takes the same
        // monitor. Being in this list is what makes onStateChanged receive pipeline transitions.
        synchronized (this.engine.listeners) {
            this.engine.listeners.add(this);
        }
        // The back-reference and the ProgressListener let the engine route progress and completion
        // to the session's completion listeners.
        this.engine.owner = this;
        this.engine.setProgressListener(new ProgressListener(this));
    }

    /**
     * Hands a task to WORKER with zero delay. The task is added to pendingTasks before it is
     * posted, so it is already listed when it can run. If postDelayedTask returns false, the task
     * is removed again and never runs, and no error is reported.
     */
    public final void post(TaskDispatcher.Task task) {
        Timestamp delay = ZERO;
        Thread thread = Thread.currentThread();
        MediaThread worker = WORKER;
        // A call from the worker itself is rejected with RuntimeException. onEngineError has no
        // such check.
        if (thread == worker) {
            throw new RuntimeException("can not call manager method, on manager thread");
        }
        TaskDispatcher dispatcher = this.dispatcher;
        task.dispatcher = dispatcher;
        // Adding and posting happen under the pendingTasks monitor, so a refused task is removed
        // before any other code that takes this monitor can see it.
        synchronized (dispatcher.pendingTasks) {
            dispatcher.pendingTasks.add(task);
            if (!worker.postDelayedTask(task, delay)) {
                dispatcher.pendingTasks.remove(task);
            }
        }
    }

    /**
     * Builds a statistics record for the call and logs it as a warning, since no statistics
     * listener is attached here. It then queues a StopTask, so this returns before the engine has
     * stopped.
     */
    public final void stop() {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("tag", String.valueOf(this.TAG));
        map.put("method", "stop");
        String statisticsLog = "StatisticsLog{mCode='sdk_interface_called', mParams=" + map + ", mPriority=0, mPercent=100}";
        ClearTask.logWarning("StatisticsManager", "listener == null, lost: " + statisticsLog);
        ClearTask.logInfo(this.TAG, "stop() called");
        post(new StopTask(this));
    }

    /**
     * Uses the same logging pattern as stop, then queues a ReleaseStateTask through post. The
     * release therefore runs on WORKER after tasks posted earlier with the same zero delay.
     */
    public final void release() {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("tag", String.valueOf(this.TAG));
        map.put("method", "release");
        String statisticsLog = "StatisticsLog{mCode='sdk_interface_called', mParams=" + map + ", mPriority=0, mPercent=100}";
        ClearTask.logWarning("StatisticsManager", "listener == null, lost: " + statisticsLog);
        ClearTask.logInfo(this.TAG, "release() called");
        post(new ReleaseStateTask(this));
    }

    @Override // graph.core.StateListener
    public final void onStateChanged(PipelineState oldState, PipelineState newState) {
        if (PipelineState.STATE_ERROR != oldState && PipelineState.STATE_ERROR == newState) {
            onEngineError(null, "Engine state error", this.engine.stateClock.currentTimeNanos());
        }
    }

    /**
     * Logs the code and queues a NotifyCompleteTask that carries errorCode, message and payload.
     * Unlike post, it has no worker-thread check, and it puts the task at the front of the queue,
     * so the error is delivered before other pending tasks.
     */
    public final void onEngineError(Object payload, String message, long errorCode) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("result", String.valueOf(errorCode));
        String statisticsLog = "StatisticsLog{mCode='engine_error_code', mParams=" + map + ", mPriority=0, mPercent=100}";
        ClearTask.logWarning("StatisticsManager", "listener == null, lost: " + statisticsLog);
        ClearTask.logInfo(this.TAG, hashCode() + " onStateChange\uff1a" + PipelineState.STATE_ERROR + " errorCode:" + errorCode + " msg:" + message);
        TaskDispatcher.Task task = new NotifyCompleteTask(this, errorCode, message, payload);
        TaskDispatcher dispatcher = this.dispatcher;
        task.dispatcher = dispatcher;
        boolean posted = false;
        synchronized (dispatcher.pendingTasks) {
            dispatcher.pendingTasks.add(task);
            MediaThread worker = WORKER;
            // error notifications jump ahead of already queued work
            if (worker.canPostTask(task)) {
                // When canPostTask is false, the task is removed below and dropped. When it is
                // true, a refused front-of-queue post throws RuntimeException instead of being
                // dropped.
                if (!worker.handler.postAtFrontOfQueue(task)) {
                    throw new RuntimeException("can not running task");
                }
                posted = true;
            }
            if (!posted) {
                dispatcher.pendingTasks.remove(task);
            }
        }
    }

    /**
     * Logs the call in the same way as stop and release, then queues a SeekTask on WORKER instead
     * of driving the engine directly.
     */
    public final void start() {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("tag", String.valueOf(this.TAG));
        map.put("method", "start");
        String statisticsLog = "StatisticsLog{mCode='sdk_interface_called', mParams=" + map + ", mPriority=0, mPercent=100}";
        ClearTask.logWarning("StatisticsManager", "listener == null, lost: " + statisticsLog);
        ClearTask.logInfo(this.TAG, "start() called");
        post(new SeekTask(this));
    }

    /**
     * Release listener passed to the GraphEngine constructor. It keeps only the owning manager, so
     * callbacks from the engine's stuck detector can reach it.
     */
    public static final class EngineListener implements EngineStuckDetector.ReleaseListener {
        public final TranscodeManager<?> transcoder;

        public EngineListener(TranscodeManager<?> owner) {
            this.transcoder = owner;
        }
    }

    /**
     * Converts engine progress times into a fraction for PlaybackSession's completion listeners.
     * On completion it notifies those listeners and deletes the copied source file, if one exists.
     */
    public static final class ProgressListener implements ProgressCallback {
        /**
         * Reused on every onProgress call. Two concurrent calls would overwrite each other's
         * value.
         */
        public final Timestamp elapsed = new Timestamp(0);
        public final TranscodeManager<?> transcoder;

        public ProgressListener(TranscodeManager<?> owner) {
            this.transcoder = owner;
        }

        @Override // app.media.progress.ProgressCallback
        public final void onProgress(Timestamp elapsedTime) {
            this.elapsed.nanos = elapsedTime.nanos;
            this.elapsed.subtract(this.transcoder.startTime);
            TranscodeManager<?> owner = this.transcoder;
            // totalTime is recomputed on every tick, so a change to minTime or startTime shows up
            // in the next progress value.
            owner.minTime.diffInto(owner.startTime, owner.totalTime);
            long elapsedTime2 = this.elapsed.nanos / 1000L;
            long durationMicros = owner.totalTime.nanos / 1000L;
            // A zero totalTime does not throw here. The double division gives Infinity, which is
            // clamped to 1.0, or NaN when elapsed is also zero.
            float progress = (float) ((double) elapsedTime2 / durationMicros);
            if (progress > 1.0f) {
                progress = 1.0f;
            }
            // Listeners are called by index while listLock is held, so additions that also take
            // listLock cannot interleave with delivery.
            synchronized (((PlaybackSession) owner).listLock) {
                for (int index = 0; index < ((PlaybackSession) owner).completionListeners.size(); index++) {
                    ((PlaybackSession) owner).completionListeners.get(index).onProgress(progress);
                }
            }
        }

        @Override // app.media.progress.ProgressCallback
        public final void onComplete() {
            String str = ((PlaybackSession) this.transcoder).TAG;
            StringBuilder sb = new StringBuilder("onTranscodeEnd(): listeners = ");
            TranscodeManager<?> owner = this.transcoder;
            ClearTask.logInfo(str, sb.append(((PlaybackSession) owner).completionListeners.size()).toString());
            TranscodeManager<?> owner2 = this.transcoder;
            synchronized (((PlaybackSession) owner2).completionListeners) {
                for (int index = 0; index < ((PlaybackSession) owner2).completionListeners.size(); index++) {
                    ((PlaybackSession) owner2).completionListeners.get(index).onStart();
                }
            }
            // A null sessionId means the source was read in place from a file path, so nothing is
            // deleted.
            if (((PlaybackSession) owner2).sessionId != null) {
                new File(((PlaybackSession) owner2).sessionId).delete();
            }
        }
    }

    /**
     * Abstract task that prepares the transcode. The concrete instance must also be a
     * PlaybackSession.SessionHandle, and transcoder must be a PlaybackSession, because execute
     * casts to both. payload is set to null in the constructor and is passed unchanged to
     * onPrepared and onEngineError.
     */
    public abstract static class PrepareTask extends TaskDispatcher.Task {
        public final TranscodeManager<?> transcoder;
        public final Object payload;

        public PrepareTask(TranscodeManager<?> owner) {
            this.transcoder = owner;
            this.payload = null;
        }

        @Override
        public final void execute() {
            LinkInfo linkInfo;
            prepareEngine:
            {
                // Only runs that find prepared false build the graph. Once a prepare has
                // succeeded, later runs go straight to engine.prepare, so nodes are not added to
                // the engine a second time.
                if (!this.transcoder.prepared) {
                    PlaybackSession.SessionHandle sessionHandle = (PlaybackSession.SessionHandle) this;
                    PreviewHost builder = sessionHandle.host;
                    // These checks throw before any file or graph work, so a bad host leaves the
                    // cache folder and engine unchanged. Exceptions thrown here leave execute
                    // directly and do not go through onEngineError.
                    if (builder.getContext() == null) {
                        throw new NullPointerException("param can not be null");
                    }
                    if (builder.getName() == null) {
                        throw new NullPointerException("param can not be null");
                    }
                    // getName is the output folder. It must already exist and be a directory,
                    // because the cache subfolder and the result file are created inside it.
                    String outputDir = builder.getName();
                    File dirFile = new File(outputDir);
                    if (!dirFile.exists()) {
                        throw new RuntimeException(StringHelper.concat(outputDir, " not exists"));
                    }
                    if (!dirFile.isDirectory()) {
                        throw new RuntimeException(StringHelper.concat(outputDir, " not dir"));
                    }
                    // A URI with no scheme is a local path and must name an existing regular file.
                    // Any scheme other than content, such as file or http, is rejected.
                    Uri path = builder.getUri();
                    if (path.getScheme() == null || path.getScheme().isEmpty()) {
                        String filePath = path.getPath();
                        File sourceFile = new File(filePath);
                        if (!sourceFile.exists()) {
                            throw new RuntimeException(StringHelper.concat(filePath, " not exists"));
                        }
                        if (!sourceFile.isFile()) {
                            throw new RuntimeException(StringHelper.concat(filePath, " not file"));
                        }
                    } else if (!path.getScheme().equalsIgnoreCase("content")) {
                        throw new RuntimeException(path.getEncodedPath() + "not support");
                    }
                    // The selected start and end are read as Timestamp values from the value
                    // fields of getTopBar and getBottomBar. Both holders must be non-null.
                    bC startSelectedTime = builder.getTopBar();
                    bC endSelectedTime = builder.getBottomBar();
                    if (startSelectedTime == null) {
                        throw new NullPointerException("param can not be null");
                    }
                    if (endSelectedTime == null) {
                        throw new NullPointerException("param can not be null");
                    }
                    // The end must be strictly after the start, so equal times are invalid.
                    // Example: a start and end of 2,000,000,000 ns each throw here.
                    if (((Timestamp) endSelectedTime.value).isAtMost((Timestamp) startSelectedTime.value)) {
                        throw new RuntimeException("time range is invalid startTime = " + ((Timestamp) startSelectedTime.value).nanos + " endTime = " + ((Timestamp) endSelectedTime.value).nanos);
                    }
                    // The value from getWidth is validated as a quality percentage from 1 to 100
                    // inclusive. It later becomes bitrateScale = value / 100, so 50 halves the
                    // source bitrate.
                    if (builder.getWidth() <= 0 || builder.getWidth() > 100) {
                        throw new IllegalArgumentException("invalid quality: " + builder.getWidth());
                    }
                    // The cache folder is created on first use and emptied of its entries on
                    // reuse. Any entry that cannot be deleted, including a non-empty subfolder,
                    // aborts the prepare with RuntimeException.
                    String cacheDir = sessionHandle.host.getName() + "/cache";
                    File directory = new File(cacheDir);
                    if (!directory.exists()) {
                        if (!directory.mkdir()) {
                            throw new RuntimeException(StringHelper.concat(cacheDir, " can not be created"));
                        }
                    } else {
                        if (!directory.isDirectory()) {
                            throw new RuntimeException(StringHelper.concat(cacheDir, " is not directory"));
                        }
                        File[] cacheFiles = directory.listFiles();
                        // listFiles returns null on an I/O error. In that case the loop is skipped
                        // and any old files stay in place.
                        if (cacheFiles != null) {
                            for (File file : cacheFiles) {
                                if (!file.delete()) {
                                    throw new RuntimeException(StringHelper.concat(cacheDir, " can not be deleted"));
                                }
                            }
                        }
                    }
                    Uri sourceFileUri = sessionHandle.host.getUri();
                    String sourceFilePath;
                    // The scheme is checked again for the URI that is actually read. A scheme-less
                    // URI is used in place, without copying.
                    if (sourceFileUri.getScheme() == null || sourceFileUri.getScheme().isEmpty()) {
                        sourceFilePath = sourceFileUri.getPath();
                    } else {
                        if (!sourceFileUri.getScheme().equalsIgnoreCase("content")) {
                            throw new RuntimeException("not support schema, schema is " + sourceFileUri.getScheme());
                        }
                        // content uris are copied into the cache directory first
                        sourceFilePath = MediaFiles.createFile(cacheDir, MediaFiles.FileType.FILE_MP4).getAbsolutePath();
                        // Streams the content in 4096-byte chunks into a new MP4 file in the cache
                        // folder. A failure while closing is attached as a suppressed exception to
                        // the original error, as try-with-resources would do.
                        ContentResolver resolver = sessionHandle.host.getContext().getContentResolver();
                        try {
                            InputStream inputStream = resolver.openInputStream(sourceFileUri);
                            try {
                                FileOutputStream fileOutputStream = new FileOutputStream(sourceFilePath);
                                try {
                                    byte[] buffer = new byte[4096];
                                    int bytesRead;
                                    // read returns -1 at end of stream. A short read writes only
                                    // bytesRead bytes, so a partial buffer is never written in
                                    // full.
                                    while ((bytesRead = inputStream.read(buffer, 0, 4096)) != -1) {
                                        fileOutputStream.write(buffer, 0, bytesRead);
                                    }
                                    fileOutputStream.flush();
                                } catch (Throwable writeError) {
                                    try {
                                        fileOutputStream.close();
                                    } catch (Throwable closeError) {
                                        writeError.addSuppressed(closeError);
                                    }
                                    throw writeError;
                                }
                                fileOutputStream.close();
                            } catch (Throwable copyError) {
                                if (inputStream != null) {
                                    try {
                                        inputStream.close();
                                    } catch (Throwable closeError) {
                                        copyError.addSuppressed(closeError);
                                    }
                                }
                                throw copyError;
                            }
                            inputStream.close();
                            // sessionId is set only after the copy completes.
                            // ProgressListener.onComplete later deletes this file.
                            sessionHandle.session.sessionId = sourceFilePath;
                        } catch (Exception e) {
                            throw new RuntimeException(e.getMessage());
                        }
                    }
                    // resultToken gets a new MP4 path in the output folder. That path becomes the
                    // broadcaster's output.
                    sessionHandle.session.resultToken = MediaFiles.createFile(sessionHandle.host.getName(), MediaFiles.FileType.FILE_MP4).getAbsolutePath();
                    GraphEngine graphEngine = sessionHandle.session.engine;
                    String outputPath = sessionHandle.session.resultToken;
                    // bitrateScale is quality / 100 and maxFrameRate comes from getHeight.
                    // Everything the graph builder reads is gathered in muxConfig.
                    float bitrateScale = sessionHandle.host.getWidth() / 100.0f;
                    Resolution targetResolution = sessionHandle.host.getResolution();
                    int maxFrameRate = sessionHandle.host.getHeight();
                    MuxConfig muxConfig = new MuxConfig();
                    muxConfig.engine = graphEngine;
                    muxConfig.filePath = sourceFilePath;
                    muxConfig.outputPath = outputPath;
                    muxConfig.cacheDir = cacheDir;
                    muxConfig.bitrateScale = bitrateScale;
                    muxConfig.resolution = targetResolution;
                    muxConfig.maxFrameRate = maxFrameRate;
                    Timestamp timeT = (Timestamp) builder.getTopBar().value;
                    Timestamp timeT2 = (Timestamp) builder.getBottomBar().value;
                    // The nanosecond values are copied rather than the Timestamp objects, so later
                    // changes to the host's values do not alter the configured range.
                    muxConfig.startTime.nanos = timeT.nanos;
                    muxConfig.endTime.nanos = timeT2.nanos;
                    // The extractor is asked for both audio and video tracks. An empty filePath is
                    // rejected before the extractor prepares.
                    muxConfig.source = new MediaExtractSource(AbstractMediaExtractSource.TrackSelection.BOTH);
                    if (TextUtils.isEmpty(muxConfig.source.filePath = muxConfig.filePath)) {
                        throw new NullPointerException("filePath is null");
                    }
                    // Every prepare result in this builder is tested with isKeyFrame. A false
                    // result means failure, and that MediaInfo is wrapped in the LinkInfo handed
                    // to the tail of execute.
                    MediaInfo info = muxConfig.source.prepare();
                    buildGraph:
                    if (!info.isKeyFrame()) {
                        linkInfo = new LinkInfo(info);
                    } else {
                        int rotation = 0;
                        boolean hasVideo = false;
                        AbstractMediaExtractSource source = muxConfig.source;
                        // The first track whose mime starts with video is used. Audio is detected
                        // later from the extractor's output pins, not from these formats.
                        ArrayList<MediaFormat> mediaFormats = new ArrayList<>(source.trackFormats);
                        if (!mediaFormats.isEmpty()) {
                            EncoderConfig.Builder configBuilder = new EncoderConfig.Builder();
                            MediaFormat videoFormat = null;
                            int index = 0;
                            while (true) {
                                if (index < mediaFormats.size()) {
                                    if (!mediaFormats.get(index).containsKey("mime") || !mediaFormats.get(index).getString("mime").startsWith("video")) {
                                        index++;
                                    } else {
                                        videoFormat = mediaFormats.get(index);
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            // The video format must carry width, height, frame-rate and bitrate.
                            // If any key is missing, or there is no video track, hasVideo stays
                            // false and the link fails with a MuxConfig error.
                            if (videoFormat != null && videoFormat.containsKey("width") && videoFormat.containsKey("height") && videoFormat.containsKey("frame-rate") && videoFormat.containsKey("bitrate")) {
                                int videoWidth = videoFormat.getInteger("width");
                                int videoHeight = videoFormat.getInteger("height");
                                int bitRate = videoFormat.getInteger("bitrate");
                                int frameRate = videoFormat.getInteger("frame-rate");
                                // Rotation stays 0 when the format has no rotation-degrees key.
                                if (videoFormat.containsKey("rotation-degrees")) {
                                    rotation = videoFormat.getInteger("rotation-degrees");
                                }
                                // With no target resolution, the source width and height pass
                                // through unchanged.
                                if (muxConfig.resolution != null) {
                                    int sWidth = 0;
                                    int sHeight = 0;
                                    // For 90 or 270 degrees, the target's width and height are
                                    // swapped before they are compared with the track's width and
                                    // height. Example: a 500x300 target with rotation 90 is
                                    // compared as 300 wide and 500 high.
                                    if (Math.abs(rotation) == 90 || Math.abs(rotation) == 270) {
                                        Resolution resolution = muxConfig.resolution;
                                        sWidth = resolution.height;
                                        sHeight = resolution.width;
                                    } else {
                                        Resolution resolution2 = muxConfig.resolution;
                                        sWidth = resolution2.width;
                                        sHeight = resolution2.height;
                                    }
                                    // Each target side is capped at the source side, and one
                                    // common scale keeps the aspect ratio, so the output never
                                    // exceeds the source. Example: source 1000x800 with target
                                    // 500x500 gives ratios 0.5 and 0.625, so scale 0.5 and output
                                    // 500x400.
                                    double scaleWidth = sWidth > videoWidth ? videoWidth : sWidth;
                                    double scaleHeight = sHeight > videoHeight ? videoHeight : sHeight;
                                    double scaleWidth2 = scaleWidth * 1.0d;
                                    double scaleWidth3 = videoWidth;
                                    double scaleWidth4 = scaleWidth2 / scaleWidth3;
                                    double scaleHeight2 = scaleHeight * 1.0d;
                                    double scaleHeight3 = videoHeight;
                                    double scaleHeight4 = scaleHeight2 / scaleHeight3;
                                    double scale = Math.min(scaleWidth4, scaleHeight4);
                                    // The int cast truncates toward zero, so a fractional size is
                                    // rounded down before the even adjustment.
                                    int videoWidth2 = (int) (scaleWidth3 * scale);
                                    int videoHeight2 = (int) (scale * scaleHeight3);
                                    // encoder sizes must be even
                                    if ((videoHeight2 & 1) == 1) {
                                        // An odd size is raised by one. Example: source 1000x802
                                        // with target 500x500 gives scale 0.5 and height 401, so
                                        // 402 is used.
                                        videoHeight2++;
                                    }
                                    videoHeight = videoHeight2;
                                    videoWidth = (videoWidth2 & 1) == 1 ? videoWidth2 + 1 : videoWidth2;
                                }
                                // The output bitrate is the source bitrate times the quality
                                // scale, truncated by the int cast. Example: 4,000,000 at quality
                                // 50 gives 2,000,000.
                                int outBitRate = (int) (bitRate * muxConfig.bitrateScale);
                                // The frame rate is capped at maxFrameRate. A zero or negative cap
                                // makes the minimum non-positive, so the source rate is kept
                                // instead. Example: source 30 with cap 24 gives 24, and with cap 0
                                // gives 30.
                                int outFrameRate = Math.min(frameRate, muxConfig.maxFrameRate);
                                if (outFrameRate <= 0) {
                                    outFrameRate = frameRate;
                                }
                                configBuilder.width = videoWidth;
                                configBuilder.height = videoHeight;
                                configBuilder.frameRate = outFrameRate;
                                configBuilder.bitRate = outBitRate;
                                // Profile and level ids are the same fixed values for every
                                // output, whatever the source uses.
                                configBuilder.profileId = 1;
                                configBuilder.rotation = rotation;
                                configBuilder.levelId = 2;
                                muxConfig.encoderConfig = new EncoderConfig(configBuilder);
                                hasVideo = true;
                            }
                        }
                        // A source with no usable video track stops here with a MuxConfig failure.
                        // The build has no path that writes audio alone.
                        if (!hasVideo) {
                            linkInfo = new LinkInfo(MuxConfig.class, muxConfig.source, (short) -3);
                        } else {
                            ((GraphEngine) muxConfig.engine).addNode(muxConfig.source);
                            // Audio is detected from the extractor's unconnected output pins: any
                            // pin whose first listed format has major type AUDIO. Only the first
                            // format of each pin is examined.
                            boolean hasAudioStream = false;
                            Vector<Pin.OutputPin> pins = PinUtils.selectOutputPins(muxConfig.source, PinUtils.PinConnectionState.PIN_NOT_CONNECTED);
                            for (int index2 = 0; index2 < pins.size(); index2++) {
                                Vector<StreamFormat> formats = pins.get(index2).getFormats();
                                if (!formats.isEmpty() && formats.get(0).majorType == StreamFormat.MediaType.AUDIO) {
                                    hasAudioStream = true;
                                    break;
                                }
                            }
                            TimestampSynchronizer sync = null;
                            // The synchronizer exists only when audio was found. Without it, the
                            // video output connects straight to the broadcaster and no audio chain
                            // is built.
                            if (hasAudioStream) {
                                sync = new TimestampSynchronizer("TranscodeTimestampSynchronizer");
                                MediaInfo syncInfo = sync.prepare();
                                if (!syncInfo.isKeyFrame()) {
                                    linkInfo = new LinkInfo(syncInfo);
                                    break buildGraph;
                                }
                                ((GraphEngine) muxConfig.engine).addNode(sync);
                            }
                            // The broadcaster is built from outputPath, cacheDir and the encoder
                            // rotation. It is the final sink that both chains connect into.
                            ListenerBroadcaster broadcaster = new ListenerBroadcaster(muxConfig.outputPath, muxConfig.cacheDir, muxConfig.encoderConfig.rotation);
                            MediaInfo broadcasterInfo = broadcaster.prepare();
                            if (!broadcasterInfo.isKeyFrame()) {
                                linkInfo = new LinkInfo(broadcasterInfo);
                            } else {
                                ((GraphEngine) muxConfig.engine).addNode(broadcaster);
                                // VideoTranscodeState bundles the broadcaster, engine, source,
                                // synchronizer, range and encoder config that the video chain
                                // uses. It is kept on muxConfig so its range limiter can be handed
                                // to the session after a successful build.
                                VideoTranscodeState videoState = new VideoTranscodeState();
                                videoState.bufferSource = broadcaster;
                                videoState.startOffset.nanos = muxConfig.startTime.nanos;
                                videoState.endOffset.nanos = muxConfig.endTime.nanos;
                                videoState.trackTimer = muxConfig.engine;
                                videoState.source = muxConfig.source;
                                videoState.sync = sync;
                                videoState.sink = muxConfig.encoderConfig;
                                muxConfig.videoState = videoState;
                                // The video chain runs extractor, frame pacer, range limiter,
                                // scaler, on-screen window, video output, then the synchronizer if
                                // present, then the broadcaster. Each node is prepared, added and
                                // connected to the previous node. The first failure ends the chain
                                // with a LinkInfo that names both nodes and the connect result.
                                FramePacerNode framePacer = new FramePacerNode(ThreadPools.INSTANCE.getExecutor());
                                MediaInfo framePacerInfo = framePacer.prepare();
                                videoLink:
                                if (!framePacerInfo.isKeyFrame()) {
                                    linkInfo = new LinkInfo(framePacerInfo);
                                } else {
                                    // Frame interval = 1,000,000,000 / fps nanoseconds with
                                    // integer division. 30 fps gives 33,333,333 ns and 24 fps
                                    // gives 41,666,666 ns. An fps of 0 throws ArithmeticException.
                                    int fps = videoState.sink.frameRate;
                                    // The interval is assigned only when the pacer lacks support
                                    // for STATE_NONE or for STATE_PREPARED. When it supports both,
                                    // frameInterval is left as it is.
                                    if (!framePacer.setStreamStateSupport(PipelineState.STATE_NONE) || !framePacer.setStreamStateSupport(PipelineState.STATE_PREPARED)) {
                                        long frameIntervalNanos = 1000000000 / fps;
                                        framePacer.frameInterval = new Timestamp(frameIntervalNanos);
                                    }
                                    ((GraphEngine) videoState.trackTimer).addNode(framePacer);
                                    PinConnectResult message = ((GraphEngine) videoState.trackTimer).connectNodes(videoState.source, framePacer);
                                    if (!PinConnectResult.isConnected(message)) {
                                        linkInfo = new LinkInfo(VideoTranscodeState.class, videoState.source, framePacer, message);
                                    } else {
                                        // The range limiter comes from the state object instead of
                                        // being created here. Its range is set only after it is
                                        // connected, using the start and end copied from the host.
                                        StreamRangeLimiter range = videoState.rangeLimiter;
                                        MediaInfo rangeInfo = range.prepare();
                                        if (!rangeInfo.isKeyFrame()) {
                                            linkInfo = new LinkInfo(rangeInfo);
                                        } else {
                                            ((GraphEngine) videoState.trackTimer).addNode(range);
                                            PinConnectResult message2 = ((GraphEngine) videoState.trackTimer).connectNodes(framePacer, range);
                                            if (!PinConnectResult.isConnected(message2)) {
                                                linkInfo = new LinkInfo(VideoTranscodeState.class, framePacer, range, message2);
                                            } else {
                                                range.setRange(videoState.startOffset, videoState.endOffset);
                                                // The scaler targets the encoder size computed
                                                // above, so frames reach the encoder with the even,
                                                // aspect-preserving dimensions.
                                                VideoScaleNode scaleNode = new VideoScaleNode(videoState.sink.width, videoState.sink.height, ThreadPools.INSTANCE.getExecutor());
                                                MediaInfo scaleInfo = scaleNode.prepare();
                                                if (!scaleInfo.isKeyFrame()) {
                                                    linkInfo = new LinkInfo(scaleInfo);
                                                } else {
                                                    ((GraphEngine) videoState.trackTimer).addNode(scaleNode);
                                                    PinConnectResult message3 = ((GraphEngine) videoState.trackTimer).connectNodes(range, scaleNode);
                                                    if (!PinConnectResult.isConnected(message3)) {
                                                        linkInfo = new LinkInfo(VideoTranscodeState.class, range, scaleNode, message3);
                                                    } else {
                                                        ScaleMode mode = ScaleMode.KEEP_ASPECT;
                                                        // The scale mode is applied only when the scale node's
                                                        // input is already connected, using that input's
                                                        // video format.
                                                        NodeBase videoOnscreenSource = scaleNode.connectedPin;
                                                        if (videoOnscreenSource.isConnected()) {
                                                            scaleNode.setScaleMode(mode, videoOnscreenSource.mediaFormat.videoFormat);
                                                        }
                                                        OnScreenWindow moment = new OnScreenWindow("VideoTranscodeOnScreenWindow", ThreadPools.INSTANCE.getExecutor());
                                                        MediaInfo momentInfo = moment.prepare();
                                                        if (!momentInfo.isKeyFrame()) {
                                                            linkInfo = new LinkInfo(momentInfo);
                                                        } else {
                                                            ((GraphEngine) videoState.trackTimer).addNode(moment);
                                                            PinConnectResult message4 = ((GraphEngine) videoState.trackTimer).connectNodes(scaleNode, moment);
                                                            if (!PinConnectResult.isConnected(message4)) {
                                                                linkInfo = new LinkInfo(VideoTranscodeState.class, scaleNode, moment, message4);
                                                            } else {
                                                                // The video output node is built from the encoder
                                                                // config. Its first free output pin carries the
                                                                // stream on to the synchronizer or the broadcaster,
                                                                // and having no free output ends the build.
                                                                VideoOutputNode videoDecapitation = new VideoOutputNode(videoState.sink);
                                                                MediaInfo decapitationInfo = videoDecapitation.prepare();
                                                                if (!decapitationInfo.isKeyFrame()) {
                                                                    linkInfo = new LinkInfo(decapitationInfo);
                                                                } else {
                                                                    ((GraphEngine) videoState.trackTimer).addNode(videoDecapitation);
                                                                    PinConnectResult message5 = ((GraphEngine) videoState.trackTimer).connectNodes(moment, videoDecapitation);
                                                                    if (!PinConnectResult.isConnected(message5)) {
                                                                        linkInfo = new LinkInfo(VideoTranscodeState.class, moment, videoDecapitation, message5);
                                                                    } else {
                                                                        PinUtils.PinConnectionState selectval = PinUtils.PinConnectionState.PIN_NOT_CONNECTED;
                                                                        Vector<Pin.OutputPin> pins2 = PinUtils.selectOutputPins(videoDecapitation, selectval);
                                                                        if (pins2.isEmpty()) {
                                                                            linkInfo = new LinkInfo(VideoTranscodeState.class, videoDecapitation, (short) -2);
                                                                        } else {
                                                                            Pin.OutputPin videoOut = pins2.get(0);
                                                                            // With audio present, video goes through the
                                                                            // synchronizer: the video output feeds the
                                                                            // synchronizer's first free input, and the chain
                                                                            // continues from its output at the same index.
                                                                            if (videoState.sync != null) {
                                                                                Vector targetPins = PinUtils.selectInputPins(videoState.sync, selectval);
                                                                                if (targetPins.isEmpty()) {
                                                                                    linkInfo = new LinkInfo(VideoTranscodeState.class, videoState.sync, (short) -1);
                                                                                    break videoLink;
                                                                                }
                                                                                PinConnectResult message6 = ((GraphEngine) videoState.trackTimer).connectPins(videoOut, (Pin.InputPin) targetPins.get(0));
                                                                                if (!PinConnectResult.isConnected(message6)) {
                                                                                    linkInfo = new LinkInfo(VideoTranscodeState.class, videoOut, (Pin.InputPin) targetPins.get(0), message6);
                                                                                    break videoLink;
                                                                                }
                                                                                // continue from the synchronizer output that pairs with the used input
                                                                                Pin.InputPin syncInput = (Pin.InputPin) targetPins.get(0);
                                                                                // The output is looked up by the SyncInputPin's
                                                                                // index into outputPins, so input i pairs with
                                                                                // output i. An input the synchronizer does not own
                                                                                // leaves videoOut null.
                                                                                if (!videoState.sync.inputPins.contains(syncInput)) {
                                                                                    videoOut = null;
                                                                                } else {
                                                                                    videoOut = videoState.sync.outputPins.get(((TimestampSynchronizer.SyncInputPin) syncInput).index);
                                                                                }
                                                                            }
                                                                            // Without a synchronizer, videoOut is still the
                                                                            // video output's own pin, so it connects to the
                                                                            // broadcaster directly.
                                                                            Vector targetPins3 = PinUtils.selectInputPins(videoState.bufferSource, selectval);
                                                                            if (targetPins3.isEmpty()) {
                                                                                linkInfo = new LinkInfo(VideoTranscodeState.class, videoState.bufferSource, (short) -1);
                                                                            } else {
                                                                                PinConnectResult message7 = ((GraphEngine) videoState.trackTimer).connectPins(videoOut, (Pin.InputPin) targetPins3.get(0));
                                                                                if (!PinConnectResult.isConnected(message7)) {
                                                                                    linkInfo = new LinkInfo(VideoTranscodeState.class, videoOut, (Pin.InputPin) targetPins3.get(0), message7);
                                                                                } else {
                                                                                    // LinkInfo.INSTANCE is the shared success value. Its
                                                                                    // isSuccess flag decides whether the audio chain is
                                                                                    // built.
                                                                                    linkInfo = LinkInfo.INSTANCE;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // The audio chain is built only after the video chain is fully
                                // linked, and only when an audio pin was found, so sync is
                                // non-null here.
                                if (linkInfo.isSuccess && hasAudioStream) {
                                    // AudioMuxLinkState mirrors the video state. It shares the
                                    // engine, source, broadcaster and synchronizer, and has its
                                    // own range limiter.
                                    AudioMuxLinkState audioState = new AudioMuxLinkState();
                                    audioState.timeTracker = muxConfig.engine;
                                    audioState.startOffset.nanos = muxConfig.startTime.nanos;
                                    audioState.endOffset.nanos = muxConfig.endTime.nanos;
                                    audioState.source = muxConfig.source;
                                    audioState.bufferSource = broadcaster;
                                    audioState.sync = sync;
                                    muxConfig.audioState = audioState;
                                    Marker timeTracker = audioState.timeTracker;
                                    AbstractMediaExtractSource audioSource = audioState.source;
                                    // AudioInputNode is tried first as the node fed by the
                                    // extractor. If its connection fails, it is removed and
                                    // released, and AudioFallbackNode is tried the same way.
                                    // timestampResult carries the LinkInfo and, on success, the
                                    // node that was connected.
                                    AudioInputNode timestampNode = new AudioInputNode();
                                    MediaInfo timestampInfo = timestampNode.prepare();
                                    TaggedPair timestampResult;
                                    if (!timestampInfo.isKeyFrame()) {
                                        LinkInfo failure = new LinkInfo(timestampInfo);
                                        timestampResult = new TaggedPair(5, failure, null);
                                    } else {
                                        GraphEngine trackerEngine = (GraphEngine) timeTracker;
                                        trackerEngine.addNode(timestampNode);
                                        if (PinConnectResult.isConnected(trackerEngine.connectNodes(audioSource, timestampNode))) {
                                            timestampResult = new TaggedPair(5, LinkInfo.INSTANCE, timestampNode);
                                        } else {
                                            // fall back to the second node type when the first cannot be linked
                                            trackerEngine.removeNode(timestampNode);
                                            timestampNode.release();
                                            AudioFallbackNode fallbackNode = new AudioFallbackNode();
                                            MediaInfo fallbackInfo = fallbackNode.prepare();
                                            if (!fallbackInfo.isKeyFrame()) {
                                                LinkInfo failure = new LinkInfo(fallbackInfo);
                                                timestampResult = new TaggedPair(5, failure, null);
                                            } else {
                                                trackerEngine.addNode(fallbackNode);
                                                if (PinConnectResult.isConnected(trackerEngine.connectNodes(audioSource, fallbackNode))) {
                                                    timestampResult = new TaggedPair(5, LinkInfo.INSTANCE, fallbackNode);
                                                } else {
                                                    // When both node types fail, the failure is reported
                                                    // as CONNECTED_FAILED against the fallback node,
                                                    // which has already been removed and released.
                                                    trackerEngine.removeNode(fallbackNode);
                                                    fallbackNode.release();
                                                    LinkInfo failure = new LinkInfo(AudioMuxLinkState.class, audioSource, fallbackNode, PinConnectResult.CONNECTED_FAILED);
                                                    timestampResult = new TaggedPair(5, failure, null);
                                                }
                                            }
                                        }
                                    }
                                    // From here the audio chain is: connected input node, range
                                    // limiter, optional PCM converter, sync cache, endpoint
                                    // handler, synchronizer, broadcaster.
                                    linkInfo = (LinkInfo) timestampResult.first;
                                    if (linkInfo.isSuccess) {
                                        StreamRangeLimiter range2 = audioState.rangeLimiter;
                                        MediaInfo rangeInfo2 = range2.prepare();
                                        if (!rangeInfo2.isKeyFrame()) {
                                            linkInfo = new LinkInfo(rangeInfo2);
                                        } else {
                                            ((GraphEngine) audioState.timeTracker).addNode(range2);
                                            // The node in timestampResult.second is set whenever
                                            // the link succeeded, and the range limiter is
                                            // connected after it.
                                            FilterNode timestampSRL = (FilterNode) timestampResult.second;
                                            PinConnectResult message8 = ((GraphEngine) audioState.timeTracker).connectNodes(timestampSRL, range2);
                                            if (PinConnectResult.isConnected(message8)) {
                                                range2.setRange(audioState.startOffset, audioState.endOffset);
                                                Marker audioPipeline = audioState.timeTracker;
                                                // The target sample encoding is 16-bit PCM. A
                                                // converter is inserted only when the range
                                                // limiter's output does not already offer it.
                                                AudioFormat.PcmEncoding encoding = AudioFormat.PcmEncoding.PCM_16_BIT;
                                                Vector<Pin.OutputPin> pins3 = PinUtils.selectOutputPins(range2, PinUtils.PinConnectionState.PIN_NOT_CONNECTED);
                                                TaggedPair convertResult;
                                                // The range limiter must have exactly one free
                                                // output pin. Zero or several free pins are treated
                                                // as failure.
                                                if (pins3.size() != 1) {
                                                    LinkInfo failure = new LinkInfo(AudioMuxLinkState.class, range2, (short) -2);
                                                    convertResult = new TaggedPair(5, failure, null);
                                                } else {
                                                    Pin.OutputPin audioOut2 = pins3.get(0);
                                                    Vector<StreamFormat> listofstreamformats = audioOut2.getFormats();
                                                    // A pin that lists no formats counts as PCM, so no
                                                    // converter is added. Otherwise, one format with
                                                    // 16-bit encoding is enough.
                                                    boolean isPCMSource = true;
                                                    if (!listofstreamformats.isEmpty()) {
                                                        isPCMSource = false;
                                                        for (int index3 = 0; index3 < listofstreamformats.size(); index3++) {
                                                            if (listofstreamformats.get(index3).audioFormat.encoding == encoding) {
                                                                isPCMSource = true;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    if (isPCMSource) {
                                                        // Without conversion, the next link starts from the
                                                        // pipeline of the range limiter's output pin, which
                                                        // then connects to the sync cache.
                                                        convertResult = new TaggedPair(5, LinkInfo.INSTANCE, audioOut2.pipeline);
                                                    } else {
                                                        SampleConvertProcessor convertor = new SampleConvertProcessor("AudioMuxLinkBuilderAudioSampleConvertor", encoding);
                                                        MediaInfo convertorInfo = convertor.prepare();
                                                        if (convertorInfo.isKeyFrame()) {
                                                            GraphEngine audioEngine = (GraphEngine) audioPipeline;
                                                            audioEngine.addNode(convertor);
                                                            // The converter is fed through its first free input.
                                                            // On a failed connection it is removed again, and
                                                            // the result carries no node.
                                                            Vector inputPins = PinUtils.selectInputPins(convertor, PinUtils.PinConnectionState.PIN_NOT_CONNECTED);
                                                            PinConnectResult message9 = audioEngine.connectPins(audioOut2, (Pin.InputPin) inputPins.get(0));
                                                            LinkInfo convertInfo = LinkInfo.INSTANCE;
                                                            if (!PinConnectResult.isConnected(message9)) {
                                                                audioEngine.removeNode(convertor);
                                                                convertInfo = new LinkInfo(AudioMuxLinkState.class, audioOut2, (Pin.InputPin) inputPins.get(0), message9);
                                                            }
                                                            convertResult = new TaggedPair(5, convertInfo, !PinConnectResult.isConnected(message9) ? null : convertor);
                                                        } else {
                                                            LinkInfo failure = new LinkInfo(convertorInfo);
                                                            convertResult = new TaggedPair(5, failure, null);
                                                        }
                                                    }
                                                }
                                                linkInfo = (LinkInfo) convertResult.first;
                                                if (linkInfo.isSuccess) {
                                                    // The sync cache uses the default cache policy. It
                                                    // connects after either the converter or the
                                                    // unconverted pipeline node.
                                                    AudioSyncCache syncCache = new AudioSyncCache("AudioMuxLinkBuilderSyncCache", CachePolicy.DEFAULT);
                                                    MediaInfo cacheInfo = syncCache.prepare();
                                                    if (!cacheInfo.isKeyFrame()) {
                                                        linkInfo = new LinkInfo(cacheInfo);
                                                    } else {
                                                        ((GraphEngine) audioState.timeTracker).addNode(syncCache);
                                                        FilterNode converted = (FilterNode) convertResult.second;
                                                        PinConnectResult message10 = ((GraphEngine) audioState.timeTracker).connectNodes(converted, syncCache);
                                                        if (!PinConnectResult.isConnected(message10)) {
                                                            linkInfo = new LinkInfo(AudioMuxLinkState.class, (FilterNode) convertResult.second, syncCache, message10);
                                                        } else {
                                                            // EndpointHandler is the last node of the audio
                                                            // chain before the synchronizer. It is stored as
                                                            // pendingTrack so its output can be linked below.
                                                            EndpointHandler track = new EndpointHandler();
                                                            MediaInfo trackInfo = track.prepare();
                                                            if (!trackInfo.isKeyFrame()) {
                                                                linkInfo = new LinkInfo(trackInfo);
                                                            } else {
                                                                ((GraphEngine) audioState.timeTracker).addNode(track);
                                                                PinConnectResult message11 = ((GraphEngine) audioState.timeTracker).connectNodes(syncCache, track);
                                                                if (!PinConnectResult.isConnected(message11)) {
                                                                    linkInfo = new LinkInfo(AudioMuxLinkState.class, syncCache, track, message11);
                                                                } else {
                                                                    audioState.pendingTrack = track;
                                                                    linkInfo = LinkInfo.INSTANCE;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                linkInfo = new LinkInfo(AudioMuxLinkState.class, (FilterNode) timestampResult.second, range2, message8);
                                            }
                                        }
                                    }
                                    // The last audio step mirrors the video side. pendingTrack's
                                    // first free output goes into a free synchronizer input, and
                                    // the synchronizer output at the same index goes into a free
                                    // broadcaster input.
                                    if (linkInfo.isSuccess) {
                                        PinUtils.PinConnectionState pinval = PinUtils.PinConnectionState.PIN_NOT_CONNECTED;
                                        Vector<Pin.OutputPin> pins4 = PinUtils.selectOutputPins(audioState.pendingTrack, pinval);
                                        if (pins4.isEmpty()) {
                                            linkInfo = new LinkInfo(AudioMuxLinkState.class, audioState.pendingTrack, (short) -2);
                                        } else {
                                            Pin.OutputPin outputPin = pins4.get(0);
                                            Vector pins5 = PinUtils.selectInputPins(audioState.sync, pinval);
                                            if (pins5.isEmpty()) {
                                                linkInfo = new LinkInfo(AudioMuxLinkState.class, audioState.sync, (short) -1);
                                            } else {
                                                PinConnectResult message12 = ((GraphEngine) audioState.timeTracker).connectPins(outputPin, (Pin.InputPin) pins5.get(0));
                                                if (!PinConnectResult.isConnected(message12)) {
                                                    linkInfo = new LinkInfo(AudioMuxLinkState.class, outputPin, (Pin.InputPin) pins5.get(0), message12);
                                                } else {
                                                    TimestampSynchronizer audioSync = audioState.sync;
                                                    Pin.InputPin syncInput = (Pin.InputPin) pins5.get(0);
                                                    Pin.OutputPin syncOutput;
                                                    if (!audioSync.inputPins.contains(syncInput)) {
                                                        syncOutput = null;
                                                    } else {
                                                        syncOutput = audioSync.outputPins.get(((TimestampSynchronizer.SyncInputPin) syncInput).index);
                                                    }
                                                    Vector pins6 = PinUtils.selectInputPins(audioState.bufferSource, pinval);
                                                    if (!pins6.isEmpty()) {
                                                        PinConnectResult message13 = ((GraphEngine) audioState.timeTracker).connectPins(syncOutput, (Pin.InputPin) pins6.get(0));
                                                        if (!PinConnectResult.isConnected(message13)) {
                                                            linkInfo = new LinkInfo(AudioMuxLinkState.class, syncOutput, (Pin.InputPin) pins6.get(0), message13);
                                                        } else {
                                                            linkInfo = LinkInfo.INSTANCE;
                                                        }
                                                    } else {
                                                        linkInfo = new LinkInfo(AudioMuxLinkState.class, audioState.bufferSource, (short) -1);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // On success the session keeps muxConfig. Its pending actions get the audio
                    // range limiter as primary, which is null when the source has no audio, and
                    // the video range limiter as secondary.
                    if (linkInfo.isSuccess) {
                        PlaybackSession session = sessionHandle.session;
                        session.pendingCallback = muxConfig;
                        AudioMuxLinkState audioMuxLinkState = muxConfig.audioState;
                        StreamRangeLimiter audioRangeLimiter = audioMuxLinkState != null ? audioMuxLinkState.rangeLimiter : null;
                        StreamRangeLimiter videoRangeLimiter = muxConfig.videoState.rangeLimiter;
                        PlaybackSession.PendingActions pending = session.pendingActions;
                        pending.primaryAction = audioRangeLimiter;
                        pending.secondaryAction = videoRangeLimiter;
                        sessionHandle.host.getContext().getApplicationContext();
                    }
                    // A failed build skips engine.prepare and goes straight to the error tail with
                    // the build's LinkInfo.
                    if (!linkInfo.isSuccess) {
                        break prepareEngine;
                    }
                }
                // Reached on the first successful build and on every run once prepared is true.
                // The engine's own prepare result decides the final outcome.
                MediaInfo mediaInfo = this.transcoder.engine.prepare();
                linkInfo = new LinkInfo(mediaInfo);
            }
            if (linkInfo.isSuccess) {
                TranscodeManager<?> owner = this.transcoder;
                Object payload = this.payload;
                PlaybackSession session = (PlaybackSession) owner;
                // pendingCallback is the muxConfig stored after the build. Its extractor's track
                // formats supply the duration.
                AbstractMediaExtractSource source = session.pendingCallback.source;
                if (source != null) {
                    ArrayList<MediaFormat> formats = new ArrayList<>(source.trackFormats);
                    // The longest durationUs over all tracks becomes the media duration. Example:
                    // video 10,000,000 us and audio 9,980,000 us give 10,000,000 us, so duration
                    // and minTime become 10,000,000,000 ns.
                    long maxDurationUs = 0L;
                    for (int index = 0; index < formats.size(); index++) {
                        MediaFormat format = formats.get(index);
                        if (format.containsKey("durationUs")) {
                            maxDurationUs = Math.max(maxDurationUs, format.getLong("durationUs"));
                        }
                    }
                    if (maxDurationUs > 0L) {
                        long durationNanos = maxDurationUs * 1000L;
                        owner.duration.nanos = durationNanos;
                        // minTime is only lowered here, compared in microseconds. A source whose
                        // tracks report no durationUs leaves both duration and minTime unchanged.
                        if (maxDurationUs < owner.minTime.nanos / 1000L) {
                            owner.minTime.nanos = durationNanos;
                        }
                    }
                }
                ClearTask.logInfo(session.TAG, session.hashCode() + " onStateChange\uff1a" + PipelineState.STATE_PREPARED);
                // Each PlayerListener gets the task's payload, which is null for tasks built with
                // this constructor.
                for (PlayerListener listener : session.taskQueue) {
                    listener.onPrepared(payload);
                }
                // totalTime is recomputed after minTime may have changed, so the logged
                // microsecond value and the onDurationChanged calls use the new span.
                session.minTime.diffInto(session.startTime, session.totalTime);
                StringBuilder builder = Strings.builder("notifyStreamDurationChanged(): microsecond = ", session.totalTime.nanos / 1000L, ", listeners = ");
                LinkedBlockingDeque<DurationListener> durationListeners = session.durationListeners;
                ClearTask.logInfo(session.TAG, builder.append(durationListeners.size()).toString());
                for (DurationListener listener : durationListeners) {
                    listener.onDurationChanged();
                }
                // Set last, after all listeners have run. A listener that throws leaves prepared
                // false.
                this.transcoder.prepared = true;
            } else {
                TranscodeManager<?> owner = this.transcoder;
                MediaInfo prepareErrorCode = linkInfo.mediaInfo;
                long ret;
                // A failure that carries a MediaInfo reports its getDurationUs value as the code.
                // A link failure without one is packed from the LinkInfo fields.
                if (prepareErrorCode != null) {
                    ret = prepareErrorCode.getDurationUs();
                } else {
                    // pack sdk flag, module id, node ids and connect result into one error code
                    long packed = (((linkInfo.isSdkError ? 4096L : 0L) | linkInfo.mModuleID & 0xfff) << 16 | linkInfo.mSourceNodeID & 0xffff) << 16 | linkInfo.mDestNodeID & 0xffff;
                    PinConnectResult connectedResult = linkInfo.mNodeConnectedResult;
                    // A connect result, when present, replaces errorCode in the low field. The
                    // 16-bit mask stops negative values spreading into the higher fields. Example:
                    // errorCode -1 becomes 0xffff.
                    ret = packed << 16 | (connectedResult == null ? linkInfo.errorCode : connectedResult.getValue()) & 0xffff;
                }
                // Delivered as a NotifyCompleteTask at the front of WORKER's queue, with the
                // message engine prepare error and this task's payload.
                owner.onEngineError(this.payload, "engine prepare error", ret);
            }
        }
    }
}
