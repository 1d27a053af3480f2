package app.graph.node;

import app.media.encode.EncoderConfig;
import processor.StreamProcessor;

/**
 * Stand-in node of the transcode video link (see processor.StreamProcessor): the last video node, working to the
 * encoder settings of the output. No frames pass through it.
 */
public final class VideoOutputNode extends StreamProcessor {
    public final EncoderConfig config;

    public VideoOutputNode(EncoderConfig config) {
        super("LayoutBindingBase");
        this.config = config;
    }
}
