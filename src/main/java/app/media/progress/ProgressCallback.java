package app.media.progress;

import app.media.clock.Timestamp;

/**
 * Told how far the transcode engine has got: the stream time reached, then once the end.
 */
public interface ProgressCallback {
    void onProgress(Timestamp elapsedTime);

    void onComplete();
}
