package link;

import model.Config;
import model.Payload;
import sync.SyncStep;

/**
 * A sync step of sync.SyncTracker. The tracker's primary step: told of each frame index the tracker reaches.
 */
public class FrameSyncer implements SyncStep {
    public final Config config;
    /** The last frame index the tracker passed on. */
    public int frameIndex = -1;

    public FrameSyncer(Config config) {
        this.config = config;
    }

    @Override
    public int processStep(Payload payload) {
        return 0;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void reset() {
        frameIndex = -1;
    }

    @Override
    public void onFrame(int frameIndex) {
        this.frameIndex = frameIndex;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void pause() {
    }
}
