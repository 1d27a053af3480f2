/*
 * Input-pin base that stores the negotiated stream format, the upstream output pin and a buffer
 * allocator. It builds the allocator lazily from the format when first asked. Subclasses supply
 * alignment, buffer size and format checks, which canConnect and attachAllocator apply. reset,
 * also reached by detaching through attachPin, clears all three fields together.
 */
package audio.node;

import app.media3.StreamFormat;
import buffer.DefaultAllocator;
import graph.core.BufferAllocator;
import graph.core.FilterNode;
import graph.core.Pin;
import graph.core.PinConnectResult;
import graph.core.Pipeline;

import java.util.Objects;

public abstract class NodeBase extends Pin.InputPin {

    public NodeBase(FilterNode filter) {
        super(filter);
    }

    @Override
    public void setMediaFormat(StreamFormat mediaFormat) {
        this.mediaFormat = mediaFormat;
    }

    @Override
    public final BufferAllocator getAllocator() {
        // Without a format there is nothing to build an allocator for, so null is returned and
        // nothing is cached.
        if (mediaFormat == null) {
            return null;
        }
        // The first call that has a format creates and caches the allocator. Later calls return
        // that same one, even after setMediaFormat changes the format, until clearAllocator, reset
        // or setAllocator replaces it.
        if (allocator == null) {
            allocator = createAllocator(mediaFormat);
            if (allocator != null) {
                allocator.setAlignment(getAlignment());
                allocator.setBufferSize(getSize());
            }
        }
        return allocator;
    }

    /**
     * Default factory that binds a fresh DefaultAllocator to the format. If an override returns
     * null, getAllocator returns null and tries again on its next call.
     */
    public BufferAllocator createAllocator(StreamFormat mediaFormat) {
        BufferAllocator allocator = new DefaultAllocator();
        allocator.attachPin(mediaFormat);
        return allocator;
    }

    @Override
    public final void setAllocator(BufferAllocator allocator) {
        this.allocator = allocator;
    }

    public abstract int getAlignment();

    public abstract PinConnectResult checkFormat(StreamFormat mediaFormat);

    @Override
    public boolean hasAllocator() {
        return allocator != null;
    }

    public void clearAllocator() {
        allocator = null;
    }

    @Override
    public final boolean isConnected() {
        return connectedPin != null;
    }

    @Override
    public final Pin.OutputPin getConnectedPin() {
        return connectedPin;
    }

    public abstract int getSize();

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean reset() {
        // If the transition calls to stop and then to prepared both report true, the pin keeps its
        // state and returns false. Otherwise the peer, format and allocator are all dropped.
        if (pipeline.transition(Pipeline.PipelineState.STATE_STOP) && pipeline.transition(Pipeline.PipelineState.STATE_PREPARED)) {
            return false;
        }
        connectedPin = null;
        mediaFormat = null;
        allocator = null;
        return true;
    }

    @Override
    public final PinConnectResult canConnect(Pin.OutputPin connectPin, StreamFormat mediaFormat) {
        // Uses the same pipeline test as reset. connectPin must be non-null, or a
        // NullPointerException is thrown before the subclass's checkFormat judges the format.
        if (pipeline.transition(Pipeline.PipelineState.STATE_STOP) && pipeline.transition(Pipeline.PipelineState.STATE_PREPARED)) {
            return PinConnectResult.NODE_STATE_NOT_MATCHED;
        }
        Objects.requireNonNull(connectPin);
        return checkFormat(mediaFormat);
    }

    @Override
    public boolean attachPin(boolean connect, Pin.OutputPin connectedPin) {
        // Connecting only records the peer, while detaching goes through reset. The return value
        // echoes connect, not the result of reset.
        if (connect) {
            this.connectedPin = connectedPin;
        } else {
            reset();
        }
        return connect;
    }

    /**
     * Accepts an allocator only when none is held and it takes this pin's alignment and size. On
     * any refusal the field stays unchanged, but a setter that succeeded before a later one failed
     * has already altered the allocator.
     */
    public final boolean attachAllocator(BufferAllocator allocator) {
        if (this.allocator != null) {
            return false;
        }
        if (!allocator.setAlignment(getAlignment())) {
            return false;
        }
        if (!allocator.setBufferSize(getSize())) {
            return false;
        }
        this.allocator = allocator;
        return true;
    }

    /**
     * Set through setMediaFormat during negotiation; getAllocator needs it to be non-null.
     */
    public StreamFormat mediaFormat;

    public BufferAllocator allocator;

    /**
     * Non-null exactly while connected: attachPin(true, ...) sets it and reset clears it.
     */
    public Pin.OutputPin connectedPin;
}
