/*
 * Constructs the record-and-play chain node by node. An audio-only record source comes first, then
 * a limiter, adaptive gain control and noise suppression that run upstream. These are followed by
 * an equalizer, capo, reverb, howling suppressor and a mix-return node. Only the first three
 * processors take a stream direction, and all three share one UP_STREAM value.
 */
package app.chain;

import app.media.extract.AbstractMediaExtractSource;
import app.media.extract.RecordExtractSource;

import processor.CapoProcessor;
import processor.AdaptiveGainControlProcessor;
import processor.StreamProcessor;
import processor.MixReturnProcessor;
import processor.HowlingSuppressor;
import processor.AudioReverbProcessor;
import processor.NoiseSuppressProcessor;
import processor.StreamRangeLimiter;
import processor.EqualizerProcessor;

/**
 * 边录边播通道：record-play source → 限幅/增益/降噪/均衡/变调/混响/啸叫抑制 → 末端节点。
 */
public final class RecordPlayLinkChain {

    /**
     * 依次创建边录边播通道的各节点。
     */
    public RecordPlayLinkChain() {
        // 录制源
        RecordExtractSource source = new RecordExtractSource("RecordPlayLinkSource", false,
                AbstractMediaExtractSource.TrackSelection.ONLY_AUDIO);
        // Held once so the limiter, gain controller and noise suppressor all receive the same
        // direction value.
        StreamProcessor.StreamDirection upStream = StreamProcessor.StreamDirection.UP_STREAM;
        // 上行范围限幅
        StreamRangeLimiter limiter =
                new StreamRangeLimiter("RecordPlayLinkRangeLimiter", upStream);
        // 上行自适应增益
        AdaptiveGainControlProcessor adaptiveGain =
                new AdaptiveGainControlProcessor("RecordPlayLinkAdaptiveGainController", upStream);
        // 上行降噪
        NoiseSuppressProcessor denoise =
                new NoiseSuppressProcessor("RecordPlayLinkNoiseSuppression", upStream);
        // 均衡
        EqualizerProcessor equalizer =
                new EqualizerProcessor("RecordPlayLinkEqualizer");
        // 变调
        CapoProcessor capo = new CapoProcessor("RecordPlayLinkCapo");
        // 混响
        AudioReverbProcessor reverb =
                new AudioReverbProcessor("RecordPlayLinkReverb");
        // 啸叫抑制
        HowlingSuppressor howlingSuppressor =
                new HowlingSuppressor("RecordPlayLinkHowlingSuppressor");
        // The mix-return node is the only node in this chain built without a name argument.
        MixReturnProcessor mixReturn = new MixReturnProcessor();
    }
}
