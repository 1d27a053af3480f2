/*
 * Creates accompaniment-side nodes along with paired accompaniment and origin nodes that feed a
 * PCM transmission renderer. Each side gets its own float-PCM sample converter, amplitude modifier
 * and capo processor, and an audio mix processor is created alongside them. The class extends
 * ChainBase directly, so no RecordPreset is created.
 */
package live.chain;

import app.render.MusicPcmTransmissionRenderer;
import app.render.TimedRenderer;
import preset.OriginalSourcePreset;
import processor.AmplitudeModifier;
import processor.AudioMixProcessor;
import processor.CapoProcessor;
import processor.SampleConvertProcessor;
import processor.StreamProcessor.StreamDirection;
import processor.StreamRangeLimiter;
import sound.AudioFormat;
import app.media.extract.AbstractMediaExtractSource.TrackSelection;
import app.media.extract.MediaExtractSource;

/**
 * 既播放伴奏也播放原唱
 */
public final class BothFileLivePlayChain extends ChainBase {
    /**
     * Only the accompaniment side gets a MediaExtractSource here; the origin side has just an
     * OriginalSourcePreset among these nodes. The first four node names are identical to those in
     * AccompanyChain.
     */
    public BothFileLivePlayChain() {
        final StreamRangeLimiter strLimiter = new StreamRangeLimiter("AccompanyStreamRangeLimiter", StreamDirection.UP_STREAM);
        final TimedRenderer accompanyRenderer = new TimedRenderer("AccompanyRenderer");
        final CapoProcessor accompanyCapoProcessor = new CapoProcessor("AccompanyCapo");
        final MediaExtractSource accompanySource = new MediaExtractSource("AccompanySource", false, TrackSelection.ONLY_AUDIO);
        final OriginalSourcePreset originAudioPreset = new OriginalSourcePreset();
        final AudioMixProcessor audioMixProcessor = new AudioMixProcessor("BothFileLivePlayAudioMixProcessor");

        // Both converters target PCM_FLOAT.
        final SampleConvertProcessor accompanyAudioConvertProcessor = new SampleConvertProcessor("BothFileLivePlayAccompanySampleConvertProcessor", AudioFormat.PcmEncoding.PCM_FLOAT);
        final SampleConvertProcessor originAudioConvertProcessor = new SampleConvertProcessor("BothFileLivePlayOriginSampleConvertProcessor", AudioFormat.PcmEncoding.PCM_FLOAT);
        final AmplitudeModifier accompanyAmplitudeModifier = new AmplitudeModifier("BothFileLivePlayLiveStreamAccompanyAmplitudeModifier");
        final AmplitudeModifier originAmplitudeModifier = new AmplitudeModifier("BothFileLivePlayLiveStreamOriginAmplitudeModifier");
        final MusicPcmTransmissionRenderer musicPCMTransmissionRenderer = new MusicPcmTransmissionRenderer("BothFileLivePlayMusicPCMTransmissionRenderer");
        final CapoProcessor accompanyAudioCapoProcessor = new CapoProcessor("BothFileLivePlayAccompanyAudioCapoProcessor");
        final CapoProcessor originAudioCapoProcessor = new CapoProcessor("BothFileLivePlayOriginAudioCapoProcessor");
    }
}
