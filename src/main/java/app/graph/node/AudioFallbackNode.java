package app.graph.node;

import processor.StreamProcessor;

/**
 * Stand-in node of the transcode audio link (see processor.StreamProcessor): takes AudioInputNode's place after the
 * source when that one cannot be linked. No samples pass through it.
 */
public final class AudioFallbackNode extends StreamProcessor {
    public AudioFallbackNode() {
        super("AudioFallbackNode");
    }
}
