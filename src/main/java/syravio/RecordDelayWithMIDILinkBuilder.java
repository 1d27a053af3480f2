/*
 * Builds fewer parts than the other syravio builders: one upstream range limiter, an ONLY_AUDIO
 * record source with the boolean true, and a MidiRenderer. It has no media source, synchronizer or
 * anti-mixer.
 */
package syravio;

import app.media.extract.AbstractMediaExtractSource.TrackSelection;
import app.media.extract.RecordExtractSource;
import render.MidiRenderer;
import builder.BaseLinkBuilder;

import processor.StreamRangeLimiter;
import processor.StreamProcessor.StreamDirection;

public final class RecordDelayWithMIDILinkBuilder extends BaseLinkBuilder {
    public RecordDelayWithMIDILinkBuilder() {
        new StreamRangeLimiter("RecordSyraVioWithMIDILinkBuilderRecordStreamRangeLimiter", StreamDirection.UP_STREAM);
        new RecordExtractSource("RecordSyraVioWithMIDILinkBuilderRecord", true, TrackSelection.ONLY_AUDIO);
        new MidiRenderer();
    }
}
