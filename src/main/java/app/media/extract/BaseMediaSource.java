package app.media.extract;

import app.media.clock.ReadyLatch;
import app.media3.MediaNode;
import graph.core.MediaInfo;
import graph.core.Pin;

/**
 * Node that produces media: every pin is one of its output tracks. The state machine's steps are
 * the source's own prepare2 / start / stop / release3, and the graph walks its tracks as its pins.
 */
public abstract class BaseMediaSource extends MediaNode {

    public BaseMediaSource(String name) {
        super(name);
    }

    public abstract MediaInfo prepare2();

    public abstract MediaInfo start(ReadyLatch readyLatch);

    public abstract MediaInfo stop(ReadyLatch readyLatch);

    public abstract MediaInfo release3();

    public abstract int getTrackCount();

    public abstract Pin getTrack(int index);

    @Override
    public final MediaInfo doPrepare() {
        return prepare2();
    }

    @Override
    public final MediaInfo doStart(ReadyLatch latch) {
        return start(latch);
    }

    @Override
    public final MediaInfo doStop(ReadyLatch latch) {
        return stop(latch);
    }

    @Override
    public final MediaInfo releaseResources() {
        return release3();
    }

    @Override
    public final int getInputCount() {
        return getTrackCount();
    }

    @Override
    public final Pin getPinAt(int index) {
        return getTrack(index);
    }
}
