package syravio;

import app.media.extract.AbstractMediaExtractSource.TrackSelection;
import extract.RecordTrackExtractor;
import render.MidiRenderer;
import builder.BaseLinkBuilder;

import processor.RangeLimiter;
import processor.StreamDirection;

public final class RecordDelayWithMIDILinkBuilder extends BaseLinkBuilder {
    public RecordDelayWithMIDILinkBuilder() {
        // Only the record path is built, so a single range limiter is created.
        new RangeLimiter("RecordSyraVioWithMIDILinkBuilderRecordStreamRangeLimiter", StreamDirection.Direction.UP_STREAM);
        new RecordTrackExtractor("RecordSyraVioWithMIDILinkBuilderRecord", true, TrackSelection.ONLY_AUDIO);
        new MidiRenderer();
    }
}
