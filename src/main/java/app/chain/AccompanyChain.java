package app.chain;

import app.media.extract.AbstractMediaExtractSource;
import app.media.extract.ExtractSource;

import node.ActivityFragmentHolder;
import node.CallClient;
import node.LayoutBinding23;
import node.TabFragmentFactory;

/**
 * 伴奏通道：accompany source → range limit → equalize → capo。
 */
public final class AccompanyChain {

    /**
     * 依次创建伴奏通道的各节点。
     */
    public AccompanyChain() {
        // Audio-only source. It passes false, while AccompanyPipeline passes true for the same
        // node name.
        ExtractSource source = new ExtractSource("AccompanySource", false,
                AbstractMediaExtractSource.TrackSelection.ONLY_AUDIO);
        // The range limiter acts up-stream, the same as the limiter in RecordPlayLinkChain.
        LayoutBinding23 limiter =
                new LayoutBinding23("AccompanyStreamRangeLimiter", CallClient.Direction.UP_STREAM);
        TabFragmentFactory equalizer =
                new TabFragmentFactory("AccompanyEqualizer");
        ActivityFragmentHolder capo = new ActivityFragmentHolder("AccompanyCapo");
    }
}
