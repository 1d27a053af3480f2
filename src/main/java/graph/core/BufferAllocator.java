package graph.core;

import app.media3.StreamFormat;

/**
 * Pool of FrameBuffers attached to a pin, with total and free buffer counts.
 */
public interface BufferAllocator {

    void commit();

    void decommit();

    void release();

    void reset();

    boolean attachPin(StreamFormat pin);

    int getBufferCount();

    FrameBuffer get();

    boolean hasBuffer(int index);

    int getFreeCount();

    boolean isBufferReleased(int index);

    boolean isRunning();
}
