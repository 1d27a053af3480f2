/*
 * Creates three video nodes: an effect processor, an on-screen window sized to the screen size
 * current when the chain is constructed, and an output processor.
 */
package live.chain;

import display.ScreenSize;
import processor.OnScreenWindow;
import processor.VideoEffectProcessor;
import processor.VideoOutputProcessor;

/**
 * 直播视频链
 */
public final class LiveVideoChain extends ChainBase {
    public LiveVideoChain() {
        final VideoEffectProcessor videoEffectProcessor = new VideoEffectProcessor("LiveVideo_VideoEffect");
        final OnScreenWindow onScreenWindow = new OnScreenWindow("LiveVideo_OnScreenWindow", ScreenSize.current());

        final VideoOutputProcessor videoOutputProcessor = new VideoOutputProcessor();
    }
}
