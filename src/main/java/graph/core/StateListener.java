/*
 * Callback that receives a pipeline's old and new state when the state changes.
 */
package graph.core;

public interface StateListener {

    void onStateChanged(Pipeline.PipelineState oldState, Pipeline.PipelineState newState);
}
