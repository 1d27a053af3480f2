/*
 * Its constructor instantiates an extract source, echo canceller, capo processor, timed renderer
 * and upstream range limiter, most named with the MultipleAudioTrackLink prefix. The class
 * declares no fields, so nothing built here is kept on the instance.
 */
package preset;

import app.media.extract.AbstractMediaExtractSource.TrackSelection;
import app.media.extract.MediaExtractSource;
import app.render.TimedRenderer;

import processor.CapoProcessor;
import processor.EchoCanceller;
import processor.StreamRangeLimiter;
import processor.StreamProcessor.StreamDirection;

public final class MultipleAudioTrackPreset {
    public MultipleAudioTrackPreset() {
        // Requests TrackSelection.ONLY_AUDIO with the boolean false, unlike the syravio builders,
        // which pass true.
        new MediaExtractSource("MultipleAudioTrackLinkextractor", false, TrackSelection.ONLY_AUDIO);
        new EchoCanceller();
        new CapoProcessor("MultipleAudioTrackLinkcapo");
        new TimedRenderer("MultipleAudioTrackLinkRenderer");
        new StreamRangeLimiter("MultipleAudioTrackLinkStreamRangeLimiter", StreamDirection.UP_STREAM);
    }
}
