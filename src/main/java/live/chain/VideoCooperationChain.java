/*
 * Creates a video preset loader, an upstream range limiter, a timed renderer and a capo processor,
 * with no extraction source, unlike AudioCooperationChain. ProcessingChain creates a RecordPreset
 * before these.
 */
package live.chain;

import app.render.TimedRenderer;
import preset.VideoPresetLoader;
import processor.CapoProcessor;
import processor.StreamProcessor.StreamDirection;
import processor.StreamRangeLimiter;

public final class VideoCooperationChain extends ProcessingChain {
    public VideoCooperationChain() {
        final VideoPresetLoader videoPresetLoader = new VideoPresetLoader();
        final StreamRangeLimiter strLimiter = new StreamRangeLimiter("VideoCooperationStreamRangeLimiter", StreamDirection.UP_STREAM);
        final TimedRenderer renderer = new TimedRenderer("VideoCooperationRenderer");
        final CapoProcessor capoProcessor = new CapoProcessor("VideoCooperationCapo");
    }
}
