/*
 * Sets the contract between the decoder and the code that draws its output: per-buffer render,
 * drop or retain decisions, a readiness check, and the input state the feeder queues.
 */
package media.decode;

import app.media.clock.Timestamp;

import config.ConfigListener;

import java.nio.ByteBuffer;

public interface FrameRenderer {
    enum FrameAction {RENDER, DROP, RETAIN}

    final class InputState implements ConfigListener {
        public int index = 0;
        public boolean endOfStream = false;
        public boolean flushRequested = false;
        public final Timestamp timestamp = new Timestamp(0L);
    }

    boolean canRender(Timestamp timestamp);

    FrameAction onOutputBuffer(ByteBuffer buffer, int offset, int size, int flags, Timestamp timestamp);
}
