package executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * The executor a jobs.JobManager is given: tasks posted to it run one at a time, in the order
 * posted, on the executor it wraps.
 */
public final class ExecutorQueue implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public ExecutorQueue(Executor executor) {
        this.executor = executor;
    }

    public void post(Runnable runnable) {
        execute(runnable);
    }

    @Override
    public synchronized void execute(final Runnable runnable) {
        tasks.add(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } finally {
                    scheduleNext();
                }
            }
        });
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
