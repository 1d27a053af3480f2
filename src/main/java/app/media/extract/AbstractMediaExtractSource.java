/*
 * Demuxes a media file and pushes each selected track's samples to the pin connected downstream.
 * The first prepare2 tries each demuxer from createExtractors until one opens filePath, then keeps
 * audio and AVC/HEVC video tracks as MediaTrack pins. Each MediaTrack has two sample buffers and
 * its own MediaThread. A ReadLoopAction on actionQueue reads samples into per-track TrackBuffer
 * queues, and DeliverAction posts them as pooled DeliverMediaPackageAction instances to the track
 * threads, which copy them into downstream frames. Seeks, start and stop are posted to the same
 * actionQueue, and prepare2 must succeed before createBuffer, start, stop or release3 is used.
 */
package app.media.extract;

import activity.MiscUtils;
import app.ui4.AppLog;
import app.mux.PrepareResult;
import media.response.ResultCodes;
import config.ConfigListener;
import flags.FlagMapper;
import sound.AudioFormat;
import video.VideoFormat;
import activity.DebugLogger;
import app.media.clock.ReadyLatch;
import app.media.clock.Timestamp;
import app.media3.MediaFormatMatcher;
import app.media3.MediaThread;
import app.media3.StreamFormat;
import audio.node.PinBase;
import app.graph.ModuleRegistry;
import status.StatusCode;
import graph.payload.MediaFormatHolder;
import graph.EngineClient;
import graph.core.BufferSource;
import graph.core.FrameBuffer;
import graph.core.MediaInfo;
import graph.core.Pin;
import graph.core.Pipeline;
import graph.core.PinConnectResult;
import graph.core.Receiver;
import graph.core.ResultTask;
import media.action.ActionPool;
import media.action.BaseAction;
import media.action.CompositeAction;
import media.action.ReleasableAction;
import media.action.SequentialAction;
import media.extractor.Demuxer;

import android.media.MediaFormat;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Vector;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractMediaExtractSource extends BaseMediaSource implements BufferSource {
    /**
     * Candidate demuxers from createExtractors, tried in list order by the first prepare2; each
     * one that fails to open filePath is released before the next is tried.
     */
    public final ArrayList extractors = new ArrayList<>();
    /**
     * The demuxer that opened filePath; null until prepare2 succeeds, and release3 and every read
     * use it without a null check.
     */
    public Demuxer extractor = null;
    /**
     * Selected tracks as downstream pins, in demuxer track order; trackBuffers is built in the
     * same order, and RealSeekAction relies on index i of both lists meaning the same track.
     */
    public final Vector<MediaTrack> tracks = new Vector<>();
    /**
     * One TrackBuffer per track, rebuilt on every prepare2; it holds samples that have been read
     * but not yet handed to a track thread.
     */
    public final Vector<TrackBuffer> trackBuffers = new Vector<>();
    public ExtractSeekAction seekAction;
    public ExtractSeekActionBeforeStart seekBeforeStartAction;
    /**
     * This first instance is built before any track exists, so it holds no track readers; start()
     * and flush() replace it with one built over the current tracks.
     */
    public ReadLoopAction readLoopAction = new ReadLoopAction(this);
    /**
     * Offset added to every delivered sample time and segment start, and subtracted from seek
     * targets in createBuffer.
     */
    public final Timestamp startTime = new Timestamp(0L);
    /**
     * Seek position relative to startTime, stored by a seek made before start; start() seeks
     * there, and prepare2 resets it to zero.
     */
    public final Timestamp seekTarget = new Timestamp(0L);
    /**
     * Chooses the time, 0 ms or 1 ms, that each ReadLoopAction passes to BaseAction.
     */
    public final boolean startFromZero;
    /**
     * Fixed at -1, which lets prepare2 examine every demuxer track.
     */
    public final int selectedTrack = -1;
    public final TrackSelection trackSelection;
    public final MediaThread actionQueue;
    /** The engine client told of a failed read or delivery (ReadLoopAction); set by whoever runs the source. */
    public EngineClient engineClient;
    /**
     * MediaFormat of each selected track, appended in the same order as tracks.
     */
    public final ArrayList trackFormats = new ArrayList<>();
    /**
     * Passed to RealSeekAction as cursorTime, which the demuxer receives through setOffset before
     * each seek; prepare2 resets it to zero.
     */
    public final Timestamp playbackTime = new Timestamp(0L);
    /**
     * Set by createBuffer from whether the pipeline can move to running; flush() restarts the read
     * loop only while it is true.
     */
    public volatile boolean running = false;
    public String filePath;
    /**
     * Guards the one-time work in prepare2: choosing the demuxer, building tracks and seek
     * actions, and starting actionQueue. Later calls only drop queued samples, reset times and
     * rewind tracks.
     */
    public boolean prepared = false;

    /**
     * Media kinds prepare2 keeps; a track of a kind not named here is skipped even when its format
     * is complete.
     */
    public enum TrackSelection {
        ONLY_AUDIO,
        ONLY_VIDEO,
        BOTH
    }

    /**
     * Called from the constructor, so an override runs before its own class's field initializers
     * and constructor body; the returned list is copied into extractors.
     */
    public abstract ArrayList createExtractors();

    public AbstractMediaExtractSource(String name, boolean startFromZero, TrackSelection trackSelection) {
        super(name);
        // Created here but started only by the first successful prepare2.
        actionQueue = new MediaThread(name);
        this.startFromZero = startFromZero;
        this.trackSelection = trackSelection;
        extractors.addAll(createExtractors());
    }

    /**
     * Turns a seek to an absolute timestamp into an action for the caller's composite. Reading
     * stops and every track's pending deliveries are cancelled first, so no sample from the old
     * position reaches downstream after the seek. The target is made relative to startTime: with
     * startTime at 1 s, a request for 3 s stores 2 s. Needs prepare2 to have built seekAction and
     * seekBeforeStartAction.
     */
    @Override
    public final CompositeAction.SubAction createBuffer(Timestamp timestamp) {
        BaseAction baseAction = readLoopAction;
        if (baseAction != null) {
            baseAction.cancel();
        }
        for (int i = 0; i < this.tracks.size(); i++) {
            this.tracks.get(i).pipeline.cancelAll();
        }
        long j = startTime.nanos;
        long j2 = timestamp.nanos - j;
        // Before playback has started the target is only remembered; otherwise a real seek is queued.
        if (canTransition(Pipeline.PipelineState.STATE_PREPARED) || canTransition(Pipeline.PipelineState.STATE_PREVIEW)) {
            seekBeforeStartAction.seekTime.nanos = j2;
            return seekBeforeStartAction;
        }
        // The real seek also carries the current playbackTime as the cursor later handed to the
        // demuxer's setOffset.
        seekAction.seekAction.seekRunner.seekTime.nanos = j2;
        seekAction.seekAction.seekRunner.cursorTime.nanos = playbackTime.nanos;
        // Recorded so that a later flush() knows whether to restart the read loop.
        running = canTransition(Pipeline.PipelineState.STATE_RUNNING);
        return seekAction;
    }

    /**
     * On the first call, opens the file and picks tracks. Every call then drops queued samples,
     * zeroes the seek, playback and per-track times, and rewinds each track to zero with a new
     * TrackBuffer. Returns a failure when no demuxer opens the file, the file has no tracks, or no
     * track passes the filter, and SUCCESS otherwise.
     */
    @Override
    public final MediaInfo prepare2() {
        int i = 0;
        // Samples still queued from the previous run go back to their track's free list.
        for (int b = 0; b < trackBuffers.size(); b++) {
            Demuxer.SampleBuffer queued = trackBuffers.get(b).cancel();
            while (queued != null) {
                tracks.get(b).returnBuffer(queued);
                queued = trackBuffers.get(b).cancel();
            }
        }
        // Cleared only after draining, because the loop above pairs trackBuffers index b with
        // tracks index b.
        trackBuffers.clear();
        seekTarget.nanos = 0L;
        playbackTime.nanos = 0L;
        for (int i2 = 0; i2 < this.tracks.size(); i2++) {
            this.tracks.get(i2).lastTimestamp.nanos = 0L;
        }
        if (!prepared) {
            // Stays NOT_PREPARED when the demuxer list is empty, and that result's error code is
            // then the one reported.
            PrepareResult prepareResult = ResultCodes.NOT_PREPARED;
            int i3 = 0;
            while (true) {
                if (i3 >= extractors.size()) {
                    break;
                }
                prepareResult = ((Demuxer) extractors.get(i3)).prepare(filePath);
                if (prepareResult.isSuccess()) {
                    extractor = (Demuxer) extractors.get(i3);
                    break;
                } else {
                    ((Demuxer) extractors.get(i3)).release();
                    i3++;
                }
            }
            MediaInfo noMatchingTracksResult;
            if (prepareResult.isSuccess()) {
                if (extractor.getTrackCount() <= 0) {
                    noMatchingTracksResult = ResultCode.noTracksResult;
                } else {
                    // Only reached while prepared is false, so a successful prepare builds the
                    // track list once.
                    tracks.clear();
                    for (int i4 = 0; i4 < extractor.getTrackCount(); i4++) {
                        if (selectedTrack == -1 || selectedTrack == i4) {
                            MediaFormat trackMediaFormat = extractor.getTrackMediaFormat(i4);
                            // A track with a missing or empty mime is not selected.
                            boolean hasMime = trackMediaFormat.containsKey("mime")
                                    && !TextUtils.isEmpty(trackMediaFormat.getString("mime"));
                            boolean selected = false;
                            if (hasMime) {
                                String string = trackMediaFormat.getString("mime");
                                // Any audio mime is accepted, but only with both sample-rate and
                                // channel-count, since the AudioFormat and the buffer size are
                                // built from them.
                                if (string.startsWith("audio/")) {
                                    selected = trackSelection == TrackSelection.ONLY_AUDIO || trackSelection == TrackSelection.BOTH;
                                    if (!trackMediaFormat.containsKey("sample-rate") || !trackMediaFormat.containsKey("channel-count")) {
                                        selected = false;
                                    }
                                } else if (string.equals("video/avc") || string.equals("video/hevc")) {
                                    selected = trackSelection == TrackSelection.ONLY_VIDEO || trackSelection == TrackSelection.BOTH;
                                    if (!trackMediaFormat.containsKey("width") || !trackMediaFormat.containsKey("height")) {
                                        selected = false;
                                    }
                                }
                            }
                            if (selected) {
                                String str = trackMediaFormat.getString("mime");
                                boolean startsWith = str.startsWith("video/");
                                Demuxer.TrackDescriptor trackDescriptor = new Demuxer.TrackDescriptor();
                                if (startsWith) {
                                    // Frame rate falls back to 0 when the format has none.
                                    VideoFormat videoSize = new VideoFormat(
                                            trackMediaFormat.getInteger("width"), trackMediaFormat.getInteger("height"),
                                            trackMediaFormat.containsKey("frame-rate") ? trackMediaFormat.getInteger("frame-rate") : 0);
                                    trackDescriptor.trackType = Demuxer.TrackDescriptor.TrackType.VIDEO_TRACK;
                                    trackDescriptor.videoFormat = videoSize;
                                    trackDescriptor.subType = StreamFormat.MediaSubType.BINARY_DATA;
                                } else {
                                    // PCM encoding defaults to 16-bit; a pcm-encoding of 3 maps to
                                    // 8-bit and 4 maps to float, and any other value keeps 16-bit.
                                    AudioFormat.PcmEncoding pcmEncoding = AudioFormat.PcmEncoding.PCM_16_BIT;
                                    if (trackMediaFormat.containsKey("pcm-encoding")) {
                                        int integer = trackMediaFormat.getInteger("pcm-encoding");
                                        if (integer != 3) {
                                            if (integer == 4) {
                                                pcmEncoding = AudioFormat.PcmEncoding.PCM_FLOAT;
                                            }
                                        } else {
                                            pcmEncoding = AudioFormat.PcmEncoding.PCM_8_BIT;
                                        }
                                    }
                                    AudioFormat audioFormat = new AudioFormat(pcmEncoding,
                                            trackMediaFormat.getInteger("sample-rate"), trackMediaFormat.getInteger("channel-count"));
                                    trackDescriptor.trackType = Demuxer.TrackDescriptor.TrackType.AUDIO_TRACK;
                                    trackDescriptor.audioFormat = audioFormat;
                                    StreamFormat.MediaSubType mediaSubType = StreamFormat.MediaSubType.BINARY_DATA;
                                    // Only a raw audio mime is marked as PCM data; compressed
                                    // audio stays binary data, as video does.
                                    if (str.contains("audio/raw")) {
                                        mediaSubType = StreamFormat.MediaSubType.PCM_DATA;
                                    }
                                    trackDescriptor.subType = mediaSubType;
                                }
                                if (trackMediaFormat.containsKey("durationUs")) {
                                    // durationUs is in microseconds and Timestamp holds
                                    // nanoseconds, so 2,500,000 µs becomes 2,500,000,000 ns.
                                    long j = trackMediaFormat.getLong("durationUs");
                                    trackDescriptor.duration = new Timestamp(j * 1000L);
                                }
                                trackDescriptor.trackIndex = i4;
                                // Building the MediaTrack allocates its two direct sample buffers
                                // and creates its thread.
                                tracks.add(new MediaTrack(this, trackDescriptor));
                                ArrayMap<String, String> map = new ArrayMap<>();
                                map.put("ext0", String.valueOf(filePath));
                                map.put("ext1", String.valueOf(trackDescriptor));
                                // The track's source parameters, the file path and the track
                                // descriptor, are written to the log as a warning record.
                                String statisticsLog = "StatisticsLog{mCode='source_params', mParams=" + map
                                        + ", mPriority=0, mPercent=100}";
                                AppLog.logWarn("StatisticsManager", "listener == null, lost: " + statisticsLog);
                                trackFormats.add(trackMediaFormat);
                            }
                        }
                    }
                    // A file whose tracks all fail the filter gives noMatchingTracksResult, which
                    // is kept apart from noTracksResult for a file with no tracks at all.
                    noMatchingTracksResult = !tracks.isEmpty() ? StatusCode.SUCCESS : ResultCode.noMatchingTracksResult;
                }
            } else {
                // Wraps the last tried demuxer's error code in a CODEC_ERROR result.
                noMatchingTracksResult = prepareResult.isSuccess()
                        ? StatusCode.SUCCESS : new ResultCode(StatusCode.CODEC_ERROR, prepareResult.errorCode, 0);
            }
            // A failed first prepare returns before prepared is set, so the next call tries every
            // demuxer again.
            if (!noMatchingTracksResult.isKeyFrame()) {
                return noMatchingTracksResult;
            }
        }
        while (i < this.tracks.size()) {
            MediaTrack mediaTrack = this.tracks.get(i);
            // On every prepare, each track is rewound to time zero with seek mode 2 before any
            // read.
            extractor.seek(mediaTrack.trackInfo.trackIndex, new Timestamp(0L), 2);
            TrackBuffer trackBuffer = new TrackBuffer(mediaTrack.trackInfo.trackIndex);
            trackBuffers.add(trackBuffer);
            i++;
        }
        if (!prepared) {
            // Built only after tracks are filled, because each RealSeekAction's PreReadAction
            // takes one reader per track when it is constructed.
            seekAction = new ExtractSeekAction(this);
            seekBeforeStartAction = new ExtractSeekActionBeforeStart(this);
            // actionQueue is started once, here; start, stop and seeks post their work to it.
            actionQueue.start();
            prepared = true;
        }
        return StatusCode.SUCCESS;
    }

    /**
     * Seek used while the source is prepared or previewing. It reads nothing and only stores the
     * target for start() to use.
     */
    public static final class ExtractSeekActionBeforeStart extends CompositeAction.SubAction {
        public final Timestamp seekTime = new Timestamp(0L);
        public final AbstractMediaExtractSource owner;

        public ExtractSeekActionBeforeStart(AbstractMediaExtractSource owner) {
            this.owner = owner;
        }

        @Override
        public final void run() {
            // start() copies seekTarget into StartAction's seek time, so this value decides where
            // playback begins.
            owner.seekTarget.nanos = seekTime.nanos;
            // Arrives on the composite's latch at once, since no work on actionQueue is needed.
            latch.arrive(this);
        }

        @Override
        public final String getName() {
            return "ExtractSeekActionBeforeStart";
        }

        @Override
        public final Object getResult() {
            return Boolean.TRUE;
        }
    }

    /**
     * Seek used once the source has started: the demuxer work is done by RealSeekAction on
     * actionQueue, and this sub-action only hands it over.
     */
    public static final class ExtractSeekAction extends CompositeAction.SubAction {
        public final AbstractMediaExtractSource owner;
        public final SeekActionWrapper seekAction;

        /**
         * Its only work is in cancel(), which runs the seek; getResult reports the seek's
         * succeeded flag.
         */
        public static final class SeekActionWrapper extends ReleasableAction {
            public final RealSeekAction seekRunner;

            @Override
            public final String getName() {
                return "RealSeekAction";
            }

            @Override
            public final Object getResult() {
                return seekRunner.succeeded;
            }

            public SeekActionWrapper(AbstractMediaExtractSource owner) {
                seekRunner = new RealSeekAction(owner);
            }

            @Override
            public final void cancel() {
                seekRunner.run();
            }
        }

        @Override
        public final Object getResult() {
            return seekAction.seekRunner.succeeded;
        }

        @Override
        public final void run() {
            AbstractMediaExtractSource abstractMediaExtractSource = owner;
            // Reading is cancelled before the seek is queued, so the read loop stops feeding
            // samples from the old position.
            abstractMediaExtractSource.readLoopAction.cancel();
            // The wrapper takes this sub-action's latch as its doneLatch, so the composite's latch
            // is handed on to the queued seek.
            seekAction.doneLatch = latch;
            abstractMediaExtractSource.actionQueue.postTask(seekAction);
        }

        @Override
        public final String getName() {
            return "ExtractSeekAction";
        }

        public ExtractSeekAction(AbstractMediaExtractSource owner) {
            this.owner = owner;
            seekAction = new SeekActionWrapper(owner);
        }
    }

    /**
     * Posted by stop() on actionQueue. Its work is in cancel(), which cancels each track's pending
     * deliveries and waits for that track's thread to finish, one track after another.
     */
    public static final class StopAction extends ReleasableAction {
        public final AbstractMediaExtractSource owner;

        @Override
        public final Object getResult() {
            return null;
        }

        @Override
        public final String getName() {
            return MiscUtils.appendTwo(new StringBuilder(), owner.nodeName, ":StopAction");
        }

        public StopAction(AbstractMediaExtractSource owner, ReadyLatch readyLatch) {
            this.owner = owner;
            doneLatch = readyLatch;
        }

        @Override
        public final void cancel() {
            for (int i = 0; i < owner.tracks.size(); i++) {
                MediaTrack mediaTrack = owner.tracks.get(i);
                mediaTrack.pipeline.cancelAll();
                // A pausing track thread is resumed first, so the wait that follows is not made on
                // a paused thread.
                if (mediaTrack.thread.isPausing()) {
                    mediaTrack.thread.resumeThread();
                }
                mediaTrack.thread.waitFinish();
            }
        }
    }

    /**
     * Posted by start(). Its cancel() runs the same RealSeekAction steps as a running seek,
     * placing every track at seekTarget before the read loop starts.
     */
    public static final class StartAction extends ReleasableAction {
        public final RealSeekAction seekRunner;

        public StartAction(AbstractMediaExtractSource owner) {
            seekRunner = new RealSeekAction(owner);
        }

        @Override
        public final String getName() {
            return "RealStartAction";
        }

        @Override
        public final Object getResult() {
            return seekRunner.succeeded;
        }

        @Override
        public final void cancel() {
            seekRunner.run();
        }
    }

    /**
     * Commits every track's allocator, clears and restarts each track's thread, then posts the
     * initial seek and, after it, a fresh read loop on actionQueue. The seek goes to seekTarget,
     * which a seek before start may have set, and readyLatch becomes the StartAction's done latch.
     * Returns SUCCESS at once; the seek's outcome is in StartAction's result.
     */
    @Override
    public final MediaInfo start(ReadyLatch readyLatch) {
        for (int i = 0; i < this.tracks.size(); i++) {
            this.tracks.get(i).allocator.commit();
        }
        for (int i2 = 0; i2 < this.tracks.size(); i2++) {
            MediaTrack mediaTrack = this.tracks.get(i2);
            mediaTrack.pipeline.cancelAll();
            mediaTrack.pipeline.reset();
            mediaTrack.thread.start();
        }
        StartAction startAction = new StartAction(this);
        startAction.seekRunner.seekTime.nanos = seekTarget.nanos;
        startAction.seekRunner.cursorTime.nanos = playbackTime.nanos;
        startAction.doneLatch = readyLatch;
        actionQueue.postTask(startAction);
        // The old read loop is cancelled and a new one is built, so its track readers match the
        // tracks prepared now.
        readLoopAction.cancel();
        readLoopAction = new ReadLoopAction(this);
        actionQueue.postTask(readLoopAction);
        return StatusCode.SUCCESS;
    }

    /**
     * Restarts reading with a new ReadLoopAction only if the last createBuffer found that the
     * pipeline could run; otherwise it does nothing.
     */
    @Override
    public final void flush() {
        if (running) {
            readLoopAction.cancel();
            readLoopAction = new ReadLoopAction(this);
            actionQueue.postTask(readLoopAction);
        }
    }

    /**
     * Stops reading and queues a StopAction that carries readyLatch as its doneLatch. Returns
     * SUCCESS before that work runs.
     */
    @Override
    public final MediaInfo stop(ReadyLatch readyLatch) {
        // actionQueue is resumed if it is pausing, so the StopAction posted below can run.
        if (actionQueue.isPausing()) {
            actionQueue.resumeThread();
        }
        readLoopAction.cancel();
        // Only the allocators of disabled tracks are decommitted here.
        for (int i = 0; i < getTrackCount(); i++) {
            Pin track = getTrack(i);
            if (!track.isEnabled()) {
                track.getAllocator().decommit();
            }
        }
        actionQueue.postTask(new StopAction(this, readyLatch));
        return StatusCode.SUCCESS;
    }

    /**
     * Stops the action thread and every track thread, releases the track allocators, then releases
     * the demuxer. Needs a successful prepare2, since extractor is used without a null check.
     */
    @Override
    public final MediaInfo release3() {
        actionQueue.stopThread();
        for (int i = 0; i < this.tracks.size(); i++) {
            this.tracks.get(i).thread.stopThread();
        }
        for (int i2 = 0; i2 < this.tracks.size(); i2++) {
            if (this.tracks.get(i2).allocator != null) {
                this.tracks.get(i2).allocator.release();
            }
        }
        extractor.release();
        return StatusCode.SUCCESS;
    }

    @Override
    public final int getTrackCount() {
        return tracks.size();
    }

    @Override
    public final Pin getTrack(int i) {
        return tracks.get(i);
    }

    /**
     * Holds up to two samples read for one demuxer track and not yet delivered, and keeps in
     * lastTime the latest sample time taken out so far.
     */
    public static final class TrackBuffer implements ConfigListener {
        /**
         * Each track owns two sample buffers, so this queue has room for all of them.
         */
        public final ArrayBlockingQueue<Demuxer.SampleBuffer> buffers = new ArrayBlockingQueue<>(2);
        public final Timestamp lastTime = new Timestamp(0L);
        public final int trackIndex;

        public TrackBuffer(int i) {
            trackIndex = i;
        }

        /**
         * Takes the oldest queued sample, or returns null when the queue is empty. lastTime is
         * raised to the sample's time only if that time is later, so here it only moves forward.
         */
        public final Demuxer.SampleBuffer cancel() {
            Demuxer.SampleBuffer buf = buffers.poll();
            if (buf == null) {
                return null;
            }
            if (lastTime.isBefore(buf.time)) {
                lastTime.nanos = buf.time.nanos;
            }
            return buf;
        }
    }

    /**
     * Each pass reads one sample per track, then hands every queued sample to the track threads;
     * it is posted to actionQueue and driven by BaseAction.
     */
    public static final class ReadLoopAction extends BaseAction {
        public final Vector<TrackReadAction> trackReaders = new Vector<>();
        public final AbstractMediaExtractSource owner;
        public final DeliverAction deliverAction;

        public ReadLoopAction(AbstractMediaExtractSource owner) {
            super(owner.actionQueue, Timestamp.fromMillis(owner.startFromZero ? 0L : 1L));
            this.owner = owner;
            for (int i = 0; i < this.owner.tracks.size(); i++) {
                trackReaders.add(new TrackReadAction(owner, this.owner.tracks.get(i)));
            }
            deliverAction = new DeliverAction(owner);
        }

        @Override
        public final void doWork() {
            // A failed read goes to engineClient and ends the pass before any delivery.
            for (int i = 0; i < trackReaders.size(); i++) {
                trackReaders.get(i).run();
                MediaInfo mediaInfo = trackReaders.get(i).status;
                if (!mediaInfo.isKeyFrame()) {
                    ((EngineClient) owner.engineClient).onResultError(mediaInfo);
                    return;
                }
            }
            boolean isEmpty = true;
            // With nothing queued for any track, for example when every track's buffers are in
            // flight, the pass ends without delivering.
            for (int i2 = 0; i2 < owner.trackBuffers.size(); i2++) {
                if (!owner.trackBuffers.get(i2).buffers.isEmpty()) {
                    isEmpty = false;
                    break;
                }
            }
            if (isEmpty) {
                return;
            }
            // DeliverAction drains every queue on its first run unless a delivery fails, so the
            // later runs in this loop find little or nothing. Any failure is reported to
            // engineClient and ends the pass.
            for (int i3 = 0; i3 < owner.tracks.size(); i3++) {
                deliverAction.run();
                MediaInfo mediaInfo2 = deliverAction.deliverResult;
                if (!mediaInfo2.isKeyFrame()) {
                    ((EngineClient) owner.engineClient).onResultError(mediaInfo2);
                    return;
                }
            }
        }
    }

    /**
     * Downstream pin for one demuxer track. It owns two sample buffers that cycle through reading,
     * queueing and delivery, a MediaThread that runs deliveries, flushes and new segments, and the
     * flags that stop delivery at end of stream.
     */
    public static final class MediaTrack extends PinBase {
        /**
         * Sample buffers not in use: a read takes one, and delivery or a drain gives it back. An
         * empty queue means both are in flight, and TrackReadAction then returns endOfQueueResult.
         */
        public final ArrayBlockingQueue<Demuxer.SampleBuffer> freeBuffers = new ArrayBlockingQueue<>(2);
        /**
         * Cleared by FlushTrackAction together with endOfStream.
         */
        public final AtomicBoolean flushing = new AtomicBoolean(false);
        public final CompositeAction.QueuedSubAction flushAction;
        /**
         * Set by signalEndOfStream, after which deliveries drop their samples and TrackReadAction
         * stops reading; FlushTrackAction clears it during a seek.
         */
        public final AtomicBoolean endOfStream = new AtomicBoolean(false);
        public final EndOfStreamAction endOfStreamAction;
        /**
         * Output time of the last delivered sample, startTime included; a seek sets it to the new
         * segment start.
         */
        public final Timestamp lastTimestamp = new Timestamp(0L);
        public final CompositeAction.QueuedSubAction newSegmentAction;
        /**
         * Pool of DeliverMediaPackageAction instances. An instance's result is kept after
         * recycling and is checked by DeliverAction the next time that instance is obtained.
         */
        public final ActionPool pipeline = new ActionPool(new MediaTrack.DeliverActionFactory());
        public final Demuxer.TrackDescriptor trackInfo;
        public final MediaThread thread;
        public final AbstractMediaExtractSource owner;

        public MediaTrack(AbstractMediaExtractSource owner, Demuxer.TrackDescriptor trackInfo) {
            super(owner);
            this.trackInfo = trackInfo;
            this.owner = owner;
            // Joins the node name, track type and demuxer index; for example, video track 1 of a
            // node named src gets the name src_VIDEO_TRACK_1.
            thread = new MediaThread(String.format(Locale.US, "%s_%s_%d", owner.nodeName, trackInfo.trackType.name(), trackInfo.trackIndex));
            CompositeAction.QueuedSubAction queuedSubAction = new CompositeAction.QueuedSubAction(thread);
            flushAction = queuedSubAction;
            queuedSubAction.delegate = new MediaTrack.FlushTrackAction(this);
            endOfStreamAction = new MediaTrack.EndOfStreamAction();
            CompositeAction.QueuedSubAction queuedSubAction2 = new CompositeAction.QueuedSubAction(thread);
            newSegmentAction = queuedSubAction2;
            queuedSubAction2.delegate = new MediaTrack.NewSegmentAction(this);
            // Same size as getSize: 1920×1080 video gives 1920·1080·3/2 = 3,110,400 bytes, and
            // 44,100 Hz stereo audio at 2 bytes per sample gives 176,400 bytes, one second of PCM.
            int i = trackInfo.trackType == Demuxer.TrackDescriptor.TrackType.VIDEO_TRACK
                    ? (trackInfo.videoFormat.width * trackInfo.videoFormat.height * 3) / 2
                    : (int) (trackInfo.audioFormat.sampleRate * 1.0f * trackInfo.audioFormat.channelCount * trackInfo.audioFormat.encoding.bytesPerSample());
            // Two direct buffers in native byte order per track limit how far reading can run
            // ahead of delivery.
            for (int i2 = 0; i2 < 2; i2++) {
                freeBuffers.add(new Demuxer.SampleBuffer(
                        ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder())));
            }
        }

        /**
         * Builds the offered stream format from the track descriptor plus the demuxer's
         * MediaFormat for this track, read fresh on each call; a track that is neither video nor
         * audio offers an empty list.
         */
        @Override
        public final Vector<StreamFormat> getFormats() {
            int i = trackInfo.trackIndex;
            MediaFormat trackMediaFormat = owner.extractor.getTrackMediaFormat(i);
            Vector<StreamFormat> vector = new Vector<>();
            if (trackInfo.trackType == Demuxer.TrackDescriptor.TrackType.VIDEO_TRACK) {
                vector.add(new StreamFormat(StreamFormat.MediaType.VIDEO, trackInfo.subType, trackInfo.audioFormat,
                        trackInfo.videoFormat, trackMediaFormat));
            } else if (trackInfo.trackType == Demuxer.TrackDescriptor.TrackType.AUDIO_TRACK) {
                vector.add(new StreamFormat(StreamFormat.MediaType.AUDIO, trackInfo.subType, trackInfo.audioFormat,
                        trackMediaFormat));
            }
            return vector;
        }

        /**
         * The connection is accepted when the proposed format matches any entry of getFormats.
         */
        @Override
        public final PinConnectResult checkPin(StreamFormat streamFormat) {
            return PinConnectResult.fromMediaFormatResult(MediaFormatMatcher.matchAnyFormat(streamFormat, getFormats()));
        }

        /**
         * Video gets width·height·3/2 bytes, and audio gets sampleRate·channelCount·bytesPerSample
         * bytes, matching the sample buffers the constructor allocates.
         */
        @Override
        public final int getSize(StreamFormat streamFormat) {
            return trackInfo.trackType == Demuxer.TrackDescriptor.TrackType.VIDEO_TRACK
                    ? (trackInfo.videoFormat.width * trackInfo.videoFormat.height * 3) / 2
                    : (int) (trackInfo.audioFormat.sampleRate * 1.0f * trackInfo.audioFormat.channelCount
                            * trackInfo.audioFormat.encoding.bytesPerSample());
        }

        @Override
        public final int getAlignment() {
            return 2;
        }

        /**
         * offer does not block; if the queue already holds two buffers, the buffer passed in is
         * not kept.
         */
        public final void returnBuffer(Demuxer.SampleBuffer sampleBuffer) {
            freeBuffers.offer(sampleBuffer);
        }

        public static final class DeliverActionFactory implements ActionPool.Factory, ConfigListener {
            @Override
            public final ActionPool.PooledAction create() {
                return new DeliverMediaPackageAction();
            }
        }

        /**
         * Run directly by signalEndOfStream on the calling thread; its result is the connected
         * receiver's isFull() answer at that moment.
         */
        public final class EndOfStreamAction implements ResultTask, ConfigListener {
            public boolean endOfStreamResult = false;

            @Override
            public final Object getResult() {
                return Boolean.valueOf(this.endOfStreamResult);
            }

            @Override
            public final String getName() {
                return "EndOfStreamAction";
            }

            @Override
            public final void run() {
                AppLog.logInfo("AbstractMediaExtractSource", "EndOfStreamAction really run");
                this.endOfStreamResult = connectedNode.asProcessor().isFull();
            }
        }

        /**
         * Runs through flushAction on the track thread during a seek. It records whether the
         * connected receiver reports ready, then clears flushing and endOfStream so the track
         * delivers again after the seek.
         */
        public final class FlushTrackAction extends ReleasableAction {
            public boolean flushed = false;
            public final MediaTrack track;

            public FlushTrackAction(MediaTrack mediaTrack) {
                track = mediaTrack;
            }

            @Override
            public final void cancel() {
                MediaTrack mediaTrack = track;
                flushed = mediaTrack.connectedNode.asProcessor().isReady();
                flushing.set(false);
                mediaTrack.endOfStream.set(false);
            }

            @Override
            public final Object getResult() {
                return Boolean.valueOf(flushed);
            }

            @Override
            public final String getName() {
                return "FlushAction";
            }
        }

        /**
         * Passes segmentTime to the connected receiver's accept; when there is no receiver,
         * segmentReady keeps its previous value.
         */
        public static final class NewSegmentAction extends ReleasableAction {
            public final Timestamp segmentTime = new Timestamp(0L);
            public boolean segmentReady = false;
            public final MediaTrack track;

            public NewSegmentAction(MediaTrack mediaTrack) {
                track = mediaTrack;
            }

            @Override
            public final String getName() {
                return "NewSegmentAction";
            }

            @Override
            public final void cancel() {
                Receiver receiver = track.connectedNode.asProcessor();
                if (receiver == null) {
                    return;
                }
                this.segmentReady = receiver.accept(this.segmentTime);
            }

            @Override
            public final Object getResult() {
                return Boolean.valueOf(this.segmentReady);
            }
        }

        /**
         * Pooled action that copies one sample into a downstream frame buffer on the track thread.
         * Whatever path execute takes, the sample buffer is reset and returned to the track's free
         * list, and a skipped action does the same.
         */
        public static final class DeliverMediaPackageAction extends ActionPool.PooledAction {
            public MediaTrack owner;
            public Demuxer.SampleBuffer buffer;
            public MediaInfo result = StatusCode.SUCCESS;

            /**
             * Resets position and limit to the full capacity so the next read can use the whole
             * buffer, returns the buffer to the track, and drops this action's reference to it.
             */
            public final void recycleBuffer() {
                this.buffer.buffer.rewind();
                Demuxer.SampleBuffer sampleBuffer = this.buffer;
                sampleBuffer.buffer.limit(sampleBuffer.buffer.capacity());
                this.owner.returnBuffer(this.buffer);
                this.buffer = null;
            }

            @Override
            public final void execute() {
                try {
                    FrameBuffer frameBuffer = owner.allocator.get();
                    // With no frame available, the sample is dropped; the finally block still
                    // returns its buffer.
                    if (frameBuffer == null) {
                        return;
                    }
                    // After end of stream, later samples are dropped and the frame is released.
                    if (owner.endOfStream.get()) {
                        frameBuffer.release();
                        return;
                    }
                    // A negative size is the end marker kept from the demuxer read. stoppedResult
                    // is set when the receiver's end-of-stream answer is false.
                    if (buffer.size < 0) {
                        if (!owner.signalEndOfStream()) {
                            result = ResultCode.stoppedResult;
                        }
                        frameBuffer.release();
                        return;
                    }
                    deliver(frameBuffer);
                } finally {
                    recycleBuffer();
                }
            }

            @Override
            public final void onSkipped() {
                recycleBuffer();
            }

            /**
             * Copies size bytes from the sample into the frame and stamps the frame with its time,
             * duration, flags and format. The frame must have room for size bytes, or put throws
             * BufferOverflowException.
             */
            public final void deliver(FrameBuffer frameBuffer) {
                buffer.buffer.rewind();
                Demuxer.SampleBuffer sampleBuffer = buffer;
                sampleBuffer.buffer.limit(sampleBuffer.size);
                frameBuffer.getBuffer().rewind();
                frameBuffer.getBuffer().limit(frameBuffer.getBuffer().capacity());
                frameBuffer.getBuffer().put(buffer.buffer);
                frameBuffer.getBuffer().limit(buffer.size);
                frameBuffer.setSize(buffer.size);
                MediaTrack mediaTrack = owner;
                Timestamp timestamp = buffer.time;
                // Output time is the sample time plus startTime: a sample at 500 ms with startTime
                // at 2 s goes out at 2.5 s.
                mediaTrack.lastTimestamp.nanos = timestamp.nanos;
                mediaTrack.lastTimestamp.add(mediaTrack.owner.startTime);
                frameBuffer.setTimestamp(mediaTrack.lastTimestamp);
                frameBuffer.setDuration(buffer.duration);
                frameBuffer.setFrameFlags(FlagMapper.toFrameFlags(buffer.flags));
                // When the frame's listener is a MediaFormatHolder, it receives this track's
                // current demuxer format.
                if (frameBuffer.getListener() instanceof MediaFormatHolder) {
                    MediaFormatHolder formatHolder = (MediaFormatHolder) frameBuffer.getListener();
                    MediaTrack mediaTrack3 = owner;
                    int i = mediaTrack3.trackInfo.trackIndex;
                    formatHolder.format = mediaTrack3.owner.extractor.getTrackMediaFormat(i);
                }
                // The receiver's result is kept in this pooled action, and DeliverAction reads it
                // the next time this instance is obtained.
                result = owner.connectedNode.asProcessor().process(frameBuffer);
            }

            @Override
            public final Object getResult() {
                return result;
            }

            @Override
            public final String getName() {
                return "DeliverMediaPackageAction";
            }
        }

        /**
         * Sets endOfStream before asking the receiver, so samples still queued behind the end
         * marker are dropped. Returns the EndOfStreamAction result.
         */
        public final boolean signalEndOfStream() {
            Demuxer.TrackDescriptor trackDescriptor = this.trackInfo;
            AppLog.logInfo("AbstractMediaExtractSource",
                    "signalEndOfStream: " + trackDescriptor.trackType.name() + "_" + trackDescriptor.trackIndex);
            this.endOfStream.set(true);
            EndOfStreamAction endOfStreamAction = this.endOfStreamAction;
            endOfStreamAction.run();
            return endOfStreamAction.endOfStreamResult;
        }
    }

    /**
     * Reads one sample of its track into a free buffer and queues it on that track's TrackBuffer;
     * the caller reads status to decide whether to go on.
     */
    public static final class TrackReadAction implements ResultTask, ConfigListener {
        public MediaInfo status = StatusCode.SUCCESS;
        public final MediaTrack track;
        public final AbstractMediaExtractSource owner;

        public TrackReadAction(AbstractMediaExtractSource owner, MediaTrack mediaTrack) {
            track = mediaTrack;
            this.owner = owner;
        }

        @Override
        public final Object getResult() {
            return status;
        }

        @Override
        public final void run() {
            // Once the track has reached end of stream, it is not read again and reports
            // successResult.
            if (track.endOfStream.get()) {
                status = ResultCode.successResult;
                return;
            }
            Demuxer.SampleBuffer poll = track.freeBuffers.isEmpty() ? null : track.freeBuffers.poll();
            // When both buffers are in flight, it reports endOfQueueResult, the signal
            // PreReadAction uses to stop filling this track.
            if (poll == null) {
                status = ResultCode.endOfQueueResult;
                return;
            }
            int i = track.trackInfo.trackIndex;
            // Position and limit are reset so the read can use the whole capacity.
            poll.buffer.rewind();
            poll.buffer.limit(poll.buffer.capacity());
            int read = owner.extractor.read(i, poll.buffer, 0);
            poll.time.nanos = owner.extractor.getSampleTime(i).nanos;
            poll.flags = owner.extractor.getSampleFlags(i);
            poll.duration.nanos = owner.extractor.getSampleDuration(i).nanos;
            poll.track = i;
            // A negative read count is kept as the size, and DeliverMediaPackageAction later
            // treats it as end of stream.
            poll.size = read;
            status = StatusCode.SUCCESS;
            if (!status.isKeyFrame()) {
                track.returnBuffer(poll);
                return;
            }
            // The sample goes to the TrackBuffer whose index matches the demuxer track; offer does
            // not block.
            for (int i2 = 0; i2 < owner.trackBuffers.size(); i2++) {
                TrackBuffer trackBuffer = owner.trackBuffers.get(i2);
                if (trackBuffer.trackIndex == poll.track) {
                    trackBuffer.buffers.offer(poll);
                    break;
                }
            }
            status = StatusCode.SUCCESS;
        }

        @Override
        public final String getName() {
            return "TrackReadAction";
        }
    }

    /**
     * Drains every TrackBuffer and posts each sample to its track's thread as a pooled delivery
     * action. The first failed result ends the run and stays in deliverResult.
     */
    public static final class DeliverAction implements ResultTask, ConfigListener {
        public MediaInfo deliverResult = StatusCode.SUCCESS;
        public final AbstractMediaExtractSource owner;

        @Override
        public final Object getResult() {
            return deliverResult;
        }

        @Override
        public final void run() {
            for (int i = 0; i < owner.trackBuffers.size(); i++) {
                MediaTrack mediaTrack = null;
                TrackBuffer trackBuffer = owner.trackBuffers.get(i);
                if (!trackBuffer.buffers.isEmpty()) {
                    int i2 = 0;
                    while (true) {
                        if (i2 >= owner.tracks.size()) {
                            break;
                        }
                        // The track is found by demuxer track index, not by its position in the
                        // list.
                        if (owner.tracks.get(i2).trackInfo.trackIndex == trackBuffer.trackIndex) {
                            mediaTrack = owner.tracks.get(i2);
                            break;
                        }
                        i2++;
                    }
                    MediaTrack mediaTrack2 = mediaTrack;
                    Demuxer.SampleBuffer cancel2 = trackBuffer.cancel();
                    while (cancel2 != null) {
                        ActionPool actionPool = mediaTrack2.pipeline;
                        MediaTrack.DeliverMediaPackageAction obtain = (MediaTrack.DeliverMediaPackageAction) actionPool.obtain();
                        MediaInfo cancel = obtain.result;
                        // A pooled action that last failed is reset and its error reported instead of delivering.
                        if (!cancel.isKeyFrame()) {
                            obtain.result = StatusCode.SUCCESS;
                            actionPool.recycle(obtain);
                            mediaTrack2.returnBuffer(cancel2);
                        } else {
                            // The action takes over the sample buffer; execute or onSkipped later
                            // returns it to the track.
                            obtain.owner = mediaTrack2;
                            obtain.buffer = cancel2;
                            mediaTrack2.thread.postTask(obtain);
                            cancel = StatusCode.SUCCESS;
                        }
                        // For example, if the pooled action last returned stoppedResult, that
                        // result is stored here, the sample goes back to the free list, and no
                        // further queue is drained in this run.
                        this.deliverResult = cancel;
                        if (!this.deliverResult.isKeyFrame()) {
                            break;
                        }
                        cancel2 = trackBuffer.cancel();
                    }
                    if (!this.deliverResult.isKeyFrame()) {
                        return;
                    }
                }
            }
        }

        @Override
        public final String getName() {
            return "DeliverAction";
        }

        public DeliverAction(AbstractMediaExtractSource owner) {
            this.owner = owner;
        }
    }

    /**
     * Fills each track's TrackBuffer after a seek by reading until the track runs out of free
     * buffers or a read fails. done becomes TRUE once every track has been tried, whatever the
     * reads returned.
     */
    public static final class PreReadAction implements ResultTask, ConfigListener {
        public Boolean done = Boolean.FALSE;
        public final Vector<TrackReadAction> readers = new Vector<>();

        public PreReadAction(AbstractMediaExtractSource abstractMediaExtractSource) {
            for (int i = 0; i < abstractMediaExtractSource.tracks.size(); i++) {
                readers.add(new TrackReadAction(
                        abstractMediaExtractSource, abstractMediaExtractSource.tracks.get(i)));
            }
        }

        @Override
        public final void run() {
            for (int i = 0; i < readers.size(); i++) {
                TrackReadAction trackReadAction = readers.get(i);
                boolean z = true;
                while (z) {
                    trackReadAction.run();
                    MediaInfo mediaInfo = trackReadAction.status;
                    // For example, with two free buffers, two reads queue samples and the third
                    // returns endOfQueueResult, which ends this track.
                    z = mediaInfo.isKeyFrame();
                    if (mediaInfo == ResultCode.endOfQueueResult) {
                        break;
                    }
                }
            }
            done = Boolean.TRUE;
        }

        @Override
        public final Object getResult() {
            return done;
        }

        @Override
        public final String getName() {
            return "PreReadAction";
        }
    }

    /**
     * Moves every track to a common position in five steps: flush downstream, seek the demuxer,
     * align the tracks on the earliest sample, pre-read, then start a new segment. succeeded turns
     * false as soon as a step fails, and the later steps are skipped.
     */
    public static final class RealSeekAction implements ResultTask, ConfigListener {
        public Boolean succeeded = Boolean.FALSE;
        public final Timestamp seekTime = new Timestamp(0L);
        public final Timestamp cursorTime = new Timestamp(0L);
        public final SequentialAction pinFlushAction = new SequentialAction("pinFlushAction");
        public final SequentialAction pinNewSegmentAction = new SequentialAction("pinNewSegmentAction");
        public final AbstractMediaExtractSource owner;
        public final PreReadAction preReadAction;

        public RealSeekAction(AbstractMediaExtractSource abstractMediaExtractSource) {
            owner = abstractMediaExtractSource;
            preReadAction = new PreReadAction(abstractMediaExtractSource);
        }

        @Override
        public final Object getResult() {
            return succeeded;
        }

        @Override
        public final void run() {
            // Samples queued at the old position go back to the free lists before the flush.
            for (int i2 = 0; i2 < owner.trackBuffers.size(); i2++) {
                TrackBuffer trackBuffer = owner.trackBuffers.get(i2);
                MediaTrack mediaTrack = null;
                for (int i3 = 0; i3 < owner.tracks.size(); i3++) {
                    if (owner.tracks.get(i3).trackInfo.trackIndex == trackBuffer.trackIndex) {
                        mediaTrack = owner.tracks.get(i3);
                        break;
                    }
                }
                MediaTrack mediaTrack2 = mediaTrack;
                Demuxer.SampleBuffer cancel = trackBuffer.cancel();
                while (cancel != null) {
                    mediaTrack2.returnBuffer(cancel);
                    cancel = trackBuffer.cancel();
                }
            }
            // Every track's flushAction runs as one sequence; if it fails, the seek stops before
            // the demuxer is touched.
            CompositeAction sequentialAction = pinFlushAction;
            sequentialAction.subActions.clear();
            for (int i4 = 0; i4 < owner.tracks.size(); i4++) {
                sequentialAction.subActions.add(owner.tracks.get(i4).flushAction);
            }
            sequentialAction.run();
            this.succeeded = sequentialAction.result.booleanValue();
            if (!this.succeeded.booleanValue()) {
                return;
            }
            boolean z = false;
            boolean allSeeked = true;
            for (int i = 0; i < owner.tracks.size(); i++) {
                int i5 = owner.tracks.get(i).trackInfo.trackIndex;
                // cursorTime is handed to the demuxer before each track is seeked to seekTime in
                // mode 0.
                owner.extractor.setOffset(cursorTime);
                if (!owner.extractor.seek(i5, seekTime, 0)) {
                    allSeeked = false;
                    break;
                }
            }
            if (allSeeked) {
                // Align all tracks on the earliest sample time reached by the first seek.
                Timestamp earliest = new Timestamp(Long.MAX_VALUE);
                boolean allRead = true;
                for (int i6 = 0; i6 < owner.tracks.size(); i6++) {
                    int trackIndex = owner.tracks.get(i6).trackInfo.trackIndex;
                    ArrayBlockingQueue<Demuxer.SampleBuffer> queue = owner.tracks.get(i6).freeBuffers;
                    Demuxer.SampleBuffer sampleBuffer = queue.isEmpty() ? null : queue.poll();
                    if (sampleBuffer == null) {
                        allRead = false;
                        break;
                    }
                    ByteBuffer byteBuffer = sampleBuffer.buffer;
                    byteBuffer.rewind();
                    byteBuffer.limit(byteBuffer.capacity());
                    // The probe sample is read only for its time, and the buffer goes straight
                    // back; a negative read count fails the seek.
                    int read = owner.extractor.read(trackIndex, byteBuffer, 0);
                    owner.tracks.get(i6).returnBuffer(sampleBuffer);
                    if (read < 0) {
                        allRead = false;
                        break;
                    }
                    if (owner.extractor.getSampleTime(trackIndex).isBefore(earliest)) {
                        earliest.nanos = owner.extractor.getSampleTime(trackIndex).nanos;
                    }
                }
                if (allRead) {
                    // For example, if audio lands at 4.98 s and video at 4.00 s, both are seeked
                    // again to 4.00 s in mode 2, so neither track starts later than the other.
                    z = true;
                    for (int i7 = 0; i7 < owner.tracks.size(); i7++) {
                        int trackIndex = owner.tracks.get(i7).trackInfo.trackIndex;
                        if (!owner.extractor.seek(trackIndex, earliest, 2)) {
                            z = false;
                            break;
                        }
                    }
                }
            }
            this.succeeded = Boolean.valueOf(z);
            if (!this.succeeded.booleanValue()) {
                return;
            }
            // Any sample queued since the first drain is reset and returned; index i6 of
            // trackBuffers and tracks names the same track, as prepare2 builds them.
            for (int i6 = 0; i6 < owner.trackBuffers.size(); i6++) {
                Demuxer.SampleBuffer cancel2 = owner.trackBuffers.get(i6).cancel();
                while (cancel2 != null) {
                    cancel2.buffer.rewind();
                    Demuxer.SampleBuffer sampleBuffer = cancel2;
                    sampleBuffer.buffer.limit(sampleBuffer.buffer.capacity());
                    owner.tracks.get(i6).returnBuffer(cancel2);
                    cancel2 = owner.trackBuffers.get(i6).cancel();
                }
            }
            PreReadAction preReadAction = this.preReadAction;
            // Samples are read from the aligned position and queued before the new segment is
            // announced.
            preReadAction.run();
            this.succeeded = preReadAction.done.booleanValue();
            if (!this.succeeded.booleanValue()) {
                return;
            }
            Timestamp timestamp = null;
            // The segment start is the earliest head time across the TrackBuffers, and an empty
            // queue counts as 0. For example, heads at 4.00 s and 4.02 s give 4.00 s, while one
            // empty queue gives 0.
            for (int i7 = 0; i7 < owner.trackBuffers.size(); i7++) {
                TrackBuffer trackBuffer2 = owner.trackBuffers.get(i7);
                if (timestamp == null || (trackBuffer2.buffers.isEmpty() ? new Timestamp(0L) : trackBuffer2.buffers.peek().time).isBefore(timestamp)) {
                    timestamp = trackBuffer2.buffers.isEmpty() ? new Timestamp(0L) : trackBuffer2.buffers.peek().time;
                }
            }
            CompositeAction sequentialAction2 = pinNewSegmentAction;
            sequentialAction2.subActions.clear();
            for (int i = 0; i < owner.tracks.size(); i++) {
                MediaTrack mediaTrack3 = owner.tracks.get(i);
                // Every track gets the same start, startTime included, both as lastTimestamp and
                // as its NewSegmentAction time.
                mediaTrack3.lastTimestamp.nanos = timestamp.nanos;
                mediaTrack3.lastTimestamp.add(owner.startTime);
                ((MediaTrack.NewSegmentAction) mediaTrack3.newSegmentAction.delegate).segmentTime.nanos = mediaTrack3.lastTimestamp.nanos;
                sequentialAction2.subActions.add(mediaTrack3.newSegmentAction);
            }
            // The seek succeeds only if the new-segment sequence succeeds.
            sequentialAction2.run();
            this.succeeded = sequentialAction2.result.booleanValue();
        }

        @Override
        public final String getName() {
            return "RealSeekAction";
        }
    }

    /**
     * Result codes are scoped to this class. endOfQueueResult and successResult carry
     * StatusCode.SUCCESS and serve as flow signals rather than failures.
     */
    public static final class ResultCode extends app.media3.ResultCode {
        /**
         * Returned by TrackReadAction for a track already at end of stream.
         */
        public static final ResultCode successResult = new ResultCode(StatusCode.SUCCESS, (short) 1);
        /**
         * Returned by TrackReadAction when the track has no free sample buffer.
         */
        public static final ResultCode endOfQueueResult;
        /**
         * prepare2's result when the chosen demuxer reports no tracks.
         */
        public static final ResultCode noTracksResult;
        /**
         * prepare2's result when the file has tracks but none passes the selection.
         */
        public static final ResultCode noMatchingTracksResult;
        /**
         * Set by a delivery when the receiver's end-of-stream answer is false.
         */
        public static final ResultCode stoppedResult;

        /**
         * Takes the module id from ModuleRegistry for this class's name, uses s as the code and
         * puts 0 in the last slot.
         */
        public ResultCode(StatusCode status, short s) {
            super(status, ModuleRegistry.INSTANCE.getModuleId(AbstractMediaExtractSource.class.getName()), s, (short) 0);
        }

        /**
         * Used for a demuxer failure: it gives code 7 and puts s, the demuxer's error code, in the
         * slot the two-argument form fills with 0.
         */
        public ResultCode(StatusCode status, short s, int i) {
            super(status, ModuleRegistry.INSTANCE.getModuleId(AbstractMediaExtractSource.class.getName()),
                    (short) 7, s);
        }

        static {
            new ResultCode(StatusCode.SUCCESS, (short) 2);
            new ResultCode(StatusCode.CODEC_ERROR, (short) 3);
            endOfQueueResult = new ResultCode(StatusCode.SUCCESS, (short) 4);
            noTracksResult = new ResultCode(StatusCode.CODEC_ERROR, (short) 5);
            noMatchingTracksResult = new ResultCode(StatusCode.CODEC_ERROR, (short) 6);
            stoppedResult = new ResultCode(StatusCode.STATE_ERROR, (short) 8);
        }
    }
}
