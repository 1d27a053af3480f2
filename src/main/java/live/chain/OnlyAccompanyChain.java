/*
 * Creates an upstream range limiter, a timed renderer, a capo processor, an audio-only extraction
 * source and a video preset loader. Unlike AccompanyChain it builds no OriginalSourcePreset, while
 * ProcessingChain still adds a RecordPreset first.
 */
package live.chain;

import app.render.TimedRenderer;
import preset.VideoPresetLoader;
import processor.CapoProcessor;
import processor.StreamProcessor.StreamDirection;
import processor.StreamRangeLimiter;
import app.media.extract.AbstractMediaExtractSource.TrackSelection;
import app.media.extract.MediaExtractSource;

public final class OnlyAccompanyChain extends ProcessingChain {
    public OnlyAccompanyChain() {
        final StreamRangeLimiter strLimiter = new StreamRangeLimiter("OnlyAccompanyStreamRangeLimiter", StreamDirection.UP_STREAM);
        final TimedRenderer renderer = new TimedRenderer("OnlyAccompanyRenderer");
        final CapoProcessor capoProcessor = new CapoProcessor("OnlyAccompanyCapo");
        final MediaExtractSource mediaSource = new MediaExtractSource("OnlyAccompanySource", false, TrackSelection.ONLY_AUDIO);
        final VideoPresetLoader videoPresetLoader = new VideoPresetLoader();
    }
}
