package playback;

import app.media.clock.Timestamp;

/** Told the play position as frames are rendered, and when the stream is done (app/render's TimedRenderer, ListenerBroadcaster). */
public interface ProgressListener {
    void onProgress(Timestamp position);

    void onComplete();
}
