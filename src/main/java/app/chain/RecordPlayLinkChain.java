package app.chain;

import app.media.extract.AbstractMediaExtractSource;
import app.media.extract.RecordExtractSource;

import node.ActivityFragmentHolder;
import node.BatchGetCommentRequest;
import node.CallClient;
import node.DeleteCommentRequest;
import node.GameListViewModel;
import node.LayoutBinding14;
import node.LayoutBinding20;
import node.LayoutBinding23;
import node.TabFragmentFactory;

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
        // One direction value is shared by the limiter, the gain controller and the noise
        // suppressor. The equalizer, capo, reverb and howling suppressor take only a name.
        CallClient.Direction upStream = CallClient.Direction.UP_STREAM;
        // 上行范围限幅
        LayoutBinding23 limiter =
                new LayoutBinding23("RecordPlayLinkRangeLimiter", upStream);
        // 上行自适应增益
        BatchGetCommentRequest adaptiveGain =
                new BatchGetCommentRequest("RecordPlayLinkAdaptiveGainController", upStream);
        // 上行降噪
        LayoutBinding20 denoise =
                new LayoutBinding20("RecordPlayLinkNoiseSuppression", upStream);
        // 均衡
        TabFragmentFactory equalizer =
                new TabFragmentFactory("RecordPlayLinkEqualizer");
        // 变调
        ActivityFragmentHolder capo = new ActivityFragmentHolder("RecordPlayLinkCapo");
        // 混响
        LayoutBinding14 reverb =
                new LayoutBinding14("RecordPlayLinkReverb");
        // 啸叫抑制
        GameListViewModel howlingSuppressor =
                new GameListViewModel("RecordPlayLinkHowlingSuppressor");
        // The last node is the only one built without a name argument, and it is never linked to
        // the others here.
        DeleteCommentRequest mixReturn = new DeleteCommentRequest();
    }
}
