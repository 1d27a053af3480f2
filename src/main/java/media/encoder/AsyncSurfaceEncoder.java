/*
 * Drives an Android MediaCodec encoder that takes its input from a Surface and reports output
 * through the asynchronous MediaCodec.Callback methods. recreateCodec builds and configures the
 * codec and its input surface. Each small task class then starts, stops, releases, resumes or ends
 * the stream by running one step and signalling a latch that callers can wait on. Output buffers
 * are handed to the callback, cast to EncoderState, under outputLock, which release and stop also
 * take, so output and teardown do not overlap. availableInputCount limits frames in flight:
 * acquireInputSlot takes a slot, and each output buffer returns one.
 */
package media.encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;
import android.view.Surface;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;

import activity.DebugLogger;
import config.ConfigListener;
import app.media.clock.ReadyLatch;
import app.media.clock.Timestamp;
import app.media3.MediaThread;
import activity.MiscUtils;
import media.frame.FrameFlags;
import media.pipeline.EncoderState;

/**
 * Surface-input encoder built on the asynchronous MediaCodec API. Keeps count of the
 * input slots the codec can take and runs its codec work as tasks.
 */
public final class AsyncSurfaceEncoder extends MediaCodec.Callback implements ConfigListener {

    private static final String TAG = "AsyncMediaCodecSurfaceEncoder";

    /**
     * Static, so one probed count is shared by every encoder; 0 means not yet probed, and
     * Integer.MAX_VALUE means no limit.
     */
    public static int maxInputBuffers;

    public final EncoderCallback callback;
    public MediaFormat format;
    public final MediaThread mediaThread;
    public MediaCodec codec;
    public Surface inputSurface;
    /**
     * These flags are volatile because codec callbacks and the tasks read and write them across
     * threads.
     */
    public volatile boolean released;
    public volatile boolean started;
    public volatile boolean paused;
    public volatile boolean codecError;
    /**
     * A single Timestamp is reused: it is overwritten with each output buffer's presentation time
     * before being passed on, so receivers see the same object every time.
     */
    public final Timestamp frameClock;
    public final Object outputLock;
    public final Object inputCountLock;
    /**
     * Guarded by inputCountLock; recreateCodec resets it to maxInputBuffers.
     */
    public int availableInputCount;

    /**
     * format is not set here; it must be assigned before recreateCodec runs, because both codec
     * creation and configuration read it.
     */
    public AsyncSurfaceEncoder(EncoderCallback callback) {
        this.mediaThread = new MediaThread("AsyncMediaCodecSurfaceEncoder");
        this.codec = null;
        this.inputSurface = null;
        this.released = false;
        this.started = false;
        this.paused = false;
        this.codecError = false;
        this.frameClock = new Timestamp(0L);
        this.outputLock = new Object();
        this.inputCountLock = new Object();
        this.availableInputCount = 0;
        this.callback = callback;
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        // The callback must be an EncoderState; any other EncoderCallback fails this cast.
        EncoderState myCallback = (EncoderState) this.callback;
        myCallback.formatChanged = true;
        // Fills in the frame rate from the video config when the codec's output format leaves it
        // out.
        if (!format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
            format.setInteger(MediaFormat.KEY_FRAME_RATE, myCallback.videoConfig.frameRate);
        }
        myCallback.outputFormat.format = format;
    }

    @Override // android.media.MediaCodec.Callback
    public void onInputBufferAvailable(MediaCodec codec, int index) {
        // No-op: input arrives through the input surface
    }

    @Override // android.media.MediaCodec.Callback
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        synchronized (this.inputCountLock) {
            // Each output buffer frees one input slot. The cap keeps an unlimited count of
            // Integer.MAX_VALUE from overflowing into a negative number.
            if (this.availableInputCount < Integer.MAX_VALUE) {
                this.availableInputCount++;
            }
        }
        synchronized (this.outputLock) {
            try {
                // Whatever happens below, including an early return, the finally block gives the
                // buffer index back to the codec.
                ByteBuffer output = codec.getOutputBuffer(index);
                if (this.released) {
                    return;
                }
                // While paused, encoded data is dropped, but the buffer is still released.
                if (!this.paused) {
                    boolean eos = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == MediaCodec.BUFFER_FLAG_END_OF_STREAM;
                    FrameFlags flags = FrameFlags.fromCodecFlags(info.flags);
                    this.frameClock.setMicros(info.presentationTimeUs);
                    ((EncoderState) this.callback).onEncodedData(output, flags, info.offset, info.size, this.frameClock, eos);
                }
            } finally {
                codec.releaseOutputBuffer(index, false);
            }
        }
    }

    @Override
    public void onError(MediaCodec codec, MediaCodec.CodecException e) {
        // Once set, stopCodec skips stop() on this codec; recreateCodec clears the flag.
        this.codecError = true;
        e.printStackTrace();
        DebugLogger.logError(TAG, e.toString());
    }

    /**
     * Takes one slot if any remain. For example, with a count of 4, four calls return true and the
     * fifth returns false until an output buffer arrives.
     */
    public boolean acquireInputSlot() {
        synchronized (this.inputCountLock) {
            if (this.availableInputCount <= 0) {
                return false;
            }
            this.availableInputCount--;
            return true;
        }
    }

    /**
     * Builds a fresh codec. result starts as TRUE and then holds recreateCodec's outcome, or FALSE
     * if it throws; paused is cleared only when no exception occurs.
     */
    public static final class CreateTask extends EncoderTask {

        public final AsyncSurfaceEncoder encoder;
        public Boolean result;

        public CreateTask(AsyncSurfaceEncoder encoder) {
            this.result = Boolean.TRUE;
            this.encoder = encoder;
        }

        @Override
        public void execute() {
            try {
                this.result = recreateCodec(this.encoder);
                this.encoder.paused = false;
            } catch (Exception e) {
                e.printStackTrace();
                this.result = Boolean.FALSE;
            }
        }
    }

    public static final class ResumeTask extends EncoderTask {

        public final AsyncSurfaceEncoder encoder;
        public boolean result;

        public ResumeTask(AsyncSurfaceEncoder encoder) {
            this.result = false;
            this.encoder = encoder;
        }

        /**
         * Restarts the codec only if it was started before. Records the tracker position as
         * lastPosition and clears released. result is true when the receiver is disabled,
         * otherwise it is the receiver's isFull().
         */
        @Override
        public void execute() {
            if (this.encoder.started) {
                this.encoder.codec.start();
            }
            EncoderState myCallback = (EncoderState) this.encoder.callback;
            myCallback.lastPosition = myCallback.tracker.position;
            if (!myCallback.receiverEnabled) {
                this.result = true;
            } else {
                this.result = myCallback.receiver.isFull();
            }
            this.encoder.released = false;
        }
    }

    public static final class ReleaseTask extends EncoderTask {

        public final AsyncSurfaceEncoder encoder;
        public boolean result;

        public ReleaseTask(AsyncSurfaceEncoder encoder) {
            this.result = false;
            this.encoder = encoder;
        }

        @Override
        public void execute() {
            // Stops first, then releases and recreates under one hold of outputLock, so no output
            // callback runs between the two steps. result reports whether recreation succeeded.
            // started is left as it was.
            if (this.encoder.started) {
                stopCodec(this.encoder);
            }
            synchronized (this.encoder.outputLock) {
                releaseCodec(this.encoder);
                this.result = recreateCodec(this.encoder);
            }
        }
    }

    public static final class CheckInputTask extends EncoderTask {

        public final Timestamp timestamp;
        public boolean result;
        public final AsyncSurfaceEncoder encoder;

        public CheckInputTask(AsyncSurfaceEncoder encoder) {
            this.timestamp = new Timestamp(0L);
            this.result = false;
            this.encoder = encoder;
        }

        @Override
        public void execute() {
            // result comes from the receiver's accept call with this task's own timestamp, which
            // starts at 0.
            this.result = ((EncoderState) this.encoder.callback).receiver.accept(this.timestamp);
        }
    }

    public static final class StartTask extends EncoderTask {

        public final AsyncSurfaceEncoder encoder;

        public StartTask(AsyncSurfaceEncoder encoder) {
            this.encoder = encoder;
        }

        @Override
        public void execute() {
            // If start throws, the full stack trace is logged and started stays false.
            try {
                this.encoder.codec.start();
            } catch (Exception e) {
                String tag = DebugLogger.formatTag(TAG);
                StringWriter writer = new StringWriter();
                PrintWriter printWriter = new PrintWriter(writer, true);
                e.printStackTrace(printWriter);
                printWriter.flush();
                writer.flush();
                Log.e(tag, writer.toString());
                return;
            }
            this.encoder.started = true;
        }
    }

    public static final class ReleaseSurfaceTask extends EncoderTask {

        public final AsyncSurfaceEncoder encoder;

        public ReleaseSurfaceTask(AsyncSurfaceEncoder encoder) {
            this.encoder = encoder;
        }

        @Override
        public void execute() {
            // Releases the codec and surface without recreating them.
            synchronized (this.encoder.outputLock) {
                releaseCodec(this.encoder);
            }
        }
    }

    public static final class StopTask implements Runnable, ConfigListener {

        public final AsyncSurfaceEncoder encoder;
        public final ReadyLatch readyLatch;

        public StopTask(AsyncSurfaceEncoder encoder, ReadyLatch readyLatch) {
            this.encoder = encoder;
            this.readyLatch = readyLatch;
        }

        /**
         * Not an EncoderTask: completion is reported to the ReadyLatch instead, and the finally
         * block makes sure arrive runs even if stop throws.
         */
        @Override
        public void run() {
            try {
                stopCodec(this.encoder);
            } finally {
                this.readyLatch.arrive(this);
            }
        }
    }

    public static final class EndOfStreamTask extends EncoderTask {

        public final AsyncSurfaceEncoder encoder;
        public boolean result;

        public EndOfStreamTask(AsyncSurfaceEncoder encoder) {
            this.result = false;
            this.encoder = encoder;
        }

        @Override
        public void execute() {
            // End of input is signalled only when not paused; result is true in every case where
            // no exception is thrown.
            if (!this.encoder.paused) {
                this.encoder.codec.signalEndOfInputStream();
            }
            this.result = true;
        }
    }

    /**
     * One-shot task: the latch counts down once, in a finally block, so await returns even if
     * execute throws.
     */
    public static abstract class EncoderTask implements Runnable, ConfigListener {
        public final CountDownLatch doneLatch;

        public EncoderTask() {
            this.doneLatch = new CountDownLatch(1);
        }

        public abstract void execute();

        @Override
        public void run() {
            CountDownLatch latch = this.doneLatch;
            try {
                execute();
            } finally {
                latch.countDown();
            }
        }

        public final void await() {
            try {
                // An interrupt is printed and await returns at once, whether or not the task has
                // finished; the thread's interrupt flag is set again.
                this.doneLatch.await();
            } catch (Exception e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Recreates the MediaCodec with the current configuration and sets up the input
     * surface for surface-based encoding. The first call also queries how many input
     * buffers the encoder has.
     */
    public static boolean recreateCodec(AsyncSurfaceEncoder encoder) {
        // The probe runs only while the count is unknown, so the cost of an extra create, start,
        // stop and release is paid until it succeeds.
        if (maxInputBuffers <= 0) {
            // The caller's colour format is saved here and put back in the finally block, so the
            // real configure below uses it and not the probe's value.
            int originalColorFormat = encoder.format.getInteger(MediaFormat.KEY_COLOR_FORMAT);
            try {
                encoder.format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
                encoder.codec = MediaCodec.createEncoderByType(encoder.format.getString(MediaFormat.KEY_MIME));
                boolean queried = false;
                MediaCodecInfo.CodecCapabilities capabilities = encoder.codec.getCodecInfo().getCapabilitiesForType(encoder.format.getString(MediaFormat.KEY_MIME));
                int i = 0;
                // Searches the codec's colour formats for COLOR_FormatSurface; the probe codec is
                // configured and started only if that format is found.
                while (true) {
                    int[] colorFormats = capabilities.colorFormats;
                    if (i >= colorFormats.length) {
                        break;
                    } else if (colorFormats[i] == MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface) {
                        queried = true;
                        break;
                    } else {
                        i++;
                    }
                }
                if (queried) {
                    encoder.codec.configure(encoder.format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                    encoder.codec.start();
                    maxInputBuffers = encoder.codec.getInputBuffers().length;
                    encoder.codec.stop();
                }
                // A count of 0, whether the codec reported no buffers or no surface format was
                // found, is turned into "unlimited".
                if (maxInputBuffers == 0) {
                    maxInputBuffers = Integer.MAX_VALUE;
                }
                encoder.codec.release();
            } catch (Exception e) {
                e.printStackTrace();
                DebugLogger.logError(TAG, "queryMaxInputBufferCountIfNeed error = " + e.getMessage() + ", config = " + encoder.format);
                if (encoder.codec != null) {
                    encoder.codec.release();
                    encoder.codec = null;
                }
            } finally {
                encoder.format.setInteger(MediaFormat.KEY_COLOR_FORMAT, originalColorFormat);
            }
        }
        try {
            encoder.codec = MediaCodec.createEncoderByType(encoder.format.getString(MediaFormat.KEY_MIME));
            // setCallback comes before configure so the codec runs in asynchronous mode with this
            // object as its callback; createInputSurface must come after configure and before
            // start.
            encoder.codec.setCallback(encoder);
            encoder.codec.configure(encoder.format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoder.inputSurface = encoder.codec.createInputSurface();
            encoder.codecError = false;
            // Resets the slot count to the probed limit, or to unlimited when the probe left it
            // unset.
            encoder.availableInputCount = maxInputBuffers > 0 ? maxInputBuffers : Integer.MAX_VALUE;
            DebugLogger.logInfo(TAG, "recreateMediaCodec success");
            return true;
        } catch (Exception e) {
            DebugLogger.logError(TAG, MiscUtils.printStackAndBuild(e, "recreateMediaCodec error = ").append(e.getMessage()).append(", config = ").append(encoder.format).toString());
            // A codec that was created but failed to configure is released, so codec is null after
            // a failure.
            if (encoder.codec != null) {
                encoder.codec.release();
                encoder.codec = null;
            }
            return false;
        }
    }

    /**
     * Marks the encoder released and releases its input surface and codec, where present, leaving
     * both fields null. The caller holds outputLock, so a pending output callback returns early.
     */
    public static void releaseCodec(AsyncSurfaceEncoder encoder) {
        // released is set before anything is freed so that output callbacks drop their data; the
        // fields are nulled whether or not they were present.
        encoder.released = true;
        if (encoder.inputSurface != null) {
            encoder.inputSurface.release();
        }
        if (encoder.codec != null) {
            encoder.codec.release();
        }
        encoder.codec = null;
        encoder.inputSurface = null;
    }

    /**
     * Stops the MediaCodec unless it has reported an error.
     */
    public static void stopCodec(AsyncSurfaceEncoder encoder) {
        // Takes outputLock itself. The lock is reentrant, so a caller that already holds it can
        // still call this. Skipping a codec that has errored or is null keeps stop() away from a
        // codec in a failed or missing state.
        synchronized (encoder.outputLock) {
            if (!encoder.codecError && encoder.codec != null) {
                encoder.codec.stop();
            }
        }
    }
}
