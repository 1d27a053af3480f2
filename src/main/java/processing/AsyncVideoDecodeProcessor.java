package processing;

import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingDeque;

import app.media.clock.Timestamp;
import app.media3.MediaThread;
import app.util.ClearTask;
import graph.core.ResultTask;
import media.decode.FrameRenderer;

/**
 * The renderer media.decode.AsyncVideoDecoder casts its FrameRenderer to. It owns a thread that the
 * decoder blocks on for flush and stop, the queue of input tasks that fill the codec's input
 * buffers, the gate those tasks wait on, and the frames waiting to be shown.
 */
public class AsyncVideoDecodeProcessor implements FrameRenderer {
    public enum State { IDLE, RUNNING, STOPPED, END_OF_STREAM, ERROR }

    /** The result of a flush, as the decoder reads it before restarting the codec. */
    public static final class FlushResult {
        public final boolean success;

        public FlushResult(boolean success) {
            this.success = success;
        }

        public boolean succeeded() {
            return success;
        }
    }

    /** Where a flush lands: finishFlush reports whether a flush ran since the last call. */
    public static final class Target {
        public volatile boolean flushed;

        public FlushResult finishFlush() {
            boolean done = flushed;
            flushed = false;
            return new FlushResult(done);
        }
    }

    public static final class Output {
        public final Target target = new Target();
    }

    /** Opened once input may flow (the decoder opens it when it hands a task a null buffer). */
    public static final class Gate {
        public volatile boolean open;

        public void open() {
            open = true;
        }
    }

    /**
     * Fills one codec input buffer: its creator sets what run() does with buffer and leaves the
     * outcome (byte count, flags, timestamp) in inputState. A null buffer means the codec is stopped.
     */
    public static class InputTask implements Runnable {
        public ByteBuffer buffer;
        public final FrameRenderer.InputState inputState = new FrameRenderer.InputState();

        @Override
        public void run() {
        }
    }

    /** Runs on the processor thread: drops queued input and waiting frames and marks the flush done. */
    public static final class FlushRunnable implements ResultTask<Object> {
        public final AsyncVideoDecodeProcessor processor;

        public FlushRunnable(AsyncVideoDecodeProcessor processor) {
            this.processor = processor;
        }

        @Override
        public Object getResult() {
            return null;
        }

        @Override
        public String getName() {
            return "FlushRunnable";
        }

        @Override
        public void run() {
            processor.inputTasks.clear();
            processor.waitingFrames.clear();
            processor.output.target.flushed = true;
        }
    }

    /** Runs on the processor thread once the decoder has stopped its codec. */
    public static final class StopRunnable implements ResultTask<Object> {
        public final AsyncVideoDecodeProcessor processor;

        public StopRunnable(AsyncVideoDecodeProcessor processor) {
            this.processor = processor;
        }

        @Override
        public Object getResult() {
            return null;
        }

        @Override
        public String getName() {
            return "StopRunnable";
        }

        @Override
        public void run() {
            processor.inputTasks.clear();
            processor.waitingFrames.clear();
            processor.setState(State.STOPPED);
        }
    }

    /** Posted by the decoder when its output reaches the end-of-stream buffer. */
    public static final class EndOfStreamTask implements Runnable {
        public final AsyncVideoDecodeProcessor processor;

        public EndOfStreamTask(AsyncVideoDecodeProcessor processor) {
            this.processor = processor;
        }

        @Override
        public void run() {
            ClearTask.logInfo("AsyncVideoDecodeProcessor", "end of stream, waiting " + processor.waitingFrames.size());
            processor.setState(State.END_OF_STREAM);
        }
    }

    public final MediaThread thread = new MediaThread("AsyncVideoDecodeProcessor");
    public final Output output = new Output();
    public final LinkedBlockingDeque<InputTask> inputTasks = new LinkedBlockingDeque<>();
    public final Gate inputGate = new Gate();
    /** What the decoder sees when no input task is queued: nothing written, no flag. */
    public final FrameRenderer.InputState emptyInputState = new FrameRenderer.InputState();
    /** Decoded frames not yet shown. */
    public final LinkedBlockingDeque<Timestamp> waitingFrames = new LinkedBlockingDeque<>();
    public volatile State state = State.IDLE;

    public AsyncVideoDecodeProcessor() {
        thread.start();
    }

    public void setState(State state) {
        this.state = state;
    }

    @Override
    public boolean canRender(Timestamp timestamp) {
        return state != State.ERROR;
    }

    /** Decoded frames go straight to the decoder's output surface. */
    @Override
    public FrameAction onOutputBuffer(ByteBuffer buffer, int offset, int size, int flags, Timestamp timestamp) {
        return FrameAction.RENDER;
    }
}
