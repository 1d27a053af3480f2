/*
 * Constructs an upstream range limiter, a timed renderer, a capo processor and an audio-only
 * extraction source, each named with the AudioCooperation prefix. None of them is stored after
 * construction, and ProcessingChain adds a RecordPreset before them.
 */
package live.chain;

import app.render.TimedRenderer;
import processor.CapoProcessor;
import processor.StreamProcessor.StreamDirection;
import processor.StreamRangeLimiter;
import app.media.extract.AbstractMediaExtractSource.TrackSelection;
import app.media.extract.MediaExtractSource;

public final class AudioCooperationChain extends ProcessingChain {
    public AudioCooperationChain() {
        final StreamRangeLimiter strLimiter = new StreamRangeLimiter("AudioCooperationStreamRangeLimiter", StreamDirection.UP_STREAM);
        final TimedRenderer renderer = new TimedRenderer("AudioCooperationRenderer");
        final CapoProcessor capoProcessor = new CapoProcessor("AudioCooperationCapo");
        final MediaExtractSource mediaSource = new MediaExtractSource("AudioCooperationSource", false, TrackSelection.ONLY_AUDIO);//分离音频轨道
    }
}
