package app.graph.node;

import app.media.clock.Timestamp;
import graph.core.Pipeline.PipelineState;
import processor.StreamProcessor;

import java.util.concurrent.Executor;

/**
 * Stand-in node of the transcode video link (see processor.StreamProcessor): the first node after the source,
 * which paces the frames at frameInterval when one is set. No frames pass through it.
 */
public final class FramePacerNode extends StreamProcessor {
    public final Executor executor;
    /** Time between two output frames; null until the link builder sets it. */
    public Timestamp frameInterval;

    public FramePacerNode(Executor executor) {
        super("FragmentLookup");
        this.executor = executor;
    }

    /** True when the node is in the given state. */
    public boolean setStreamStateSupport(PipelineState state) {
        return this.state == state;
    }
}
