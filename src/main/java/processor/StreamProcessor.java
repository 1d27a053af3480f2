package processor;

import app.media3.MediaNode;
import graph.core.Pin;

/**
 * Stand-in base of the audio and video processing nodes that the presets, chains and link builders build (the
 * processing engine itself is not in this checkout): a node keeps its instance name and, where the builder gives
 * one, the direction of the stream it works on. As a graph node (MediaNode) it prepares, starts and stops with
 * the default steps and has no pins unless a subclass gives it some. No samples or frames pass through it.
 */
public abstract class StreamProcessor extends MediaNode {
    /** The stream a node works on: UP_STREAM is capture and record, DOWN_STREAM is playback. */
    public enum StreamDirection {
        UP_STREAM,
        DOWN_STREAM
    }

    public final String name;
    /** Null when the builder gives no direction. */
    public final StreamDirection direction;

    protected StreamProcessor(String name) {
        this(name, null);
    }

    protected StreamProcessor(String name, StreamDirection direction) {
        super(name);
        this.name = name;
        this.direction = direction;
    }

    @Override
    public int getInputCount() {
        return 0;
    }

    @Override
    public Pin getPinAt(int index) {
        return null;
    }

    @Override
    public String toString() {
        return name;
    }
}
