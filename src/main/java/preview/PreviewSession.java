package preview;

import app.chain.VideoChain;

/**
 * Adds a VideoChain after the inherited PreviewPipeline setup runs.
 */
public final class PreviewSession extends PreviewPipeline {
    public PreviewSession() {
        new VideoChain();
    }
}
