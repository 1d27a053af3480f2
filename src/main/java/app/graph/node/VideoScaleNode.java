package app.graph.node;

import app.media3.ScaleMode;
import app.media3.StreamFormat;
import audio.node.NodeBase;
import audio.node.ProcessorNode;
import graph.core.Pin;
import graph.core.PinConnectResult;
import processor.StreamProcessor;
import video.VideoFormat;

import java.util.Vector;
import java.util.concurrent.Executor;

/**
 * Stand-in node of the transcode video link (see processor.StreamProcessor): fits the frames to width x height
 * with the scale mode set for the format of its input. It has one input pin; no frames pass through it.
 */
public final class VideoScaleNode extends StreamProcessor {
    public final int width;
    public final int height;
    public final Executor executor;
    /** The node's input pin. */
    public final NodeBase connectedPin = new InputPin(this);
    /** Null until setScaleMode. */
    public ScaleMode scaleMode;
    public VideoFormat inputFormat;

    public VideoScaleNode(int width, int height, Executor executor) {
        super("AnchorTimerTask");
        this.width = width;
        this.height = height;
        this.executor = executor;
    }

    public void setScaleMode(ScaleMode mode, VideoFormat format) {
        this.scaleMode = mode;
        this.inputFormat = format;
    }

    @Override
    public int getInputCount() {
        return 1;
    }

    @Override
    public Pin getPinAt(int index) {
        return connectedPin;
    }

    /** The input pin: it takes any format and hands nothing on. */
    public static final class InputPin extends NodeBase {
        public InputPin(VideoScaleNode owner) {
            super(owner);
        }

        @Override
        public int getAlignment() {
            return 1;
        }

        @Override
        public PinConnectResult checkFormat(StreamFormat mediaFormat) {
            return PinConnectResult.CONNECTED_SUCCESS;
        }

        @Override
        public int getSize() {
            return 0;
        }

        @Override
        public Vector<StreamFormat> getFormats() {
            return new Vector<>();
        }

        @Override
        public ProcessorNode asProcessor() {
            return null;
        }
    }
}
