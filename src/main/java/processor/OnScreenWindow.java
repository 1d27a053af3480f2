package processor;

import codec.DecoderConfigs;
import display.ScreenSize;

import java.util.concurrent.Executor;

/** Stand-in processing node (see StreamProcessor): fits the video frames to a window of the given screen size or decoder settings. */
public final class OnScreenWindow extends StreamProcessor {
    /** Null when built from decoder settings. */
    public final ScreenSize screenSize;
    /** Null when built from a screen size. */
    public final DecoderConfigs config;
    /** The executor the window works on; null unless the builder gives one. */
    public Executor executor;

    public OnScreenWindow(String name, ScreenSize screenSize) {
        super(name);
        this.screenSize = screenSize;
        this.config = null;
    }

    public OnScreenWindow(String name, DecoderConfigs config) {
        super(name);
        this.screenSize = null;
        this.config = config;
    }

    /** A window built by the transcode link: sized by the link, not by a screen or decoder setting. */
    public OnScreenWindow(String name, Executor executor) {
        super(name);
        this.screenSize = null;
        this.config = null;
        this.executor = executor;
    }
}
