/*
 * Fans a group of sub-actions out to one shared ReadyLatch and combines their outcome. run assigns
 * the latch to every sub-action, runs each in turn on the calling thread, waits until all have
 * arrived, and then stores evaluate() as the result. TerminalSubAction arrives at once, while
 * QueuedSubAction arrives later on its executor thread.
 */
package media.action;

import config.ConfigListener;
import app.media.clock.ReadyLatch;
import app.media3.MediaThread;
import graph.core.ResultTask;

import java.util.Vector;

public abstract class CompositeAction implements ResultTask, ConfigListener
{
    public static abstract class SubAction implements ResultTask, ConfigListener
    {
        public ReadyLatch latch;
    }

    public static abstract class TerminalSubAction extends SubAction {
        /**
         * execute runs on the calling thread, and the arrival follows right after it, so the latch
         * counts this sub-action as finished when run returns.
         */
        @Override
        public final void run() {
            execute();
            latch.arrive(this);
        }
        public abstract void execute();
    }

    /**
     * run only posts the delegate. The arrival happens later on the executor, when the delegate's
     * run arrives on doneLatch. delegate must be set before run.
     */
    public static final class QueuedSubAction extends SubAction {
        public final MediaThread executor;
        public ReleasableAction delegate;
        public QueuedSubAction(MediaThread executor) {
            this.executor = executor;
        }
        @Override
        public final void run() {
            ReleasableAction d = delegate;
            d.doneLatch = latch;
            executor.postTask(d);
        }
        @Override
        public final String getName() {
            ResultTask d = delegate;
            return d == null ? "" : d.getName();
        }
        @Override
        public final Object getResult() {
            ResultTask d = delegate;
            return d == null ? null : d.getResult();
        }
    }

    public final Vector<SubAction> subActions = new Vector<SubAction>();
    public final String name;

    public Boolean result;

    public CompositeAction(String name)
    {
        this.name = name;
    }

    public abstract Boolean evaluate();


    @Override
    public synchronized final void run()
    {
        // With no sub-actions, run returns early and result keeps its previous value, or null
        // before the first run.
        if (subActions.isEmpty() == true)
        {
            return;
        }

        // The count equals the number of sub-actions, one arrival each. For example, with two
        // terminal sub-actions and one queued sub-action, the count is 3: two arrivals happen
        // inside the loop, and the third comes when the executor runs the delegate.
        ReadyLatch latch = new ReadyLatch(subActions.size());

        for (int i = 0; i < subActions.size(); i++)
        {
            // Every latch is set before any sub-action runs, because a terminal sub-action arrives
            // while the loop is still running.
            subActions.get(i).latch = latch;
        }

        for (int i = 0; i < subActions.size(); i++)
        {
            subActions.get(i).run();
        }

        // An interrupted await keeps the interrupt and skips evaluate, storing false as the
        // sub-actions have not all finished; other exceptions are ignored.
        try
        {
            latch.await();
        }
        catch (Exception e)
        {
            if (e instanceof InterruptedException)
            {
                Thread.currentThread().interrupt();
                result = false;
                return;
            }
        }

        result = evaluate();
    }

    @Override
    public final String getName ()
    {
        return this.name;
    }

    @Override
    public final Object getResult ()
    {
        return result;
    }
}
