package app.stats3;

import java.util.concurrent.Semaphore;

/**
 * Holds the semaphore that SemaphoreRunnable hands to its callback, shared by every stats run.
 */
public final class StatsSemaphore {
    public static final Semaphore semaphore = new Semaphore(1);

    private StatsSemaphore() {}
}
