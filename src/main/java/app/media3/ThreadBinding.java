/*
 * Holds a MediaThread together with a ThreadConfig; both references are set once at construction.
 */
package app.media3;

import config.ConfigListener;
import app.config.ThreadConfig;

public final class ThreadBinding implements ConfigListener {
    public final MediaThread thread;
    public final ThreadConfig config;

    public ThreadBinding(MediaThread t, ThreadConfig s) {
        this.config = s;
        this.thread = t;
    }
}
