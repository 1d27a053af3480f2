/*
 * Its constructor creates a downstream PeriodTruncation and a VideoEffectProcessor under fixed
 * names; the class has no fields.
 */
package preset;

import processor.PeriodTruncation;
import processor.StreamProcessor.StreamDirection;
import processor.VideoEffectProcessor;

public final class VideoPresetLoader {
    public VideoPresetLoader() {
        new PeriodTruncation("Video_CapturePeriodTruncation", StreamDirection.DOWN_STREAM);
        new VideoEffectProcessor("CameraVideoEffectProcessor");
    }
}
