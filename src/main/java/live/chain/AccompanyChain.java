/*
 * Constructs the nodes of an accompaniment chain: an upstream range limiter, a timed renderer, a
 * capo processor, an audio-only extraction source and two presets. No reference is kept, so any
 * lasting effect comes from those constructors and from the superclass constructors, which run
 * first.
 */
package live.chain;

import app.render.TimedRenderer;
import preset.OriginalSourcePreset;
import preset.VideoPresetLoader;
import processor.CapoProcessor;
import processor.StreamProcessor.StreamDirection;
import processor.StreamRangeLimiter;
import app.media.extract.AbstractMediaExtractSource.TrackSelection;
import app.media.extract.MediaExtractSource;

/**
 * 指定伴奏链
 */
public final class AccompanyChain extends ProcessingChain {
    public AccompanyChain() {
        final StreamRangeLimiter strLimiter = new StreamRangeLimiter("AccompanyStreamRangeLimiter", StreamDirection.UP_STREAM);
        final TimedRenderer renderer = new TimedRenderer("AccompanyRenderer");
        final CapoProcessor capoProcessor = new CapoProcessor("AccompanyCapo");
        final MediaExtractSource mediaSource = new MediaExtractSource("AccompanySource", false, TrackSelection.ONLY_AUDIO);//分离音频轨道
        final OriginalSourcePreset originAudioMessageSender = new OriginalSourcePreset();
        final VideoPresetLoader videoPresetLoader = new VideoPresetLoader();
    }
}
