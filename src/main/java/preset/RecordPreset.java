/*
 * Its constructor instantiates the recording helpers: period truncation, progress tracker,
 * amplitude modifier, buffer pool, silence detector, level meter, resampler and an empty list.
 * None is stored, since the class has no fields.
 */
package preset;

import processor.AmplitudeModifier;
import processor.BufferPool;
import processor.LevelMeter;
import processor.PeriodTruncation;
import processor.ProgressTracker;
import processor.Resampler;
import processor.SilenceDetector;
import processor.StreamProcessor.StreamDirection;

import java.util.ArrayList;

public final class RecordPreset {
    public RecordPreset() {
        // Built upstream here, whereas VideoPresetLoader builds its PeriodTruncation downstream.
        new PeriodTruncation("RecordPeriodTruncation", StreamDirection.UP_STREAM);
        new ProgressTracker();
        new AmplitudeModifier("RecordAudioWriteAmplitudeModifyProcessor");
        new BufferPool();
        new SilenceDetector();
        new LevelMeter();
        new Resampler();
        new ArrayList<>();
    }
}
