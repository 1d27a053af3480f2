package buffer;

import app.media.clock.Timestamp;
import app.media3.StreamFormat;
import graph.core.BufferAllocator;
import graph.core.FrameEventListener;
import graph.core.FrameBuffer;
import media.event.MediaEvent;
import media.frame.FrameFlags;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * The allocator a pin link gets when its pins bring none of their own (audio.node.NodeBase and
 * PinBase): a fixed pool of direct byte buffers. The pins set the format (attachPin), alignment
 * and size while connecting; commit then makes the buffers, get hands out a free one, waiting
 * while none is free, and FrameBuffer.release gives it back. decommit and release wake the waiting
 * callers, which then get null.
 */
public class DefaultAllocator implements BufferAllocator {

    /** Buffers of one pool. */
    public static final int DEFAULT_BUFFER_COUNT = 4;

    public final int bufferCount;
    public StreamFormat format;
    public int alignment = 1;
    public int bufferSize;
    private final ArrayList<Slot> slots = new ArrayList<>();
    private final ArrayDeque<Slot> free = new ArrayDeque<>();
    private boolean committed;

    public DefaultAllocator() {
        this(DEFAULT_BUFFER_COUNT);
    }

    public DefaultAllocator(int bufferCount) {
        this.bufferCount = bufferCount;
    }

    @Override
    public synchronized boolean attachPin(StreamFormat pin) {
        if (committed || pin == null) {
            return false;
        }
        format = pin;
        return true;
    }

    /** Keeps the largest alignment asked for, so both pins of the link are served. */
    @Override
    public synchronized boolean setAlignment(int alignment) {
        if (committed || alignment < 0) {
            return false;
        }
        this.alignment = Math.max(this.alignment, Math.max(alignment, 1));
        return true;
    }

    /** Keeps the largest size asked for, so both pins of the link are served. */
    @Override
    public synchronized boolean setBufferSize(int size) {
        if (committed || size < 0) {
            return false;
        }
        bufferSize = Math.max(bufferSize, size);
        return true;
    }

    @Override
    public synchronized void commit() {
        if (committed) {
            return;
        }
        if (slots.isEmpty()) {
            // Rounded up to the alignment; a zero size still gets one aligned unit.
            int capacity = Math.max(alignment, (bufferSize + alignment - 1) / alignment * alignment);
            for (int i = 0; i < bufferCount; i++) {
                slots.add(new Slot(this, i, ByteBuffer.allocateDirect(capacity).order(ByteOrder.nativeOrder())));
            }
        }
        free.clear();
        free.addAll(slots);
        committed = true;
    }

    @Override
    public synchronized void decommit() {
        committed = false;
        notifyAll();
    }

    @Override
    public synchronized void release() {
        committed = false;
        free.clear();
        slots.clear();
        notifyAll();
    }

    /** Gives every buffer back to the pool, whoever holds it. */
    @Override
    public synchronized void reset() {
        free.clear();
        free.addAll(slots);
        notifyAll();
    }

    @Override
    public synchronized int getBufferCount() {
        return slots.size();
    }

    @Override
    public synchronized FrameBuffer get() {
        while (committed && free.isEmpty()) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        if (!committed) {
            return null;
        }
        Slot slot = free.poll();
        slot.clear();
        return slot;
    }

    @Override
    public synchronized int getFreeCount() {
        return free.size();
    }

    @Override
    public synchronized boolean isRunning() {
        return committed;
    }

    synchronized void giveBack(Slot slot) {
        if (slots.contains(slot) && !free.contains(slot)) {
            free.add(slot);
            notifyAll();
        }
    }

    /** One buffer of the pool with the frame's size, times, flags and the listener of its events. */
    public static class Slot implements FrameBuffer {
        public final DefaultAllocator owner;
        public final int index;
        public final ByteBuffer buffer;
        public int size;
        public Timestamp timestamp = new Timestamp(0L);
        public Timestamp duration = new Timestamp(0L);
        public FrameFlags frameFlags = FrameFlags.NONE;
        public FrameEventListener listener;

        public Slot(DefaultAllocator owner, int index, ByteBuffer buffer) {
            this.owner = owner;
            this.index = index;
            this.buffer = buffer;
        }

        void clear() {
            buffer.clear();
            size = 0;
            timestamp = new Timestamp(0L);
            duration = new Timestamp(0L);
            frameFlags = FrameFlags.NONE;
        }

        @Override
        public void release() {
            owner.giveBack(this);
        }

        @Override
        public void setTimestamp(Timestamp timestamp) {
            this.timestamp = timestamp;
        }

        @Override
        public int getIndex() {
            return index;
        }

        @Override
        public int getOffset() {
            return 0;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }

        @Override
        public void setDuration(Timestamp timestamp) {
            this.duration = timestamp;
        }

        @Override
        public Timestamp getTimestamp() {
            return timestamp;
        }

        @Override
        public void setSize(int size) {
            this.size = size;
        }

        @Override
        public StreamFormat getPin() {
            return owner.format;
        }

        @Override
        public Timestamp getDuration() {
            return duration;
        }

        @Override
        public void setFrameFlags(FrameFlags frameFlags) {
            this.frameFlags = frameFlags;
        }

        @Override
        public void dispatchEvent(MediaEvent event) {
            if (listener != null) {
                listener.onEvent(event);
            }
        }

        @Override
        public FrameFlags getFrameFlags() {
            return frameFlags;
        }

        @Override
        public FrameEventListener getListener() {
            return listener;
        }
    }
}
