package app.pipeline;

import app.media.extract.AbstractMediaExtractSource;
import app.media.extract.ExtractSource;

import node.ActivityFragmentHolder;
import node.CallScreen;

/**
 * 伴奏管线：accompany source → amplitude modifier → capo。
 */
public final class AccompanyPipeline {

    /**
     * 依次创建伴奏管线的各节点。
     */
    public AccompanyPipeline() {
        // Nodes are created in pipeline order and kept only in locals. This source passes true,
        // where AccompanyChain passes false.
        ExtractSource source = new ExtractSource("AccompanySource", true,
                AbstractMediaExtractSource.TrackSelection.ONLY_AUDIO);
        CallScreen amplitudeModifier = new CallScreen("AccompanyAmplitudeModifier");
        ActivityFragmentHolder capo = new ActivityFragmentHolder("AccompanyCapo");
    }
}
