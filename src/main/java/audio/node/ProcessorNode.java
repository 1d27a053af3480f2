/*
 * An abstract receiving node that passes frame buffers to a subclass's processBuffer only while
 * its pipeline is not transitioning and cannot move to STATE_STOP. In every other case the buffer
 * is released here and SUCCESS is returned.
 */
package audio.node;

import app.media3.MediaNode;
import graph.core.FilterNode;
import graph.core.FrameBuffer;
import graph.core.MediaInfo;
import graph.core.Pipeline;
import graph.core.Receiver;
import status.StatusCode;

public abstract class ProcessorNode extends NodeBase implements Receiver {

    public ProcessorNode(FilterNode pipeline) {
        super(pipeline);
    }

    @Override
    public boolean isFull() {
        return true;
    }

    /**
     * Called by process only when the pipeline state allows it; the buffer is not released by
     * process on this path.
     */
    public abstract MediaInfo processBuffer(FrameBuffer frameBuffer);

    // Hands the buffer to processBuffer unless the pipeline state rules it out; otherwise the buffer is released.
    public final MediaInfo process(FrameBuffer frameBuffer) {
        // process needs the pipeline to be a MediaNode; any other type throws ClassCastException.
        MediaNode node = (MediaNode) pipeline;
        if (!node.transitioning.get()) {
            if (!node.canTransition(Pipeline.PipelineState.STATE_STOP)) {
                return processBuffer(frameBuffer);
            }
        }
        frameBuffer.release();
        return StatusCode.SUCCESS;
    }

    @Override
    public final ProcessorNode asProcessor() {
        return this;
    }
}
