package sdk;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.notify.DispatchTask;

/**
 * Runs its entries one at a time on an executor. Each entry runs as app.notify.DispatchTask type
 * 18, which hands the entry back through finish() whether or not its task throws; finish() then
 * starts the next waiting entry.
 */
public final class TaskQueue {
    /** One queued task. */
    public static final class Entry {
        public final Runnable task;

        public Entry(Runnable task) {
            this.task = task;
        }
    }

    private final Executor executor;
    private final ArrayDeque<Entry> waiting = new ArrayDeque<>();
    private Entry active;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    /** Called when [entry] has run: the next waiting entry, if any, is started. */
    public synchronized void finish(Entry entry) {
        if (active == entry) {
            active = null;
        }
        Entry next = waiting.poll();
        if (next != null) {
            active = next;
            executor.execute(new DispatchTask(18, next, this));
        }
    }
}
