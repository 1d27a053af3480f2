/*
 * Lifecycle contract for a graph element. Inputs and outputs are connected with a ReadyLatch, the
 * element is prepared and released, and state changes are checked with canTransition before
 * transition applies them.
 */
package graph.core;

import app.media.clock.ReadyLatch;

public interface Pipeline {

    MediaInfo connectInput(ReadyLatch callback);

    MediaInfo connectOutput(ReadyLatch callback);

    boolean canTransition(PipelineState oldState);

    boolean transition(PipelineState oldState);

    MediaInfo prepare();

    MediaInfo release();

    /**
     * Nine states carry codes 0 to 8 in declaration order, with STATE_ERROR last.
     */
    public enum PipelineState {
        STATE_NONE(0),
        STATE_PREPARED(1),
        STATE_PREVIEW(2),
        STATE_RUNNING(3),
        STATE_PAUSE(4),
        STATE_STOP(5),
        STATE_STOP_PREVIEW(6),
        STATE_RELEASE(7),
        STATE_ERROR(8);

        private final int mValue;

        private PipelineState(int value) {
            this.mValue = value;
        }
    }
}
