/*
 * Thread-safe object pool. acquire takes the oldest stored item or builds one with the factory
 * when empty, and release appends an item for reuse.
 */
package util.pool;

import java.util.concurrent.locks.ReentrantLock;

public final class SynchronizedPool extends Pool {
    public final ReentrantLock lock = new ReentrantLock();

    public SynchronizedPool(Factory<Object> factory) {
        super(factory);
    }

    public final Object acquire() {
        final ReentrantLock lock = this.lock;
        try {
            // Locked because codec callbacks acquire slots while OutputReleaser, on another
            // thread, releases them.
            lock.lock();
            return items.isEmpty() ? factory.create() : items.remove(0);
        } finally {
            lock.unlock();
        }
    }

    public final void release(Object obj) {
        final ReentrantLock lock = this.lock;
        try {
            lock.lock();
            items.add(obj);
        } finally {
            lock.unlock();
        }
    }
}
