package graph;

import graph.core.Filter;

/**
 * The engine client EngineStuckDetector watches: it is the detector's state listener and its
 * engine, holds the engine's callback (a TranscodeManager, whose lock the dump waits on) and is
 * asked to restart the engine once a stall is found.
 */
public class EngineClient implements EngineStuckDetector.StateListener {
    /** The engine's callback; null until one is set. */
    public Filter.Callback listener;

    /** Restarts the engine after a stall; nothing in this build runs an engine through it. */
    public void restart() {
    }

    /** Told of a source's failed read or delivery (AbstractMediaExtractSource); nothing here acts on it. */
    public void onResultError(graph.core.MediaInfo result) {
    }
}
