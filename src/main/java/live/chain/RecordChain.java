/*
 * Creates recording-path nodes: a live-stream preset, a float-PCM sample converter, a howling
 * suppressor, upstream noise suppression and gain control, a reverb processor and an amplitude
 * modifier. As a ProcessingChain it gets a RecordPreset first. Only the noise suppressor and the
 * gain control take a stream direction, and both use UP_STREAM.
 */
package live.chain;

import preset.LiveStreamPreset;
import processor.AdaptiveGainControlProcessor;
import processor.AmplitudeModifier;
import processor.AudioReverbProcessor;
import processor.HowlingSuppressor;
import processor.NoiseSuppressProcessor;
import processor.SampleConvertProcessor;
import processor.StreamProcessor.StreamDirection;
import sound.AudioFormat;

/**
 * 录制音频链
 */
public final class RecordChain extends ProcessingChain {
    public RecordChain() {
        LiveStreamPreset recordAudioLinkedResource = new LiveStreamPreset();
        SampleConvertProcessor recordAudioSampleConvertProcessor = new SampleConvertProcessor("Live_RecordRecordAudioSampleConvertProcessor", AudioFormat.PcmEncoding.PCM_FLOAT);
        HowlingSuppressor howlingSuppressor = new HowlingSuppressor("Live_RecordHowlingSuppressor");
        NoiseSuppressProcessor noiseSuppressProcessor = new NoiseSuppressProcessor("Live_RecordNoiseSuppressProcessor", StreamDirection.UP_STREAM);
        AdaptiveGainControlProcessor adaptiveGainControlProcessor = new AdaptiveGainControlProcessor("Live_RecordAdaptiveGainControlProcessor", StreamDirection.UP_STREAM);
        AudioReverbProcessor audioReverbProcessor = new AudioReverbProcessor("Live_RecordAudioReverbProcessor");
        AmplitudeModifier amplitudeModifier = new AmplitudeModifier("Live_RecordRecordAmplitudeModifier");
    }
}
