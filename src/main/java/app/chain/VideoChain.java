/*
 * Creates the video chain nodes in order: a video-only extract source, a decoder, an on-screen
 * window processor and a surface view renderer.
 */
package app.chain;

import app.media.extract.AbstractMediaExtractSource;
import app.media.extract.MediaExtractSource;
import app.render.SurfaceViewRenderer;

import codec.DecoderConfigs;

import processor.OnScreenWindow;
import processor.VideoDecoderProcessor;

/**
 * 视频通道：video source → decode → on-screen window processor → renderer。
 */
public final class VideoChain {

    /**
     * 依次创建视频通道的各节点。
     */
    public VideoChain() {
        MediaExtractSource source = new MediaExtractSource("VideoSource", false,
                AbstractMediaExtractSource.TrackSelection.ONLY_VIDEO);
        // The decoder and the on-screen window processor both receive DecoderConfigs.getDefault(),
        // fetched by two separate calls.
        VideoDecoderProcessor decoder =
                new VideoDecoderProcessor("VideoDecoder", DecoderConfigs.getDefault());
        OnScreenWindow filter =
                new OnScreenWindow("VideoOnScreenWindowProcessor", DecoderConfigs.getDefault());
        SurfaceViewRenderer display = new SurfaceViewRenderer("VideoRenderer");
    }
}
