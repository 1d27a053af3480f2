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

    /**
     * Configures the allocator for the format of the link; false when it cannot serve it.
     */
    boolean attachPin(StreamFormat pin);

    int getBufferCount();

    FrameBuffer get();

    /**
     * Sets the byte alignment of the buffers; false when the allocator cannot meet it.
     */
    boolean setAlignment(int alignment);

    int getFreeCount();

    /**
     * Sets the size of each buffer in bytes; false when the allocator cannot give it.
     */
    boolean setBufferSize(int size);

    boolean isRunning();
}
