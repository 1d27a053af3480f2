package graph.core;

/**
 * Pipeline stage whose listener hears start, stop and release.
 */
public interface Filter extends Pipeline {

    interface FilterListener {
        void onStarted2();

        void onReleased();

        void onStopped2();
    }

    interface Sink {
    }

    /** Marks a pipeline's owner (TranscodeManager) as the listener an EngineClient holds; no members are called. */
    interface Callback {
    }
}
