/*
 * Keeps bytes circularly in ring: readIndex marks the oldest byte and size counts stored bytes.
 * Each read or write copies one contiguous run without wrapping, so a request may need repeated
 * calls.
 */
package app.media.clock;

import com.sns.Infrastructure.media.core.engine.media.audio.utils.ByteBufferHelper;

import config.ConfigListener;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteRingBuffer implements ConfigListener {

    public int readIndex;
    public int size;
    public ByteBuffer ring;

    public int read(int offset, ByteBuffer buffer, int size) {
        // Capacity 8, readIndex 6, size 5, request 4 gives 2.
        int count = Math.min(size, Math.min(this.size, ring.capacity() - readIndex));
        ByteBufferHelper.copyBuffer(ring, readIndex, buffer, offset, count);
        this.size -= count;
        readIndex += count;
        if (readIndex == ring.capacity()) {
            readIndex = 0;
        }
        return count;
    }

    public int write(int offset, ByteBuffer buffer, int size) {
        int writeIndex = (readIndex + this.size) % ring.capacity();
        // The free run ends at capacity or readIndex and is capped by free space; readIndex 6,
        // size 5, capacity 8 gives writeIndex 3, count 3.
        int count = Math.min(Math.min(((readIndex <= writeIndex) ? ring.capacity() : readIndex) - writeIndex, size),
                ring.capacity() - this.size);
        final int limit = buffer.limit();
        ((Buffer) buffer).limit(buffer.capacity());
        ByteBufferHelper.copyBuffer(buffer, offset, ring, writeIndex, count);
        ((Buffer) buffer).limit(limit);
        this.size += count;
        return count;
    }

}
