/*
 * Creates the accompaniment pipeline nodes: an audio-only extract source, an amplitude modifier
 * and a capo processor.
 */
package app.pipeline;

import app.media.extract.AbstractMediaExtractSource;
import app.media.extract.MediaExtractSource;

import processor.CapoProcessor;
import processor.AmplitudeModifier;

/**
 * 伴奏管线：accompany source → amplitude modifier → capo。
 */
public final class AccompanyPipeline {

    /**
     * 依次创建伴奏管线的各节点。
     */
    public AccompanyPipeline() {
        // Unlike the chain variant, this source passes true as its second argument, and no limiter
        // or equalizer stage follows it.
        MediaExtractSource source = new MediaExtractSource("AccompanySource", true,
                AbstractMediaExtractSource.TrackSelection.ONLY_AUDIO);
        AmplitudeModifier amplitudeModifier = new AmplitudeModifier("AccompanyAmplitudeModifier");
        CapoProcessor capo = new CapoProcessor("AccompanyCapo");
    }
}
