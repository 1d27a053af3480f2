/*
 * Creates the same four source-side node kinds as OnlyAccompanyChain, plus a PCM transmission
 * renderer, an amplitude modifier, a float-PCM sample converter and a second capo processor. It
 * extends ChainBase directly, so it creates no RecordPreset and no video preset loader.
 */
package live.chain;

import app.render.MusicPcmTransmissionRenderer;
import app.render.TimedRenderer;
import processor.AmplitudeModifier;
import processor.CapoProcessor;
import processor.SampleConvertProcessor;
import processor.StreamProcessor.StreamDirection;
import processor.StreamRangeLimiter;
import sound.AudioFormat;
import app.media.extract.AbstractMediaExtractSource.TrackSelection;
import app.media.extract.MediaExtractSource;

public final class OnlyAccompanyLivePlayChain extends ChainBase {
    public OnlyAccompanyLivePlayChain() {
        // The first four names have a space after the OnlyAccompanyLivePlay prefix and the last
        // four do not; each name is passed exactly as written.
        final StreamRangeLimiter strLimiter = new StreamRangeLimiter("OnlyAccompanyLivePlay AccompanyStreamRangeLimiter", StreamDirection.UP_STREAM);
        final TimedRenderer renderer = new TimedRenderer("OnlyAccompanyLivePlay AccompanyRenderer");
        final CapoProcessor capoProcessor = new CapoProcessor("OnlyAccompanyLivePlay AccompanyCapo");
        final MediaExtractSource mediaSource = new MediaExtractSource("OnlyAccompanyLivePlay AccompanySource", false, TrackSelection.ONLY_AUDIO);
        final MusicPcmTransmissionRenderer musicPCMTransmissionRenderer = new MusicPcmTransmissionRenderer("OnlyAccompanyLivePlayMusicPCMTransmissionRenderer");
        final AmplitudeModifier liveStreamAccompanyAmplitudeModifier = new AmplitudeModifier("OnlyAccompanyLivePlayLiveStreamAccompanyAmplitudeModifier");

        final SampleConvertProcessor accompanyAudioConvertProcessor = new SampleConvertProcessor("OnlyAccompanyLivePlayAccompanySampleConvertProcessor", AudioFormat.PcmEncoding.PCM_FLOAT);
        final CapoProcessor accompanyAudioCapoProcessor = new CapoProcessor("OnlyAccompanyLivePlayAccompanyAudioCapoProcessor");
    }
}
