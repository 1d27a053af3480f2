/*
 * Callback through which the presenter returns the VideoInfo once handling ends.
 */
package app.media;

import com.meldedor.videocall.lib_commons.model.video.VideoInfo;

public interface OnVideoReadyListener {
    void onVideoReady(VideoInfo videoInfo);
}
