/*
 * Runs submitted work on a ThreadPoolExecutor whose thread count follows the number of available
 * cameras. execute and updatePoolSize share one lock, so a task is never handed to a pool while
 * that pool reference is being swapped. If the pool has been shut down, the next updatePoolSize
 * call replaces it with a fresh single-thread pool before resizing it.
 */
package app.callback7;

import androidx.camera.core.impl.CameraFactory;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class CameraExecutor implements Executor {
    public static final ThreadFactory threadFactory = new ThreadFactory() {
        // The counter lives in the one static factory, so thread numbers rise across every
        // CameraExecutor: the first thread is named with 0, the next with 1, and so on.
        public final AtomicInteger counter = new AtomicInteger(0);

        @Override // java.util.concurrent.ThreadFactory
        public final Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            thread.setName(String.format(Locale.US, "CameraX-core_camera_%d", Integer.valueOf(this.counter.getAndIncrement())));
            return thread;
        }
    };
    public final Object lock = new Object();
    /**
     * Starts with one core thread, one maximum thread and an unbounded queue, so extra tasks wait
     * in the queue instead of being rejected.
     */
    public ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory);

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // getClass throws NullPointerException for a null runnable before the lock is taken.
        runnable.getClass();
        synchronized (this.lock) {
            this.executor.execute(runnable);
        }
    }

    public final void updatePoolSize(CameraFactory cameraSupplier) {
        cameraSupplier.getClass();
        ThreadPoolExecutor threadPoolExecutor;
        synchronized (this.lock) {
            if (this.executor.isShutdown()) {
                this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory);
            }
            // The current pool is captured under the lock, so the resize below acts on one
            // consistent pool even if another thread replaces the field later.
            threadPoolExecutor = this.executor;
        }
        // Camera ids are queried outside the lock (CameraFactory's query throws no checked exception).
        int size = cameraSupplier.getAvailableCameraIds().size();
        // Never below one thread: zero cameras still give a pool of 1, while
        // three cameras give 3.
        int max = Math.max(1, size);
        // The maximum is set before the core size because ThreadPoolExecutor rejects a core size
        // above the current maximum. Growing from 1 to 3 in the other order would throw.
        threadPoolExecutor.setMaximumPoolSize(max);
        threadPoolExecutor.setCorePoolSize(max);
    }
}
