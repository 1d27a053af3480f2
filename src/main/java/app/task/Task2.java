/*
 * A schedulable unit of work that moves through TaskState. schedule moves a Pending or Completed
 * task to Delayed or Queued and posts a requeue to the main handler, which hands the task back to
 * the dispatcher. start moves a Queued task to Started and runs the wrapped work on the UI
 * handler, the main handler or the executor, chosen by threadMode. The work then posts a
 * completion to the main handler, which marks the task Completed, runs the optional listener and
 * notifies the dispatcher. lock guards state and pendingFuture, while runLock serialises the
 * TaskHolder's execution across threads.
 */
package app.task;

import app.adapter3.ViewTaskRunner;
import app.dispatch.DispatcherImpl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Handler;

import com.kochava.core.task.action.internal.TaskFailedException;

import core.task.TaskHolder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class Task2 implements TaskControl {
    @NonNull public final TaskHost host;
    @NonNull public final TaskHolder metrics;
    @Nullable public final TaskAction listener;

    @NonNull public final Handler mainHandler;
    @NonNull public final Handler uiHandler;

    @NonNull public final ExecutorService executor;
    @NonNull public final Runnable workRunnable;
    @NonNull public final Runnable requeueRunnable;
    @NonNull public final Runnable completeRunnable;

    /**
     * WorkRunnable takes lock briefly inside runLock for its re-check, always in that order.
     */
    @NonNull public final Object lock = new Object();
    @NonNull public final Object runLock = new Object();

    /**
     * Volatile because WorkRunnable writes these on a handler or executor thread while other
     * threads read them.
     */
    public volatile boolean succeeded;
    @NonNull public volatile TaskState state;
    @NonNull public final ThreadMode2 threadMode;

    /**
     * Set only when start submits to the executor; reset cancels it without interrupting and
     * clears it.
     */
    @Nullable public Future pendingFuture;

    public Task2(@NonNull final Handler mainHandler,
          @NonNull final Handler uiHandler,
          @NonNull final ExecutorService executor,
          @NonNull final ThreadMode2 threadMode,
          @NonNull final TaskHost host,
          @NonNull final TaskHolder metrics,
          @Nullable final TaskAction listener) {

        this.mainHandler = mainHandler;
        this.uiHandler = uiHandler;
        this.state = TaskState.Pending;
        this.succeeded = false;
        this.executor = executor;
        this.threadMode = threadMode;
        this.host = host;
        this.metrics = metrics;
        this.listener = listener;
        // Each of the three runnables is wrapped by the dispatcher once and kept, so reset can
        // remove these exact instances from the handlers.
        this.workRunnable = ((DispatcherImpl) host).wrap(new WorkRunnable());
        this.requeueRunnable = ((DispatcherImpl) host).wrap(new RequeueRunnable());
        this.completeRunnable = ((DispatcherImpl) host).wrap(new CompleteRunnable());
        this.pendingFuture = null;
    }

    public final class WorkRunnable implements Runnable {
        @Override
        public final void run() {
            // A task that was reset or finished before this runs is no longer Started, so the work
            // is skipped and no completion is posted.
            if (!isStarted()) return;

            try {
                // Synchronize the actual execution of each task as they can be assigned
                // to different threads
                synchronized (runLock) {
                    metrics.execute();

                    // Re-check as the lock might have blocked until it was in the Complete state
                    if (!isStarted()) return;
                    succeeded = true;
                }

            } catch (final TaskFailedException ex) {
                // TaskFailedException counts as an ordinary failure and is not reported; any other
                // Throwable is also a failure, but it is passed to the dispatcher's error report.
                succeeded = false;

            } catch (final Throwable error) {
                // Track unhandled errors
                succeeded = false;

                ((DispatcherImpl) host).reportError(Thread.currentThread(), error);
            }

            // The completion always goes to the main handler, whichever thread ran the work; the
            // early returns above skip it.
            mainHandler.post(completeRunnable);
        }
    }

    public final class RequeueRunnable implements Runnable {
        @Override
        public final void run() {
            synchronized (lock) {
                // Only a Delayed task moves to Queued; one already Queued by schedule stays that
                // way. In both cases the dispatcher is asked to requeue.
                if (isDelayed()) {
                    state = TaskState.Queued;
                }
            }
            ((DispatcherImpl) host).requeue(Task2.this);
        }
    }

    public final class CompleteRunnable implements Runnable {
        @Override
        public final void run() {
            synchronized (lock) {
                // finish or reset may have moved the task off Started after the work posted this;
                // then neither the listener nor the dispatcher is notified.
                if (!isStarted()) return;
                state = TaskState.Completed;
                isSucceeded();
            }

            // Complete additional requested handling
            if (listener != null) {
                listener.execute();
            }

            // Notify hosting task
            ((DispatcherImpl) host).onTaskCompleted(Task2.this);
        }
    }

    public final boolean isDelayed() { synchronized (lock) { return state == TaskState.Delayed; } }

    public final boolean isStarted() { synchronized (lock) { return state == TaskState.Started; } }

    public final boolean isPending() { synchronized (lock) { return state == TaskState.Pending; } }

    @Override
    public final boolean isQueued() { synchronized (lock) { return state == TaskState.Queued; } }

    public final boolean isCompleted() { synchronized (lock) { return state == TaskState.Completed; } }

    /**
     * True only after a completed run whose work succeeded; finish leaves the task Completed with
     * succeeded false, so this reads false after it.
     */
    public final boolean isSucceeded() { synchronized (lock) { return isCompleted() && succeeded; } }

    /**
     * Only a Pending or Completed task can be scheduled. For example, schedule(500) sets Delayed
     * and posts the stored requeueRunnable 500 ms later, while schedule(0) or a negative delay
     * sets Queued and posts a newly wrapped RequeueRunnable at once.
     */
    public final void schedule(final long requestedDelay) {
        synchronized (lock) {
            // Ignore duplicates of requeue
            if (!isPending() && !isCompleted()) {
                return;
            }

            // Clears the holder on every scheduling, so a rescheduled Completed task starts over.
            metrics.reset();

            if (requestedDelay > 0) {
                state = TaskState.Delayed;
                mainHandler.postDelayed(requeueRunnable, requestedDelay);
            } else {
                state = TaskState.Queued;
                mainHandler.post(((DispatcherImpl) host).wrap(new RequeueRunnable()));
            }
        }
    }

    @Override
    public final void start() {
        synchronized (lock) {
            // Acts only on a Queued task, so a Delayed task must first pass through
            // RequeueRunnable.
            if (!isQueued()) return;

            state = TaskState.Started;
            // UI work goes to uiHandler and Primary work to mainHandler; Worker and IO both go to
            // the executor, whose Future is kept so reset can cancel it.
            if (threadMode == ThreadMode2.UI) {
                uiHandler.post(workRunnable);
            } else if (threadMode == ThreadMode2.Primary) {
                mainHandler.post(workRunnable);
            } else {
                pendingFuture = executor.submit(workRunnable);
            }
        }
    }

    public final void finish() {
        synchronized (lock) {
            // Only an already Completed task is ignored. Any other state is reset and then marked
            // Completed, without running the listener or calling onTaskCompleted.
            if (!isPending()
                    && !isDelayed()
                    && !isQueued()
                    && !isStarted()) {
                return;
            }

            reset();
            state = TaskState.Completed;
        }

        // Posted after the lock is released, so the runner runs later on the main handler rather
        // than inside finish.
        mainHandler.post(((DispatcherImpl) host).wrap(new ViewTaskRunner(this, 15)));
    }

    public final void reset() {
        synchronized (lock) {
            // Returns the task to Pending and removes its pending callbacks from both handlers;
            // removing workRunnable covers the UI and Primary modes.
            state = TaskState.Pending;
            succeeded = false;
            metrics.reset();

            mainHandler.removeCallbacks(requeueRunnable);
            mainHandler.removeCallbacks(completeRunnable);
            mainHandler.removeCallbacks(workRunnable);
            uiHandler.removeCallbacks(workRunnable);

            // cancel(false) does not interrupt work already running; the Started checks in
            // WorkRunnable and CompleteRunnable then drop its completion.
            Future pending = pendingFuture;
            if (pending != null) {
                pending.cancel(false);
                pendingFuture = null;
            }
        }
    }
}
