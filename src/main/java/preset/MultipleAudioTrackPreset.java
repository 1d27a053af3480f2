package preset;

import app.media.extract.AbstractMediaExtractSource.TrackSelection;
import extract.TrackExtractSource;
import app.render.TimedRenderer;

import processor.Capo;
import processor.EchoCanceller;
import processor.RangeLimiter;
import processor.StreamDirection;

public final class MultipleAudioTrackPreset {
    public MultipleAudioTrackPreset() {
        // Only audio tracks are taken; the range limiter below is also built upstream.
        new TrackExtractSource("MultipleAudioTrackLinkextractor", false, TrackSelection.ONLY_AUDIO);
        new EchoCanceller();
        new Capo("MultipleAudioTrackLinkcapo");
        new TimedRenderer("MultipleAudioTrackLinkRenderer");
        new RangeLimiter("MultipleAudioTrackLinkStreamRangeLimiter", StreamDirection.Direction.UP_STREAM);
    }
}
