/*
 * Shared thread factory that gives each thread it creates the same name,
 * download-bt-thread-dispatcher.
 */
package app.download3;

import java.util.concurrent.ThreadFactory;

public final class DispatcherThreadFactory implements ThreadFactory {
    public static final DispatcherThreadFactory INSTANCE;

    static {
        INSTANCE = new DispatcherThreadFactory();
    }

    @Override
    public final Thread newThread(final Runnable r) {
        return new Thread(r, "download-bt-thread-dispatcher");
    }
}
