package preset;

import processor.AmplitudeProcessor;
import processor.BufferPool;
import processor.LevelMeter;
import processor.PeriodTruncation;
import processor.ProgressTracker;
import processor.Resampler;
import processor.SilenceDetector;
import processor.StreamDirection;

import java.util.ArrayList;

public final class RecordPreset {
    public RecordPreset() {
        // The record truncation is built upstream; VideoPresetLoader builds its capture truncation
        // downstream.
        new PeriodTruncation("RecordPeriodTruncation", StreamDirection.Direction.UP_STREAM);
        new ProgressTracker();
        new AmplitudeProcessor("RecordAudioWriteAmplitudeModifyProcessor");
        new BufferPool();
        new SilenceDetector();
        new LevelMeter();
        new Resampler();
        new ArrayList<>();
    }
}
