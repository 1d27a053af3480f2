package graph.core;

import app.media.clock.Timestamp;

/**
 * Watches a running engine: the stream position it has reached and its state changes
 * (EngineStuckDetector watches both to tell a stalled engine).
 */
public interface EngineObserver {

    void onProgress(Timestamp timestamp);

    void onStateChanged(Pipeline.PipelineState oldState, Pipeline.PipelineState newState);
}
