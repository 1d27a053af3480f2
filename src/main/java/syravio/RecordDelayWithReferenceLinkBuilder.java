/*
 * Its constructor creates two upstream range limiters, an AudioAntiMixer, two CacheProcessors, a
 * TimestampSynchronizer, ONLY_AUDIO media and record sources with the boolean true, and a
 * MomentRenderer. Compared with MultipleTrackFileRecordDelayLinkBuilder, it adds the two caches
 * and uses a MomentRenderer in place of a RecordRenderer; none of these objects is stored.
 */
package syravio;

import app.media.clock.Timestamp;
import app.media.extract.AbstractMediaExtractSource.TrackSelection;
import app.media.extract.RecordExtractSource;
import app.media.extract.MediaExtractSource;
import render.MomentRenderer;
import builder.BaseLinkBuilder;

import processor.AudioAntiMixer;
import processor.CacheProcessor;
import processor.StreamRangeLimiter;
import processor.StreamProcessor.StreamDirection;
import processor.TimestampSynchronizer;

public final class RecordDelayWithReferenceLinkBuilder extends BaseLinkBuilder {
    public RecordDelayWithReferenceLinkBuilder() {
        new StreamRangeLimiter("RecordSyraVioWithReferenceLinkBuilderSourceStreamRangeLimiter", StreamDirection.UP_STREAM);
        new AudioAntiMixer("RecordSyraVioWithReferenceLinkBuilderAudioAntiMixer");
        new StreamRangeLimiter("RecordSyraVioWithReferenceLinkBuilderRecordStreamRangeLimiter", StreamDirection.UP_STREAM);
        // Both caches get the same span, Timestamp.fromSeconds(3L), one named for the source side
        // and one for the record side.
        new CacheProcessor("RecordSyraVioWithReferenceLinkBuilderSourceCacheProcessor", Timestamp.fromSeconds(3L));
        new CacheProcessor("RecordSyraVioWithReferenceLinkBuilderRecordCacheProcessor", Timestamp.fromSeconds(3L));
        new TimestampSynchronizer("RecordSyraVioWithReferenceLinkBuilderTimestampSynchronize");
        new MediaExtractSource("RecordSyraVioWithReferenceLinkBuilderSource", true, TrackSelection.ONLY_AUDIO);
        new RecordExtractSource("RecordSyraVioWithReferenceLinkBuilderRecord", true, TrackSelection.ONLY_AUDIO);
        new MomentRenderer();
    }
}
