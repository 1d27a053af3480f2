// Stand-in for the in-house media SDK's task bookkeeping (com.sns.Infrastructure.media): tracks a manager's posted tasks until they run.
package com.sns.Infrastructure.media.sdk.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class TaskDispatcher {
    /** Handler of the main thread, which delayed tasks are posted to. */
    public static final Handler MainHandler = new Handler(Looper.getMainLooper());

    /** Tasks posted and not yet run; guarded by itself. */
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();

    /** A unit of work; on running it leaves its dispatcher's pending list, then executes. */
    public abstract static class Task implements Runnable {
        public TaskDispatcher dispatcher;

        public abstract void execute();

        @Override
        public final void run() {
            TaskDispatcher owner = dispatcher;
            if (owner != null) {
                synchronized (owner.pendingTasks) {
                    owner.pendingTasks.remove(this);
                }
            }
            execute();
        }
    }

    /** A task posted ahead of those already queued. */
    public abstract static class PriorityTask extends Task {
    }

    /** A task run on the main thread after a delay. */
    public abstract static class DelayedTask extends Task {
    }
}
