/*
 * Runs doWork repeatedly on a MediaThread: each run posts itself back to the same executor while
 * that executor is running, after the period when it is positive and at once otherwise. cancel
 * stops the cycle at the next run but does not remove a post already queued.
 */
package media.action;

import config.ConfigListener;
import app.media.clock.Timestamp;
import app.media3.MediaThread;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseAction implements Runnable, ConfigListener
{
    public final Timestamp state = new Timestamp(0L);
    public final MediaThread executor;
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    /**
     * Only the period's nanos are copied, so later changes to the caller's Timestamp do not alter
     * the interval.
     */
    public BaseAction(MediaThread executor, Timestamp period)
    {
        this.executor = executor;
        state.nanos = period.nanos;
    }

    @Override
    public final void run ()
    {
        final Timestamp period = this.state;
        final MediaThread executor = this.executor;

        if (cancelled.get())
        {
            return;
        }

        boolean isExecutorRunning = false;

        try
        {
            // The re-post sits in finally, so an exception from doWork still schedules the next
            // run before it propagates.
            doWork();
        }
        finally
        {
            isExecutorRunning = (executor.state == MediaThread.ThreadState.RUNNING);

            // Re-posts itself while the executor runs, delayed by the period when it is positive
            if (isExecutorRunning)
            {
                if (period.isPositive())
                {
                    executor.postDelayedTask(this, period);
                }
                else
                {
                    executor.postTask(this);
                }
            }
        }
    }

    public final void cancel ()
    {
        cancelled.set(true);
    }

    public abstract void doWork();
}
