/*
 * Base for renderers fed by exactly one input: the constructor creates a SingleStreamPin that
 * forwards every pin callback to the owning renderer. Format checks go to connect, format listing
 * to getFormats, seeks to onSeek, readiness to canFinish and buffers to process. A subclass
 * supplies connect, getFormats and process, and may override the two hooks, which accept by
 * default.
 */
package app.render;

import java.util.Vector;

import app.media.clock.Timestamp;
import app.media3.StreamFormat;
import status.StatusCode;
import audio.node.ProcessorNode;
import graph.core.FrameBuffer;
import graph.core.MediaInfo;
import graph.core.Pin;
import graph.core.PinConnectResult;
import graph.core.Pipeline;

public abstract class SingleStreamRenderer extends BaseRenderer {

    /**
     * Input 0 of the renderer, created once in the constructor and never replaced.
     */
    public final SingleStreamPin pin;

    public SingleStreamRenderer(String name) {
        super(name);
        pin = new SingleStreamPin(this);
    }

    public abstract PinConnectResult connect(StreamFormat framesFormat);

    public abstract Vector<StreamFormat> getFormats();

    public boolean canFinish() {
        return true;
    }

    public boolean onSeek(Timestamp timestamp) {
        return true;
    }

    @Override
    public final int getInputCount() {
        return 1;
    }

    /**
     * Any index other than 0, including negative ones, yields null.
     */
    @Override
    public Pin getPinAt(int index) {
        if (index != 0) {
            return null;
        }
        return pin;
    }

    public abstract MediaInfo process(FrameBuffer buffer);

    public static class SingleStreamPin extends ProcessorNode {
        public final SingleStreamRenderer owner;

        public SingleStreamPin(SingleStreamRenderer owner) {
            super(owner);
            this.owner = owner;
        }

        @Override
        public PinConnectResult checkFormat(StreamFormat framesFormat) {
            return owner.connect(framesFormat);
        }

        @Override
        public final int getSize() {
            return 0;
        }

        @Override
        public final int getAlignment() {
            return 1;
        }

        @Override
        public final Vector<StreamFormat> getFormats() {
            return owner.getFormats();
        }

        @Override
        public final boolean accept(Timestamp timestamp) {
            return owner.onSeek(timestamp);
        }

        @Override
        public final boolean isReady() {
            return owner.canFinish();
        }

        @Override
        public final MediaInfo processBuffer(FrameBuffer buffer) {
            // Once the owner reports it can move to STATE_STOP, each buffer is released and
            // reported as SUCCESS without reaching process, so a subclass's process is not called
            // from then on.
            if (owner.canTransition(Pipeline.PipelineState.STATE_STOP)) {
                buffer.release();
                return StatusCode.SUCCESS;
            }
            return owner.process(buffer);
        }
    }
}
