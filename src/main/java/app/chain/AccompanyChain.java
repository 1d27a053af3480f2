/*
 * Builds the nodes of the accompaniment chain in order: an audio-only extract source, an upstream
 * range limiter, an equalizer and a capo processor, each created as a local with its own name.
 */
package app.chain;

import app.media.extract.AbstractMediaExtractSource;
import app.media.extract.MediaExtractSource;

import processor.CapoProcessor;
import processor.StreamProcessor;
import processor.StreamRangeLimiter;
import processor.EqualizerProcessor;

/**
 * 伴奏通道：accompany source → range limit → equalize → capo。
 */
public final class AccompanyChain {

    /**
     * 依次创建伴奏通道的各节点。
     */
    public AccompanyChain() {
        // The second argument is false here, while the accompany source in AccompanyPipeline
        // passes true. Only audio tracks are selected.
        MediaExtractSource source = new MediaExtractSource("AccompanySource", false,
                AbstractMediaExtractSource.TrackSelection.ONLY_AUDIO);
        StreamRangeLimiter limiter =
                new StreamRangeLimiter("AccompanyStreamRangeLimiter", StreamProcessor.StreamDirection.UP_STREAM);
        EqualizerProcessor equalizer =
                new EqualizerProcessor("AccompanyEqualizer");
        CapoProcessor capo = new CapoProcessor("AccompanyCapo");
    }
}
