/*
 * Collects encoded samples from input pins and writes them into one output file through a muxer,
 * running prepare, start, stop and each write as tasks on the logger media thread. Each pin holds
 * back its buffers in pendingBuffers until it has seen a format with a csd-0 entry; once every
 * attached pin has one, StartAction adds one track per pin, starts the muxer and drains those
 * queues. Later buffers go straight to pooled WritingActions, while pooled NotifyTimestampActions
 * keep the earliest per-track timestamp in syncTimestamp. When all attached pins report completion
 * the muxer is stopped, and a pin flush drops input, truncates the file and prepares a new muxer.
 */
package app.render;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.text.TextUtils;

import com.sns.Infrastructure.media.core.engine.media.muxer.BaseMuxer;
import com.sns.Infrastructure.media.core.engine.media.muxer.Bento4MediaMuxer;
import com.sns.Infrastructure.media.core.engine.media.muxer.Muxer;

import config.ConfigListener;
import app.log.MediaLog;
import app.media.clock.ReadyLatch;
import app.media.clock.Timestamp;
import app.media3.MediaThread;
import app.media3.ResultCode;
import app.media3.StreamFormat;
import app.mux.PrepareResult;
import app.graph.ModuleRegistry;
import status.StatusCode;
import audio.node.ProcessorNode;
import buffer.DefaultAllocator;
import graph.core.BufferAllocator;
import graph.core.BufferSource;
import graph.core.FrameBuffer;
import graph.core.MediaInfo;
import graph.core.Pin;
import graph.core.PinConnectResult;
import graph.core.ResultTask;
import media.frame.FrameFlags;
import graph.payload.MediaFormatHolder;
import media.action.ActionPool;
import media.action.BlockingAction;
import media.action.CompositeAction;
import media.action.ReleasableAction;

import java.io.FileOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Pins are only ever appended: the constructor adds one and each attach adds another, so the
 * newest pin is the one not yet attached and loops bounded by getLastPinIndex visit only the
 * attached ones.
 */
public class TranscodeMuxer extends BaseRenderer implements BufferSource {
    /**
     * Worker thread that the blocking actions run through and that pooled write and notify actions
     * are posted to; doPrepare starts it and releaseResources stops it.
     */
    public final MediaThread logger = new MediaThread("Muxer");

    public final Vector<MuxerPin> pins = new Vector<>();
    /**
     * One entry per started track, appended by StartAction in track order and cleared by
     * PrepareAction; NotifyTimestampAction indexes it with a pin's trackIndex.
     */
    public final Vector<Timestamp> pinTimestamps = new Vector<>();
    /**
     * Smallest value in pinTimestamps, recomputed on each notify and handed to onTimestampUpdated.
     */
    public final Timestamp syncTimestamp = new Timestamp(0L);

    public final BlockingAction prepareAction = new BlockingAction("PrepareAction", logger, new PrepareAction(this), false);
    public final BlockingAction startAction = new BlockingAction("StartAction", logger, new StartAction(this), false);
    public final BlockingAction stopAction = new BlockingAction("StopAction", logger, new StopAction(this), false);
    /**
     * Pooled so each sample reuses an action and its BufferInfo; actions come back through recycle
     * or cancelAll.
     */
    public final ActionPool writeActions = new ActionPool(new WritingAction.WritingActionFactory(this));
    public final ActionPool notifyActions = new ActionPool(new NotifyTimestampAction.NotifyTimestampActionFactory(this));

    /**
     * Guards the check-then-set of a pin's format and track index in processBuffer and the whole
     * stop, truncate, prepare sequence in resetMuxer.
     */
    public final Object muxLock = new Object();
    /**
     * Taken by doStop while dispatching the stop and by writeSample while it checks muxerStarted
     * before posting a write.
     */
    public final Object stopLock = new Object();

    public final boolean autoReset;
    public final String outputPath;
    public final String workPath;
    public final int rotationDegrees;

    public final Timestamp seekTimestamp = new Timestamp(0L);
    public final SubSeekAction subSeekAction = new SubSeekAction(this);
    /**
     * Subtracted from every sample time before writing; samples that end up before it are dropped.
     */
    public final Timestamp lastTimestamp = new Timestamp(0L);

    public Muxer muxer;
    /**
     * Set just before muxer.start() and cleared by StopAction and PrepareAction; writes are posted
     * and executed only while it is true.
     */
    public final AtomicBoolean muxerStarted = new AtomicBoolean(false);

    public TranscodeMuxer(String outputPath, String workPath, int rotationDegrees) {
        super("TranscodeMuxer");
        this.outputPath = outputPath;
        this.workPath = workPath;
        this.rotationDegrees = rotationDegrees;
        // Fixed to true here, so SubSeekAction leaves the muxer reset to the pin flush path.
        this.autoReset = true;

        // Starts with a single unattached pin; attaching it adds the next one.
        pins.add(new MuxerPin(this));
    }

    @Override
    public final int getInputCount() {
        return pins.size();
    }

    @Override
    public final Pin getPinAt(int index) {
        // Out-of-range indexes, including negatives, yield null instead of throwing.
        return index < 0 || index >= pins.size() ? null : pins.get(index);
    }

    @Override
    public final MediaInfo releaseResources() {
        MediaInfo result = StatusCode.SUCCESS;
        // Proceeds only when isKeyFrame() holds on the result, the same gate used for every
        // MediaInfo in this class.
        if (!result.isKeyFrame()) {
            return result;
        }
        logger.stopThread();
        return result;
    }

    @Override
    public final MediaInfo doPrepare() {
        MediaInfo result = StatusCode.SUCCESS;
        if (!result.isKeyFrame()) {
            return result;
        }

        // A null or empty path fails before the thread is started or a muxer is built.
        if (TextUtils.isEmpty(outputPath)) {
            return MuxerError.PARAMETER_ERROR_SECONDARY;
        }

        // Clears the timestamp base and any actions left in the pools from an earlier run before
        // preparing again.
        seekTimestamp.nanos = 0L;
        lastTimestamp.nanos = 0L;
        writeActions.reset();
        notifyActions.reset();
        // The thread must be running before prepareAction is run through it; the result is the
        // MediaInfo PrepareAction stored.
        logger.start();
        prepareAction.run();
        result = (MediaInfo) prepareAction.getResult();
        return result;
    }

    @Override
    public final MediaInfo doStop(ReadyLatch latch) {
        // The latch is placed on the shared StopAction and the stop dispatched under one lock, so
        // two concurrent doStop calls cannot swap each other's latch.
        synchronized (stopLock) {
            ((StopAction) stopAction.wrapper.action).doneLatch = latch;
            stopAction.run();
        }
        // Waits for the stop outcome but reports success whatever the Boolean says.
        stopAction.getResult();
        return StatusCode.SUCCESS;
    }

    @Override
    public final void flush() {
    }

    public void onInnerComplete() {
        MediaLog.info("MediaMuxRendererWithoutProgressNotify", "innerComplete");
    }

    @Override
    public final CompositeAction.SubAction createBuffer(Timestamp timestamp) {
        return subSeekAction;
    }

    public void onTimestampUpdated(Timestamp timestamp) {
    }

    /**
     * True when every attached pin has completed; with only the spare pin present the loop is
     * empty and it returns true. Example: with 3 pins it checks indexes 0 and 1 only.
     */
    public final boolean allPinsReady() {
        for (int i = 0; i < getLastPinIndex(); i++) {
            if (!pins.get(i).completed.get()) {
                return false;
            }
        }
        return true;
    }

    public final int getLastPinIndex() {
        return pins.size() - 1;
    }

    /**
     * Rebuilds the output from scratch: stop and release the current muxer, empty the output file,
     * then prepare a new muxer; each step runs only if the previous one reported true.
     */
    public static void resetMuxer(TranscodeMuxer self) {
        synchronized (self.muxLock) {
            // A muxer that is prepared and not yet started is already fresh, so nothing is done
            // for it.
            if (self.muxerStarted.get() || self.muxer.getState() != BaseMuxer.MuxerState.PREPARED) {
                self.stopAction.run();
                if ((boolean) self.stopAction.getResult()) {
                    BlockingAction resetOutputFileAction = new BlockingAction("ResetOutputFileAction", self.logger, new ResetOutputFileAction(self), false);
                    resetOutputFileAction.run();
                    if ((boolean) resetOutputFileAction.getResult()) {
                        self.prepareAction.run();
                        ((MediaInfo) self.prepareAction.getResult()).isKeyFrame();
                    }
                }
            }
        }
    }

    public enum TrackStartStatus {
        SUCCESSFUL,
        FAILED,
        WAITING_FOR_OTHERS_META_DATA
        ;
    }

    /**
     * Builds a new muxer for the output and work paths and forgets all tracks, so StartAction must
     * add them again afterwards.
     */
    public static final class PrepareAction implements ResultTask, ConfigListener {
        public final TranscodeMuxer owner;
        /**
         * Starts as a state error so a getResult before any run reports failure.
         */
        public MediaInfo result = MuxerError.STATE_ERROR;

        public PrepareAction(TranscodeMuxer owner) {
            this.owner = owner;
        }

        @Override
        public final void run() {
            owner.pinTimestamps.clear();
            for (int i = 0; i < owner.pins.size(); i++) {
                owner.pins.get(i).trackIndex = -1;
            }
            owner.muxer = new Bento4MediaMuxer();
            PrepareResult prepareResult = owner.muxer.prepare(owner.outputPath, owner.workPath, 0);
            // On failure the muxer's own error code is wrapped in a codec-error MuxerError.
            result = prepareResult.isSuccess() ? StatusCode.SUCCESS : new MuxerError(StatusCode.CODEC_ERROR, prepareResult.errorCode, 0);
            owner.muxerStarted.set(false);
        }

        @Override
        public final String getName() {
            return "PrepareAction";
        }

        @Override
        public final Object getResult() {
            return result;
        }
    }

    /**
     * Adds one track per attached pin from its format, starts the muxer, then writes the buffers
     * each pin queued while waiting; the result is the Boolean from muxer.start(), or false if a
     * track could not be added.
     */
    public static final class StartAction implements ResultTask, ConfigListener {
        public final TranscodeMuxer owner;
        public Boolean started = false;

        public StartAction(TranscodeMuxer owner) {
            this.owner = owner;
        }

        @Override
        public final void run() {
            // Running it twice is harmless; a started muxer is left as it is.
            if (owner.muxerStarted.get()) {
                return;
            }

            for (int i = 0; i < owner.getLastPinIndex(); i++) {
                int trackIndex = owner.muxer.addTrack(owner.pins.get(i).format);
                // A negative index aborts start; tracks added before it stay in the muxer and
                // muxerStarted stays false.
                if (trackIndex < 0) {
                    started = false;
                    return;
                }
                owner.pins.get(i).trackIndex = trackIndex;
                // Adds the timestamp slot for this track, keeping pinTimestamps in the same order
                // as the tracks.
                owner.pinTimestamps.add(new Timestamp(0L));
            }

            // Set before start() because the drain below goes through writeSample, which only
            // posts writes while muxerStarted is true.
            owner.muxerStarted.set(true);
            started = owner.muxer.start();
            if (!started) {
                return;
            }

            for (int i = 0; i < owner.getLastPinIndex(); i++) {
                MuxerPin muxerPin = owner.pins.get(i);
                ArrayList<FrameBuffer> buffers;
                // Copies and clears the queue under the pin's lock, then writes outside it so
                // producers are not held while actions are posted.
                synchronized (muxerPin.queueLock) {
                    buffers = new ArrayList<>(muxerPin.pendingBuffers);
                    muxerPin.pendingBuffers.clear();
                }
                for (int b = 0; b < buffers.size(); b++) {
                    muxerPin.writeSample(buffers.get(b));
                }
            }
        }

        @Override
        public final String getName() {
            return "StartAction";
        }

        @Override
        public final Object getResult() {
            return started;
        }
    }

    /**
     * Stops and releases the muxer when cancel is called; the stored result is the muxer's stop()
     * outcome, or true when it was already stopped.
     */
    public static final class StopAction extends ReleasableAction {
        public final TranscodeMuxer owner;

        public Boolean result = false;

        public StopAction(TranscodeMuxer owner) {
            this.owner = owner;
        }

        @Override
        public final String getName() {
            return new StringBuilder().append(owner.nodeName).append(":StopAction").toString();
        }

        @Override
        public final void cancel() {
            // An already stopped muxer counts as a successful stop and is not stopped or released
            // again.
            if (owner.muxer.getState() == BaseMuxer.MuxerState.STOPPED) {
                result = true;
                return;
            }

            result = owner.muxer.stop();
            owner.muxer.release();
            // Clearing track indexes sends the next buffer of each pin back through the format and
            // start path.
            for (int i = 0; i < owner.getLastPinIndex(); i++) {
                owner.pins.get(i).trackIndex = -1;
            }
            owner.muxerStarted.set(false);
        }

        @Override
        public final Object getResult() {
            return result;
        }
    }

    /**
     * One pooled sample write: converts the buffer's flags and time into BufferInfo, writes the
     * filled bytes to its track, and always releases the buffer afterwards.
     */
    public static final class WritingAction extends ActionPool.PooledAction {
        public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        public final Timestamp timestamp = new Timestamp(0L);

        public final TranscodeMuxer owner;
        public int trackIndex;
        public FrameBuffer buffer;
        public MediaInfo result = StatusCode.SUCCESS;

        public WritingAction(TranscodeMuxer owner) {
            this.owner = owner;
        }

        @Override
        public final void execute() {
            if (buffer == null) {
                return;
            }

            try {
                // Samples still queued when the muxer stops, or after every pin has completed, are
                // dropped; the finally block still releases them.
                if (!owner.muxerStarted.get()) {
                    return;
                }

                if (owner.allPinsReady()) {
                    return;
                }

                FrameFlags flags = buffer.getFrameFlags();
                // Only one flag is carried over; any other frame flag gives 0.
                bufferInfo.flags = flags == FrameFlags.KEY_FRAME ? MediaCodec.BUFFER_FLAG_KEY_FRAME :
                        flags == FrameFlags.MEDIA_HEADER ? MediaCodec.BUFFER_FLAG_CODEC_CONFIG : flags == FrameFlags.MEDIA_END_OF_STREAM ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0;
                bufferInfo.offset = 0;
                // The buffer's offset is taken as the number of filled bytes to write.
                bufferInfo.size = buffer.getOffset();
                timestamp.nanos = buffer.getTimestamp().nanos;
                // Time becomes relative to lastTimestamp; anything before it is logged and
                // skipped.
                timestamp.subtract(owner.lastTimestamp);

                if (timestamp.isNegative()) {
                    MediaLog.info(owner.nodeName, new StringBuilder().append("Deprecated media package, timestamp:").append(timestamp.toMillis()).toString());
                    return;
                }

                // Nanoseconds to microseconds, e.g. 33,366,000 ns gives 33,366 us.
                bufferInfo.presentationTimeUs = timestamp.nanos / 1000L;
                ByteBuffer byteBuffer = buffer.getBuffer();
                // The limit is narrowed to the filled size for the write and restored afterwards,
                // so the pooled buffer keeps its full capacity for the next frame.
                int bufferLimit = byteBuffer.limit();
                ((Buffer) byteBuffer).rewind();
                ((Buffer) byteBuffer).limit(bufferInfo.size);
                boolean writeTrackData = owner.muxer.writeTrackData(trackIndex, timestamp.nanos, byteBuffer, bufferInfo);
                // A failed write is remembered and checked the next time writeSample obtains this
                // pooled action.
                result = writeTrackData ? StatusCode.SUCCESS : MuxerError.CODEC_ERROR;
                ((Buffer) byteBuffer).rewind();
                ((Buffer) byteBuffer).limit(bufferLimit);
            } finally {
                // Runs on every path past the null check, so each buffer handed to this action is
                // released exactly once here.
                buffer.release();
            }
        }

        @Override
        public final void onSkipped() {
            buffer.release();
            buffer = null;
        }

        @Override
        public final String getName() {
            return "WritingAction";
        }

        @Override
        public final Object getResult() {
            return result;
        }

        public static final class WritingActionFactory implements ActionPool.Factory, ConfigListener {
            public final TranscodeMuxer owner;

            public WritingActionFactory(TranscodeMuxer owner) {
                this.owner = owner;
            }

            @Override
            public final ActionPool.PooledAction create() {
                return new WritingAction(owner);
            }
        }
    }

    /**
     * Records the newest time seen on one track and recomputes the minimum over all tracks.
     */
    public static final class NotifyTimestampAction extends ActionPool.PooledAction {
        public final TranscodeMuxer owner;
        public final Timestamp timestamp = new Timestamp(0L);
        public int pinIndex = -1;

        public NotifyTimestampAction(TranscodeMuxer owner) {
            this.owner = owner;
        }

        @Override
        public final void execute() {
            // A pin still waiting for its track posts -1, which is ignored.
            if (pinIndex < 0) {
                return;
            }
            // Each slot only moves forward; an older timestamp than the stored one changes
            // nothing.
            if (owner.pinTimestamps.get(pinIndex).isAfter(timestamp)) {
                return;
            }

            owner.pinTimestamps.get(pinIndex).nanos = timestamp.nanos;
            // The sync timestamp is the earliest timestamp over all pins
            owner.syncTimestamp.nanos = owner.pinTimestamps.get(0).nanos;
            for (int i = 1; i < owner.pinTimestamps.size(); i++) {
                if (owner.pinTimestamps.get(i).isBefore(owner.syncTimestamp)) {
                    owner.syncTimestamp.nanos = owner.pinTimestamps.get(i).nanos;
                }
            }
            owner.onTimestampUpdated(owner.syncTimestamp);
        }

        @Override
        public final String getName() {
            return "NotifyTimestampAction";
        }

        public static final class NotifyTimestampActionFactory implements ActionPool.Factory, ConfigListener {
            public final TranscodeMuxer owner;

            public NotifyTimestampActionFactory(TranscodeMuxer owner) {
                this.owner = owner;
            }

            @Override
            public final ActionPool.PooledAction create() {
                return new NotifyTimestampAction(owner);
            }
        }
    }

    /**
     * Returned by createBuffer; drops all queued input, cancels pending writes and notifications,
     * then signals its latch.
     */
    public static final class SubSeekAction extends CompositeAction.SubAction {
        public final TranscodeMuxer owner;

        public SubSeekAction(TranscodeMuxer owner) {
            this.owner = owner;
        }

        @Override
        public final void run() {
            for (int i = 0; i < owner.pins.size(); i++) {
                MuxerPin muxerPin = owner.pins.get(i);
                synchronized (muxerPin.queueLock) {
                    // Buffers still waiting for the muxer to start are released rather than kept
                    // across the seek.
                    while (!muxerPin.pendingBuffers.isEmpty()) {
                        muxerPin.pendingBuffers.remove(0).release();
                    }
                }
            }

            // Cancelling pooled writes releases their buffers through onSkipped.
            owner.writeActions.cancelAll();
            owner.notifyActions.cancelAll();

            for (int i = 0; i < owner.pins.size(); i++) {
                // acceptFormat with null returns false and leaves the pin's format unchanged.
                owner.pins.get(i).acceptFormat(null);
            }

            if (!owner.autoReset) {
                TranscodeMuxer.resetMuxer(owner);
            }

            // Must be reached for the composite action waiting on this latch to finish.
            latch.arrive(this);
        }

        @Override
        public final String getName() {
            return "SubSeekAction";
        }

        @Override
        public final Object getResult() {
            return true;
        }
    }

    /**
     * Empties the output file so a new muxer writes from the start; the result is true only if
     * opening and truncating succeeded.
     */
    public static final class ResetOutputFileAction implements ResultTask, ConfigListener {
        public final TranscodeMuxer owner;
        public Boolean result = false;

        public ResetOutputFileAction(TranscodeMuxer owner) {
            this.owner = owner;
        }

        @Override
        public final void run() {
            // try-with-resources closes the channel even if truncate throws; any exception is
            // printed and reported as false.
            try (FileChannel channel = new FileOutputStream(owner.outputPath).getChannel()) {

                channel.truncate(0L);
                result = true;

            } catch (Exception e) {
                e.printStackTrace();
                result = false;
            }
        }

        @Override
        public final String getName() {
            return "ResetOutputFileAction";
        }

        @Override
        public final Object getResult() {
            return result;
        }
    }

    /**
     * One input of the muxer; buffers arrive in processBuffer and reach the file either directly
     * or after the shared track start.
     */
    public static final class MuxerPin extends ProcessorNode {
        public final TranscodeMuxer owner;
        /**
         * Set by accept when this pin has been seeked.
         */
        public final AtomicBoolean seeked = new AtomicBoolean(false);
        /**
         * Set by isFull and cleared by isReady; allPinsReady reads it for every attached pin.
         */
        public final AtomicBoolean completed = new AtomicBoolean(false);

        /**
         * Volatile because startAllPins and StartAction read other pins' formats from other
         * threads.
         */
        public volatile MediaFormat format;

        public boolean active;
        /**
         * -1 until StartAction adds this pin's track; processBuffer uses it to choose between
         * writing and queuing.
         */
        public int trackIndex;

        public final Object queueLock = new Object();
        public final ArrayList<FrameBuffer> pendingBuffers = new ArrayList<>();
        /**
         * True from isReady until accept; processBuffer releases every buffer while it is set.
         */
        public final AtomicBoolean flushing = new AtomicBoolean(false);

        public MuxerPin(TranscodeMuxer owner) {
            super(owner);
            this.owner = owner;
            trackIndex = -1;
            active = true;
        }

        @Override
        public final BufferAllocator createAllocator(StreamFormat format) {
            // Allocator whose buffers carry a MediaFormatHolder, the one listener type
            // processBuffer accepts for format discovery.
            BufferAllocator allocator = new MuxerPinBufferFactory();
            allocator.attachPin(format);
            return allocator;
        }

        @Override
        public final boolean attachPin(boolean attached, Pin.OutputPin pin) {
            super.attachPin(attached, pin);
            // Attaching marks this pin inactive for isEnabled and appends a new spare pin, so the
            // next source has a free input.
            if (attached) {
                active = false;
                owner.pins.add(new MuxerPin(owner));
            }
            return attached;
        }

        @Override
        public final PinConnectResult checkFormat(StreamFormat format) {
            // Any non-null format is accepted at connect time; the real check happens per buffer
            // in acceptFormat.
            return format == null ? PinConnectResult.CONNECTED_FAILED : PinConnectResult.CONNECTED_SUCCESS;
        }

        @Override
        public final boolean isFull() {
            // Marks this pin done; the last attached pin to finish stops the muxer and triggers
            // onInnerComplete.
            completed.set(true);
            MediaLog.info("MediaMuxRendererWithoutProgressNotify", new StringBuilder().append("notifyComplete pins: ").append(owner.pins.size()).toString());
            if (owner.allPinsReady()) {
                owner.stopAction.run();
                owner.onInnerComplete();
            }
            return true;
        }

        @Override
        public final boolean reset() {
            // A successful reset makes the pin enabled again.
            boolean reset = super.reset();
            if (reset) {
                active = true;
            }
            return reset;
        }

        @Override
        public final boolean isReady() {
            // Sets flushing so process() drops incoming buffers until accept (the seek) clears it. Then the
            // muxer is reset so output can start over.
            completed.set(false);
            flushing.set(true);
            TranscodeMuxer.resetMuxer(owner);
            return true;
        }

        @Override
        public final boolean isEnabled() {
            return active;
        }

        @Override
        public final int getSize() {
            return 0;
        }

        public final void writeSample(FrameBuffer buffer) {
            // The pooled action's result is from its previous write; if that failed, the result is
            // reset and this buffer is released instead of written.
            WritingAction writingAction = (WritingAction) owner.writeActions.obtain();

            if (!writingAction.result.isKeyFrame()) {
                writingAction.result = StatusCode.SUCCESS;
                buffer.release();
                owner.writeActions.recycle(writingAction);
                return;
            }

            // Checking muxerStarted under stopLock keeps a write from being posted while doStop
            // holds that lock; if the muxer is not running the buffer is released and the action
            // returned.
            synchronized (owner.stopLock) {
                if (owner.muxerStarted.get()) {
                    writingAction.buffer = buffer;
                    writingAction.trackIndex = trackIndex;
                    owner.logger.postTask(writingAction);
                } else {
                    buffer.release();
                    owner.writeActions.recycle(writingAction);
                }
            }
        }

        @Override
        public final MediaInfo processBuffer(FrameBuffer buffer) {
            MediaInfo result;

            if (flushing.get()) {
                buffer.release();
                return StatusCode.SUCCESS;
            }
            // Once every attached pin has completed, further input is discarded.
            if (owner.allPinsReady()) {
                buffer.release();
                result = StatusCode.SUCCESS;
            } else if (trackIndex >= 0) {
                writeSample(buffer);
                result = StatusCode.SUCCESS;
            } else {
                MediaInfo lockedResult = null;
                synchronized (owner.muxLock) {
                    // Checked again under muxLock because another thread's StartAction may have
                    // assigned the track since the check above.
                    if (trackIndex < 0) {
                        // Without a MediaFormatHolder listener there is no format to take, so the
                        // buffer is rejected.
                        if (buffer.getListener() == null || !(buffer.getListener() instanceof MediaFormatHolder)) {
                            buffer.release();
                            lockedResult = MuxerError.INPUT_DATA_ERROR;
                        } else if (!acceptFormat(((MediaFormatHolder) buffer.getListener()).format)) {
                            buffer.release();
                            lockedResult = MuxerError.INPUT_DATA_ERROR_SECONDARY;
                        } else {
                            synchronized (queueLock) {
                                // Queued before startAllPins so StartAction's drain writes this
                                // buffer too if it starts the muxer now.
                                pendingBuffers.add(buffer);
                            }
                            TrackStartStatus status = startAllPins();
                            if (status == TrackStartStatus.SUCCESSFUL) {
                                lockedResult = StatusCode.SUCCESS;
                            } else if (status == TrackStartStatus.WAITING_FOR_OTHERS_META_DATA) {
                                // Waiting is not an error; the buffer stays queued until the last
                                // pin's format arrives.
                                lockedResult = StatusCode.SUCCESS;
                            } else if (status == TrackStartStatus.FAILED) {
                                // On failure the buffer stays queued and the error is returned.
                                lockedResult = MuxerError.PARAMETER_ERROR;
                            }
                        }
                    }
                }
                // A null result means the track appeared between the two checks, so the buffer is
                // written directly.
                if (lockedResult != null) {
                    result = lockedResult;
                } else {
                    // The track was added by another pin meanwhile
                    writeSample(buffer);
                    result = StatusCode.SUCCESS;
                }
            }

            if (!result.isKeyFrame()) {
                return result;
            }
            // The track index stands in as the timestamp slot; while it is still -1 the posted
            // action does nothing.
            int pinIndex = trackIndex;
            Timestamp bufferTimestamp = buffer.getTimestamp();
            NotifyTimestampAction notifyAction = (NotifyTimestampAction) owner.notifyActions.obtain();
            notifyAction.pinIndex = pinIndex;
            notifyAction.timestamp.nanos = bufferTimestamp.nanos;
            owner.logger.postTask(notifyAction);
            return StatusCode.SUCCESS;
        }

        public final boolean acceptFormat(MediaFormat format) {
            if (format == null) {
                return false;
            }
            // A format without csd-0 is refused, so the pin keeps waiting for a later buffer that
            // carries one.
            if (!format.containsKey("csd-0")) {
                return false;
            }

            // Video formats get the renderer's rotation written into the same MediaFormat object
            // before it is stored.
            if (format.getString(MediaFormat.KEY_MIME).startsWith("video")) {
                format.setInteger(MediaFormat.KEY_ROTATION, owner.rotationDegrees);
            }

            this.format = format;
            return true;
        }

        private TrackStartStatus startAllPins() {
            // Returns waiting if any attached pin still lacks a format; otherwise runs StartAction
            // and maps its Boolean to success or failure.
            for (int i = 0; i < owner.getLastPinIndex(); i++) {
                if (owner.pins.get(i).format == null) {
                    return TrackStartStatus.WAITING_FOR_OTHERS_META_DATA;
                }
            }
            owner.startAction.run();
            if ((boolean) owner.startAction.getResult()) {
                return TrackStartStatus.SUCCESSFUL;
            } else {
                return TrackStartStatus.FAILED;
            }
        }

        @Override
        public final boolean accept(Timestamp timestamp) {
            // Clearing flushing here lets processBuffer accept buffers again after the flush that
            // isReady began.
            seeked.set(true);
            // A seek ends the drop-everything phase that isReady (the flush) began.
            flushing.set(false);
            int i;
            for (i = 0; i < owner.getLastPinIndex(); i++) {
                if (!owner.pins.get(i).seeked.get()) {
                    break;
                }
            }
            // The seek time is shared by all pins, so the latest pin to accept sets it.
            owner.seekTimestamp.nanos = timestamp.nanos;
            return true;
        }

        @Override
        public final int getAlignment() {
            return 4;
        }

        @Override
        public final Vector<StreamFormat> getFormats() {
            return null;
        }

        public static final class MuxerPinBufferFactory extends DefaultAllocator {
            public MuxerPinBufferFactory() {
            }

            @Override
            public final synchronized FrameBuffer get() {
                // synchronized so two threads cannot both see a null listener and install
                // different holders on one buffer.
                FrameBuffer buffer = super.get();
                // Each pool buffer gets its own MediaFormatHolder the first time it is handed out.
                // processBuffer() reads track formats from buffers whose listener is one.
                if (buffer instanceof Slot && ((Slot) buffer).listener == null) {
                    ((Slot) buffer).listener = new MediaFormatHolder();
                }
                return buffer;
            }
        }
    }

    /**
     * Error values tagged with this class's module id, each pairing a general status code with its
     * own number.
     */
    public static final class MuxerError extends ResultCode {
        public static final MuxerError PARAMETER_ERROR;
        public static final MuxerError PARAMETER_ERROR_SECONDARY;
        public static final MuxerError INPUT_DATA_ERROR;
        public static final MuxerError INPUT_DATA_ERROR_SECONDARY;
        public static final MuxerError CODEC_ERROR;
        public static final MuxerError STATE_ERROR;

        static {
            // Numbers 1 to 6 tell apart errors that share a status code, such as the two
            // input-data errors.
            INPUT_DATA_ERROR = new MuxerError(StatusCode.INPUT_DATA_ERROR, (short) 1);
            INPUT_DATA_ERROR_SECONDARY = new MuxerError(StatusCode.INPUT_DATA_ERROR, (short) 2);
            PARAMETER_ERROR = new MuxerError(StatusCode.PARAMETER_ERROR, (short) 3);
            CODEC_ERROR = new MuxerError(StatusCode.CODEC_ERROR, (short) 4);
            PARAMETER_ERROR_SECONDARY = new MuxerError(StatusCode.PARAMETER_ERROR, (short) 5);
            STATE_ERROR = new MuxerError(StatusCode.STATE_ERROR, (short) 6);
        }

        public MuxerError(StatusCode code, short value) {
            // Puts the given number in the third slot with 0 in the last.
            super(code, ModuleRegistry.INSTANCE.getModuleId(TranscodeMuxer.class.getName()), value, (short) 0);
        }

        public MuxerError(StatusCode code, short value, int platform) {
            // Used for errors carried over from the muxer's prepare result: puts 7 in the third
            // slot and the given number in the last.
            super(code, ModuleRegistry.INSTANCE.getModuleId(TranscodeMuxer.class.getName()), (short) 7, value);
        }
    }
}
