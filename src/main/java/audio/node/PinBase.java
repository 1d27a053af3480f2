/*
 * An abstract output pin that agrees on a stream format with an input pin, sets up a buffer
 * allocator shared with it, and can later undo the link. connect first offers this pin's formats
 * to the input pin, then tests the input pin's formats with checkPin, and stops at the first
 * format both sides accept. The chosen format then fixes the allocator's alignment and buffer size
 * through the subclass's getAlignment and getSize. The public allocator and connectedNode fields
 * hold the link: setup and connect fill them, and disconnect clears them only when the pipeline
 * can move to an idle or error state.
 */
package audio.node;

import app.media3.StreamFormat;
import buffer.DefaultAllocator;
import config.ConfigListener;
import graph.core.BufferAllocator;
import graph.core.FilterNode;
import graph.core.Pin;
import graph.core.PinConnectResult;
import graph.core.Pipeline;
import processor.PassthroughProcessor;
import sound.AudioFormat;
import video.VideoFormat;

import java.util.Objects;
import java.util.Vector;

public abstract class PinBase extends Pin.OutputPin {

    public PinBase(FilterNode filter) {
        super(filter);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public final Pin.InputPin getConnectedNode() {
        return connectedNode;
    }

    /**
     * In connect, a false result here means an allocator already held by the input pin is never
     * reused, so a fresh one is always made for passthrough pins.
     */
    public boolean requiresAllocator() {
        return !(this instanceof PassthroughProcessor.Passthrough);
    }

    /**
     * Subclasses may override this to supply another allocator; a null return makes connect fail
     * with ALLOCATOR_NOT_CREATED.
     */
    public BufferAllocator createAllocator() {
        return new DefaultAllocator();
    }

    /**
     * connect passes this value to the allocator's setBufferSize for the agreed format, both when
     * reusing an allocator and when making a new one.
     */
    public abstract int getSize(StreamFormat streamFormat);

    @Override
    public final BufferAllocator getAllocator() {
        return allocator;
    }

    /**
     * Called once for each candidate format during negotiation; only CONNECTED_SUCCESS accepts the
     * format.
     */
    public abstract PinConnectResult checkPin(StreamFormat mediaFormat);

    public abstract int getAlignment();

    @Override
    public PinConnectResult connect(Pin.InputPin connectNode) {
        Objects.requireNonNull(connectNode);
        Pin.PinDirection inputDirection = Pin.PinDirection.PIN_DIRECTION_INPUT;
        Pin.PinDirection outputDirection = Pin.PinDirection.PIN_DIRECTION_OUTPUT;
        if (inputDirection == outputDirection) {
            return PinConnectResult.PIN_TYPE_NOT_MATCHED;
        }
        if (outputDirection == inputDirection) {
            return PinConnectResult.PIN_TYPE_NOT_MATCHED;
        }
        // A pin links to one input pin at a time, so a second connect call is refused until
        // disconnect succeeds.
        if (isConnected()) {
            return PinConnectResult.PIN_ALREADY_CONNECTED;
        }
        ConnectResult connectResult;
        Vector<StreamFormat> ownFormats = getFormats();
        PinConnectResult ownResult = PinConnectResult.CONNECTED_FAILED;
        negotiate:
        {
            // The formats of this pin are tried first, then those of the input pin.
            if (ownFormats != null) {
                int i;
                for (i = 0; i < ownFormats.size(); i++) {
                    ownResult = connectNode.canConnect(this, ownFormats.get(i));
                    if (ownResult == PinConnectResult.CONNECTED_SUCCESS) {
                        ownResult = checkPin(ownFormats.get(i));
                        if (ownResult == PinConnectResult.CONNECTED_SUCCESS) {
                            break;
                        }
                    }
                }
                // i reaches the list size only if no own format passed both checks; otherwise it
                // points at the first one that did, e.g. with three formats where only the second
                // passes, i is 1.
                if (i != ownFormats.size()) {
                    connectNode.setMediaFormat(ownFormats.get(i));
                    connectResult = new ConnectResult(ownResult, ownFormats.get(i));
                    break negotiate;
                }
            }
            Vector<StreamFormat> inputFormats = connectNode.getFormats();
            if (inputFormats != null) {
                PinConnectResult inputResult = PinConnectResult.CONNECTED_FAILED;
                for (StreamFormat mediaFormat : inputFormats) {
                    inputResult = checkPin(mediaFormat);
                    if (inputResult == PinConnectResult.CONNECTED_SUCCESS) {
                        inputResult = connectNode.canConnect(this, mediaFormat);
                        if (inputResult == PinConnectResult.CONNECTED_SUCCESS) {
                            connectNode.setMediaFormat(mediaFormat);
                            connectResult = new ConnectResult(inputResult, mediaFormat);
                            break negotiate;
                        }
                    }
                }
                // No input format passed, so the code from the last format tried is reported; an
                // empty list leaves it at CONNECTED_FAILED.
                connectResult = new ConnectResult(inputResult, null);
            } else {
                // The input pin offers no formats, so the code from the last own format tried is
                // reported.
                connectResult = new ConnectResult(ownResult, null);
            }
        }
        PinConnectResult result = connectResult.result;
        if (result != PinConnectResult.CONNECTED_SUCCESS) {
            // The input pin is told to detach before the failure code goes back to the caller.
            connectNode.attachPin(false, null);
            return result;
        }
        // connect needs the input pin to be a NodeBase; any other InputPin throws
        // ClassCastException here.
        NodeBase inputNode = (NodeBase) connectNode;
        BufferAllocator allocator = inputNode.getAllocator();
        StreamFormat chosenFormat = connectResult.format;
        allocate:
        {
            // An existing allocator of the input pin is reused when it fits this pin.
            if (allocator != null) {
                // All three checks must pass for reuse; because of short-circuiting, setAlignment
                // may already have changed the allocator before setBufferSize rejects it.
                if (requiresAllocator() && allocator.setAlignment(getAlignment()) && allocator.setBufferSize(getSize(chosenFormat))) {
                    break allocate;
                }
                // The rejected allocator is taken off the input node before it is released, so the
                // node does not keep a released allocator.
                inputNode.clearAllocator();
                allocator.release();
            }
            allocator = createAllocator();
            // A new allocator must accept the format, alignment and size, and the input node must
            // accept the allocator; at the first refusal it is released and dropped.
            if (allocator == null || !allocator.attachPin(chosenFormat) || !allocator.setAlignment(getAlignment())
                    || !allocator.setBufferSize(getSize(chosenFormat)) || !inputNode.attachAllocator(allocator)) {
                if (allocator != null) {
                    allocator.release();
                }
                allocator = null;
            }
        }
        if (allocator == null) {
            connectNode.attachPin(false, null);
            return PinConnectResult.ALLOCATOR_NOT_CREATED;
        }
        connectNode.setAllocator(allocator);
        // The allocator is decommitted before the input pin is attached.
        allocator.decommit();
        boolean attached = connectNode.attachPin(true, this);
        if (attached) {
            // connectedNode is set before setup runs, so if setup fails the pin still counts as
            // connected even though CONNECTED_FAILED is returned.
            connectedNode = connectNode;
            if (!setup(allocator, chosenFormat)) {
                return PinConnectResult.CONNECTED_FAILED;
            }
        } else {
            disconnect();
        }
        return attached ? PinConnectResult.CONNECTED_SUCCESS : PinConnectResult.CONNECTED_FAILED;
    }

    @Override
    public boolean disconnect() {
        boolean match = false;
        // Disconnecting is allowed if the pipeline can move to any one of these states.
        Pipeline.PipelineState[] states = new Pipeline.PipelineState[]{Pipeline.PipelineState.STATE_NONE, Pipeline.PipelineState.STATE_PREPARED, Pipeline.PipelineState.STATE_STOP, Pipeline.PipelineState.STATE_STOP_PREVIEW, Pipeline.PipelineState.STATE_ERROR};
        int len = states.length;
        for (int i = 0; i < len; i++) {
            match = pipeline.canTransition(states[i]);
            if (match) {
                break;
            }
        }
        if (!match) {
            return false;
        }
        if (!isConnected()) {
            return false;
        }
        // If the input pin cannot reset, the link and the allocator are kept and false is
        // returned.
        if (!connectedNode.reset()) {
            return false;
        }
        connectedNode = null;
        // After this, hasBuffers reports false until a later connect stores a new allocator.
        allocator.release();
        allocator = null;
        return true;
    }

    /**
     * Stores the allocator that getAllocator and hasBuffers read; subclasses can override it to
     * prepare for the format, and a false return makes connect report CONNECTED_FAILED.
     */
    public boolean setup(BufferAllocator allocator, StreamFormat format) {
        AudioFormat audioFormat = new AudioFormat();
        StreamFormat.MediaType majorType = format.majorType;
        if (format.audioFormat != null) {
            AudioFormat.merge(audioFormat, format.audioFormat);
        }
        VideoFormat videoFormat = format.videoFormat;
        this.allocator = allocator;
        return true;
    }

    @Override
    public final boolean isConnected() {
        return connectedNode != null;
    }

    @Override
    public boolean hasBuffers() {
        return allocator != null;
    }

    public BufferAllocator allocator;

    /**
     * Non-null exactly while isConnected is true.
     */
    public Pin.InputPin connectedNode;

    /**
     * Pairs the negotiation result with the chosen format; the format is null whenever negotiation
     * failed.
     */
    public static final class ConnectResult implements ConfigListener {
        public final PinConnectResult result;
        public final StreamFormat format;

        public ConnectResult(PinConnectResult result, StreamFormat format) {
            this.result = result;
            this.format = format;
        }
    }
}
