package fallback;

import link.FrameSyncer;
import model.Config;

/**
 * A sync step of sync.SyncTracker. The tracker's second step, told of each frame index after the primary step; it
 * keeps the frame index as the primary step does.
 */
public class FallbackSyncStep extends FrameSyncer {
    public FallbackSyncStep(Config config) {
        super(config);
    }
}
