/*
 * Drives a FrameSyncer and a FallbackSyncStep built from one Config; each advance() settles
 * frameIndex against stateCode, then notifies both in list order.
 */
package sync;

import app.util.AppUtils;

import fallback.FallbackSyncStep;
import model.Config;
import link.FrameSyncer;

import java.util.List;

public final class SyncTracker {
    public final FrameSyncer primaryStep;
    public final List<SyncStep> steps;
    public int stateCode;
    public int frameIndex;
    public int stallCount;

    public SyncTracker(Config config) {
        FrameSyncer frameSyncer = new FrameSyncer(config);
        this.primaryStep = frameSyncer;
        this.steps = AppUtils.listOfArgs(new SyncStep[]{frameSyncer, new FallbackSyncStep(config)});
    }

    public final void advance() {
        int i = this.stateCode;
        // Jump to the target when it is too far ahead or after too many stalled frames
        if (i > this.frameIndex + 1 || this.stallCount >= 4) {
            this.frameIndex = i;
        }
        // A frame still unequal to stateCode counts as a stall: with stateCode 3 and frameIndex 5,
        // four calls raise stallCount to 4 while the index climbs to 9, then the fifth snaps it
        // back to 3 and clears the count.
        if (i != this.frameIndex) {
            this.stallCount++;
        } else {
            this.stallCount = 0;
        }
        for (SyncStep step : this.steps) {
            step.onFrame(this.frameIndex);
        }
        this.frameIndex++;
    }
}
