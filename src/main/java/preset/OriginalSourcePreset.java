/*
 * Its constructor instantiates an upstream range limiter, an extract source, an OriginalRenderer
 * and a capo processor, each under a fixed Original name. The class has no fields.
 */
package preset;

import app.media.extract.AbstractMediaExtractSource.TrackSelection;
import app.media.extract.MediaExtractSource;
import app.render.OriginalRenderer;

import processor.CapoProcessor;
import processor.StreamRangeLimiter;
import processor.StreamProcessor.StreamDirection;

public final class OriginalSourcePreset {
    public OriginalSourcePreset() {
        new StreamRangeLimiter("OriginalStreamRangeLimiter", StreamDirection.UP_STREAM);
        // Same arguments as the multiple-track preset's source: boolean false and ONLY_AUDIO.
        new MediaExtractSource("OriginalSource", false, TrackSelection.ONLY_AUDIO);
        new OriginalRenderer();
        new CapoProcessor("OriginalCapo");
    }
}
