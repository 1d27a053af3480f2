/*
 * Builds a video pipeline made of a single video-only extract source, created with true as its
 * second argument; no decoder or renderer is attached here.
 */
package app.pipeline;

import app.media.extract.AbstractMediaExtractSource;
import app.media.extract.MediaExtractSource;

/**
 * 视频管线：只含 video source。
 */
public final class VideoPipeline {

    /**
     * 创建视频管线的 source 节点。
     */
    public VideoPipeline() {
        MediaExtractSource source = new MediaExtractSource("VideoSource", true,
                AbstractMediaExtractSource.TrackSelection.ONLY_VIDEO);
    }
}
