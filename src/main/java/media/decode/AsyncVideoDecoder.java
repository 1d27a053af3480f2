/*
 * Drives an Android MediaCodec video decoder in asynchronous mode and connects it to a
 * FrameRenderer, which is cast to AsyncVideoDecodeProcessor throughout, so it must be one. Codec
 * callbacks record free input indices and hand each decoded buffer to the renderer. The renderer
 * decides whether to render, drop or keep the buffer; kept buffers wait in pendingOutputs for
 * OutputReleaser. InputFeeder, run on the decoder's own thread, takes an InputTask from the
 * processor, lets it fill the codec's input buffer and queues it. Start, flush and release are
 * CodecTasks that count down a latch when done, and stop signals a ReadyLatch. The volatile flags
 * carry flushing, stop and error state between the codec callback thread and these tasks.
 */
package media.decode;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import processing.AsyncVideoDecodeProcessor;

import app.media.clock.ReadyLatch;
import app.media.clock.Timestamp;
import app.media3.MediaThread;
import app.util.ClearTask;
import media.action.BlockingAction;
import util.pool.SynchronizedPool;

import config.ConfigListener;

import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncVideoDecoder extends MediaCodec.Callback implements ConfigListener {
    public final MediaThread thread = new MediaThread("AsyncMediaCodecVideoDecoder");
    /**
     * Null before the first StartTask and after FlushTask or ReleaseTask; StartTask recreates it
     * from the format's MIME type.
     */
    public MediaCodec codec = null;
    public MediaFormat outputFormat = null;
    public MediaFormat inputFormat = null;
    public Surface surface = null;

    /**
     * Free codec input buffer indices in arrival order; InputFeeder removes the head only after
     * queuing that buffer, so an unused index is retried on the next run.
     */
    public final LinkedBlockingDeque<Integer> inputIndices = new LinkedBlockingDeque<>();
    /**
     * Buffers the renderer chose to retain; OutputReleaser releases them one per run.
     */
    public final LinkedBlockingDeque<OutputSlot> pendingOutputs = new LinkedBlockingDeque<>();
    public final InputFeeder inputFeeder = new InputFeeder(this);
    public final OutputReleaser outputReleaser = new OutputReleaser(this);
    public final FrameRenderer renderer;
    /**
     * Recycles OutputSlot objects between output callbacks and OutputReleaser; the factory makes
     * new ones when the pool is empty.
     */
    public final SynchronizedPool slotPool = new SynchronizedPool(OutputSlot::new);

    /**
     * Presentation time of the most recent output buffer, set from microseconds in
     * onOutputBufferAvailable.
     */
    public final Timestamp position = new Timestamp(0L);
    /**
     * Set by FlushTask and cleared only by StartTask's flush path; while set, both buffer
     * callbacks ignore what the codec hands them.
     */
    public volatile boolean flushing = false;
    public volatile boolean stopped = false;
    public volatile boolean formatChanged = false;
    /**
     * Set by onError; stop and flush then skip codec.stop, and OutputReleaser does nothing.
     */
    public volatile boolean hasError = false;
    public final AtomicBoolean endOfStream = new AtomicBoolean(false);

    public static final class ReleaseTask extends CodecTask {
        public final AsyncVideoDecoder _this;

        public ReleaseTask(AsyncVideoDecoder _this) {
            this._this = _this;
        }

        /**
         * Releases and clears the codec; marking stopped keeps later feeder runs from treating it
         * as live.
         */
        @Override
        public final void execute() {
            ClearTask.logError("AsyncMediaCodecVideoDecoder", "ReleaseRunnable");
            _this.codec.release();
            _this.codec = null;
            _this.stopped = true;
        }
    }

    public static final class StartTask extends CodecTask {
        public final AsyncVideoDecoder _this;
        public final MediaFormat format;
        public final boolean flush;
        public boolean success = false;

        public StartTask(AsyncVideoDecoder _this, MediaFormat format, boolean flush) {
            this._this = _this;
            this.format = format;
            this.flush = flush;
        }

        /**
         * success is false until the codec is started, so an early return or an exception leaves
         * it false for the caller reading it after the latch.
         */
        @Override
        public final void execute() {
            try {
                if (_this.codec == null) {
                    _this.codec = MediaCodec.createDecoderByType(
                            format.getString(MediaFormat.KEY_MIME)
                    );
                }
                // Both queues are emptied before the new callback is attached, so no index from a
                // previous codec instance reaches the new one.
                _this.inputIndices.clear();
                _this.pendingOutputs.clear();
                _this.codec.setCallback(_this);
                // No crypto and flags 0 configure a decoder; output goes to the surface, if one
                // was set.
                _this.codec.configure(format, _this.surface, null, 0);
                // After a flush the processor must finish its own flush on its thread first; if
                // that fails, the codec is left configured but not started.
                if (flush) {
                    AsyncVideoDecodeProcessor processor = (AsyncVideoDecodeProcessor) _this.renderer;
                    AsyncVideoDecodeProcessor.FlushRunnable flushRunnable =
                            new AsyncVideoDecodeProcessor.FlushRunnable(processor);
                    MediaThread processorThread = processor.thread;
                    new BlockingAction("FlushAction", processorThread, flushRunnable, false).run();
                    success = processor.output.target.finishFlush().succeeded();
                    _this.flushing = false;
                    ClearTask.logInfo("AsyncMediaCodecVideoDecoder", "end flushing: " + success);
                    if (!success) {
                        return;
                    }
                }
                _this.codec.start();
                // Clearing stopped, hasError and endOfStream only after start means callbacks from
                // a codec that failed to start still see the old state.
                _this.stopped = false;
                _this.hasError = false;
                _this.endOfStream.set(false);
                _this.outputFormat = _this.codec.getOutputFormat();
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
                success = false;
            }
        }
    }

    public static final class StopTask implements Runnable, ConfigListener {
        public final AsyncVideoDecoder _this;
        public final ReadyLatch completion;

        public StopTask(AsyncVideoDecoder _this, ReadyLatch completion) {
            this._this = _this;
            this.completion = completion;
        }

        @Override
        public final void run() {
            // The finally block always signals completion, so a waiter is released even when
            // codec.stop or the processor stop throws.
            try {
                ClearTask.logError("AsyncMediaCodecVideoDecoder", "StopRunnable");
                // A codec that reported an error is not stopped, only its queues are cleared and
                // the processor is stopped.
                if (!_this.hasError) {
                    _this.codec.stop();
                }
                _this.inputIndices.clear();
                _this.pendingOutputs.clear();
                _this.stopped = true;
                AsyncVideoDecodeProcessor processor = (AsyncVideoDecodeProcessor) _this.renderer;
                AsyncVideoDecodeProcessor.StopRunnable stopRunnable =
                        new AsyncVideoDecodeProcessor.StopRunnable(processor);
                MediaThread processorThread = processor.thread;
                new BlockingAction("StopAction", processorThread, stopRunnable, false).run();
            } finally {
                completion.arrive(this);
            }
        }
    }

    public static final class FlushTask extends CodecTask {
        public final AsyncVideoDecoder _this;

        public FlushTask(AsyncVideoDecoder _this) {
            this._this = _this;
        }

        /**
         * Flushing here means tearing the codec down entirely; a following StartTask with flush
         * true builds and starts a new one.
         */
        @Override
        public final void execute() {
            ClearTask.logInfo("AsyncMediaCodecVideoDecoder", "start flushing");
            // flushing is raised before stop so callbacks arriving during the teardown drop their
            // buffers instead of queuing them.
            _this.flushing = true;
            if (!_this.hasError) {
                _this.codec.stop();
            }
            _this.codec.release();
            _this.codec = null;
            _this.inputIndices.clear();
            _this.pendingOutputs.clear();
        }
    }

    /**
     * Pairs a codec output buffer index with the timestamp at which OutputReleaser renders it.
     */
    public static final class OutputSlot implements ConfigListener {
        public int index;
        public final Timestamp timestamp = new Timestamp(0L);
    }

    public static final class OutputReleaser implements Runnable, ConfigListener {
        public final AsyncVideoDecoder _this;

        public OutputReleaser(AsyncVideoDecoder _this) {
            this._this = _this;
        }

        @Override
        public final void run() {
            if (_this.flushing || _this.hasError) {
                return;
            }
            // flushing may have started since the first check
            if (_this.flushing) {
                return;
            }
            OutputSlot slot = _this.pendingOutputs.poll();
            if (slot == null) {
                return;
            }
            // The long overload renders the buffer at the slot's timestamp in nanoseconds, then
            // the slot goes back to the pool for reuse.
            _this.codec.releaseOutputBuffer(slot.index, slot.timestamp.nanos);
            _this.slotPool.release(slot);
        }
    }

    public static final class InputFeeder implements Runnable, ConfigListener {
        public final AsyncVideoDecoder _this;

        public InputFeeder(AsyncVideoDecoder _this) {
            this._this = _this;
        }

        /**
         * Handles at most one input index per run, and onInputBufferAvailable posts one run per
         * index.
         */
        @Override
        public final void run() {
            if (_this.codec == null) {
                return;
            }
            if (_this.inputIndices.isEmpty()) {
                return;
            }
            // Once stopped, a waiting InputTask is still run with a null buffer and the gate is
            // opened, so a producer blocked on it can go on without a codec.
            if (_this.stopped) {
                AsyncVideoDecodeProcessor processor = (AsyncVideoDecodeProcessor) _this.renderer;
                AsyncVideoDecodeProcessor.InputTask task = processor.inputTasks.poll();
                if (task != null) {
                    processor.inputGate.open();
                    task.buffer = null;
                    task.run();
                }
                return;
            }
            // Peeks rather than pops, so the index stays queued if nothing is submitted on this
            // run.
            Integer index = _this.inputIndices.peekFirst();
            if (index == null) {
                throw new NullPointerException("index is null");
            }
            ByteBuffer inputBuffer = _this.codec.getInputBuffer(index);
            AsyncVideoDecodeProcessor processor = (AsyncVideoDecodeProcessor) _this.renderer;
            AsyncVideoDecodeProcessor.InputTask task = processor.inputTasks.poll();
            FrameRenderer.InputState inputState;
            if (task == null) {
                // With no pending task, the processor's empty input state is used, and unless that
                // state requests a flush or end of stream nothing is queued.
                inputState = processor.emptyInputState;
            } else {
                task.buffer = inputBuffer;
                task.run();
                inputState = task.inputState;
            }
            if (inputState.flushRequested || inputState.endOfStream) {
                // A negative index becomes size 0, for example -1 queues an empty buffer, and the
                // timestamp goes from nanoseconds to microseconds, for example 33,366,000 ns
                // becomes 33,366 µs.
                int inputSize = Math.max(inputState.index, 0);
                int flags = inputState.endOfStream ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0;
                _this.codec.queueInputBuffer(
                        index,
                        0, inputSize,
                        inputState.timestamp.nanos / 1000L,
                        flags
                );
                _this.inputIndices.pop();
            }
        }
    }

    /**
     * Counts done down in finally, so a thread awaiting a task never hangs even if execute throws.
     */
    public abstract static class CodecTask implements Runnable, ConfigListener {
        public final CountDownLatch done = new CountDownLatch(1);

        @Override
        public final void run() {
            try {
                execute();
            } finally {
                done.countDown();
            }
        }

        public abstract void execute();
    }

    public static final class RenderCheckTask extends CodecTask {
        public final AsyncVideoDecoder _this;
        public final Timestamp position = new Timestamp(0L);
        public boolean canRender = false;

        /**
         * Copies the position's nanos at construction, so later changes to the caller's Timestamp
         * don't affect the check.
         */
        public RenderCheckTask(AsyncVideoDecoder _this, Timestamp position) {
            this.position.nanos = position.nanos;
            this._this = _this;
        }

        @Override
        public final void execute() {
            canRender = _this.renderer.canRender(position);
        }
    }

    public AsyncVideoDecoder(FrameRenderer renderer) {
        this.renderer = renderer;
        thread.start();
    }

    /**
     * Stops all further decoding work: the flag blocks stop and output release, the processor
     * enters ERROR and every queued task on the decoder thread is dropped.
     */
    @Override
    public final void onError(MediaCodec codec, MediaCodec.CodecException e) {
        hasError = true;
        e.printStackTrace();
        ClearTask.logError("AsyncMediaCodecVideoDecoder", e.toString());
        e.getErrorCode();
        ((AsyncVideoDecodeProcessor) renderer).setState(AsyncVideoDecodeProcessor.State.ERROR);
        thread.removeAllTasks();
    }

    @Override
    public final void onInputBufferAvailable(MediaCodec codec, int index) {
        if (flushing) {
            return;
        }
        // The feeder is posted only when a codec is set; the index is queued either way.
        inputIndices.offer(index);
        if (this.codec != null) {
            thread.postTask(inputFeeder);
        }
    }

    @Override
    public final void onOutputBufferAvailable(
            MediaCodec codec,
            int index,
            MediaCodec.BufferInfo info
    ) {
        if (flushing) {
            return;
        }
        ByteBuffer outputBuffer = codec.getOutputBuffer(index);
        // endOfStream reflects only the latest buffer's flags and is overwritten on every output.
        endOfStream.set((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        position.setMicros(info.presentationTimeUs);
        // The end-of-stream buffer is not released here; the processor's EndOfStreamTask is posted
        // to its own thread instead.
        if (endOfStream.get()) {
            ClearTask.logInfo("AsyncMediaCodecVideoDecoder", "output EndOfStream and remain: " + pendingOutputs.size());
            AsyncVideoDecodeProcessor processor = (AsyncVideoDecodeProcessor) renderer;
            ClearTask.logInfo("AsyncVideoDecodeProcessor", "onEndOfStream: waiting " + processor.waitingFrames.size());
            AsyncVideoDecodeProcessor.EndOfStreamTask endOfStreamTask =
                    new AsyncVideoDecodeProcessor.EndOfStreamTask(processor);
            processor.thread.postTask(endOfStreamTask);
        } else {
            OutputSlot slot = (OutputSlot) slotPool.acquire();
            if (slot == null) {
                slot = new OutputSlot();
            }
            slot.index = index;
            slot.timestamp.nanos = position.nanos;
            FrameRenderer.FrameAction action = renderer.onOutputBuffer(
                    outputBuffer,
                    info.offset, info.size,
                    info.flags,
                    position
            );
            // RENDER sends the buffer to the surface now, DROP discards it, and any other action
            // keeps the slot for OutputReleaser to render later at its timestamp.
            if (action == FrameRenderer.FrameAction.RENDER) {
                this.codec.releaseOutputBuffer(slot.index, true);
            } else if (action == FrameRenderer.FrameAction.DROP) {
                this.codec.releaseOutputBuffer(slot.index, false);
            } else {
                pendingOutputs.offer(slot);
            }
        }
    }

    @Override
    public final void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        outputFormat = format;
        formatChanged = true;
    }
}
