package preset;

import app.media.extract.AbstractMediaExtractSource.TrackSelection;
import extract.TrackExtractSource;
import app.render.OriginalRenderer;

import processor.Capo;
import processor.RangeLimiter;
import processor.StreamDirection;

public final class OriginalSourcePreset {
    public OriginalSourcePreset() {
        new RangeLimiter("OriginalStreamRangeLimiter", StreamDirection.Direction.UP_STREAM);
        // Only audio tracks are taken from the original source.
        new TrackExtractSource("OriginalSource", false, TrackSelection.ONLY_AUDIO);
        new OriginalRenderer();
        new Capo("OriginalCapo");
    }
}
