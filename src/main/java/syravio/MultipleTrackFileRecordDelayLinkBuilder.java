/*
 * Its constructor creates, under names prefixed MultipleTrackFileRecordSyraVioLink, two upstream
 * range limiters, an AudioAntiMixer, a TimestampSynchronizer, and a media source and a record
 * source, both ONLY_AUDIO with the boolean true. It also creates a RecordRenderer. None of these
 * is stored, and nothing else is added to BaseLinkBuilder.
 */
package syravio;

import app.media.extract.AbstractMediaExtractSource.TrackSelection;
import app.media.extract.RecordExtractSource;
import app.media.extract.MediaExtractSource;
import render.RecordRenderer;
import builder.BaseLinkBuilder;

import processor.AudioAntiMixer;
import processor.StreamProcessor.StreamDirection;
import processor.StreamRangeLimiter;
import processor.TimestampSynchronizer;

public final class MultipleTrackFileRecordDelayLinkBuilder extends BaseLinkBuilder {
    public MultipleTrackFileRecordDelayLinkBuilder() {
        new StreamRangeLimiter("MultipleTrackFileRecordSyraVioLinkSourceStreamRangeLimiter", StreamDirection.UP_STREAM);
        new AudioAntiMixer("MultipleTrackFileRecordSyraVioLinkAudioAntiMixer");
        new StreamRangeLimiter("MultipleTrackFileRecordSyraVioLinkRecordStreamRangeLimiter", StreamDirection.UP_STREAM);
        new TimestampSynchronizer("MultipleTrackFileRecordSyraVioLinkTimeSynchronizer");
        new MediaExtractSource("MultipleTrackFileRecordSyraVioLinkSource", true, TrackSelection.ONLY_AUDIO);
        new RecordExtractSource("MultipleTrackFileRecordSyraVioLinkRecord", true, TrackSelection.ONLY_AUDIO);
        new RecordRenderer();
    }
}
