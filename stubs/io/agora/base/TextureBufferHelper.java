// Stand-in for Agora's RTC engine (native; not runnable under Robolectric): runs work on its own thread, where the real one holds a GL context (none is made here).
package io.agora.base;

import io.agora.base.internal.video.EglBase;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class TextureBufferHelper {
    private final ExecutorService executor;
    private volatile Thread thread;

    private TextureBufferHelper(final String threadName) {
        executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread t = new Thread(runnable, threadName);
            t.setDaemon(true);
            thread = t;
            return t;
        });
    }

    public static TextureBufferHelper create(String threadName, EglBase.Context sharedContext) {
        return new TextureBufferHelper(threadName);
    }

    /** Runs {@code callable} on the helper's thread and waits for its result. */
    public <V> V invoke(Callable<V> callable) {
        if (Thread.currentThread() == thread) {
            try {
                return callable.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        Future<V> future = executor.submit(callable);
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    /** Lets queued work finish, then stops the thread. */
    public void dispose() {
        executor.shutdown();
    }
}
