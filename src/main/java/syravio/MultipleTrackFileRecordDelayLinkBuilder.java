package syravio;

import app.media.extract.AbstractMediaExtractSource.TrackSelection;
import extract.RecordTrackExtractor;
import extract.TrackExtractSource;
import render.RecordRenderer;
import builder.BaseLinkBuilder;

import processor.AudioAntiMixer;
import processor.StreamDirection;
import processor.StreamRangeLimiter;
import processor.TimestampSynchronizer;

public final class MultipleTrackFileRecordDelayLinkBuilder extends BaseLinkBuilder {
    public MultipleTrackFileRecordDelayLinkBuilder() {
        // Source and record paths each get a separate upstream StreamRangeLimiter; this builder
        // creates no caches.
        new StreamRangeLimiter("MultipleTrackFileRecordSyraVioLinkSourceStreamRangeLimiter", StreamDirection.Direction.UP_STREAM);
        new AudioAntiMixer("MultipleTrackFileRecordSyraVioLinkAudioAntiMixer");
        new StreamRangeLimiter("MultipleTrackFileRecordSyraVioLinkRecordStreamRangeLimiter", StreamDirection.Direction.UP_STREAM);
        new TimestampSynchronizer("MultipleTrackFileRecordSyraVioLinkTimeSynchronizer");
        // Both extractors pass true and select audio tracks only.
        new TrackExtractSource("MultipleTrackFileRecordSyraVioLinkSource", true, TrackSelection.ONLY_AUDIO);
        new RecordTrackExtractor("MultipleTrackFileRecordSyraVioLinkRecord", true, TrackSelection.ONLY_AUDIO);
        new RecordRenderer();
    }
}
