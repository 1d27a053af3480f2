package app.graph.node;

import processor.StreamProcessor;

/**
 * Stand-in node of the transcode audio link (see processor.StreamProcessor): the first node after the source;
 * AudioFallbackNode takes its place when it cannot be linked. No samples pass through it.
 */
public final class AudioInputNode extends StreamProcessor {
    public AudioInputNode() {
        super("CallEngine");
    }
}
