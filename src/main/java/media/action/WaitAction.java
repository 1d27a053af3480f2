/*
 * Holds callers of run until a second caller arrives, then runs the wrapped task once on the
 * executor and releases the waiters together. WaitWrapper calls wake in finally, which resets the
 * arrival count and notifies all waiters, after which each reads the task's result. When active is
 * false, run logs the drop, calls onDrop and returns at once.
 */
package media.action;

import config.ConfigListener;
import app.media3.MediaThread;
import app.util.ClearTask;
import graph.core.ResultTask;

public class WaitAction implements ResultTask, ConfigListener
{
    public static final class WaitWrapper implements ResultTask, ConfigListener
    {
        public final WaitAction owner;
        public final ResultTask<Object> action;

        public WaitWrapper(WaitAction owner, ResultTask action)
        {
            this.owner = owner;
            this.action = action;
        }

        @Override
        public final void run()
        {
            WaitAction owner = this.owner;
            try
            {
                action.run();
            }
            finally
            {
                // Called in finally so waiters are released even when the task throws.
                wake(owner);
            }
        }

        @Override
        public final String getName ()
        {
            return action.getName() + "Wrapper";
        }

        @Override
        public final Object getResult ()
        {
            return action.getResult();
        }
    }

    public Object result;
    public final WaitWrapper wrapped;
    public final Object lock = new Object();
    public final int threshold;
    public int arrived;
    public final MediaThread executor;
    public boolean active = true;
    public final String name;


    public WaitAction(String name, 
                      MediaThread executor, 
                      ResultTask action)
    {
        this.name = name;
        this.executor = executor;
        // Example: the first run makes arrived 1 and waits; the second makes it 2, posts the
        // wrapper and waits; when the wrapper finishes, wake sets arrived back to 0 and both
        // callers continue.
        this.threshold = 2;
        this.wrapped = new WaitWrapper(this, action);
    }

    public void onDrop (ResultTask<Object> action)
    {

    }

    /**
     * Resets arrived under the same lock run uses, so the next pair of callers starts counting
     * from zero.
     */
    public static void wake(WaitAction owner)
    {
        synchronized (owner.lock)
        {
            if (owner.active)
            {
                owner.arrived = 0;
                owner.lock.notifyAll();
            }
        }
    }

    @Override
    public final String getName ()
    {
        return name;
    }

    @Override
    public final Object getResult ()
    {
        return result;
    }

    @Override
    public final void run()
    {
        synchronized (lock)
        {
            if (active)
            {
                arrived += 1;
                if (arrived ==  threshold)
                {
                    executor.postTask(wrapped);
                }

                try
                {
                    lock.wait();
                }
                catch (InterruptedException e)
                {
                }
            }
            else
            {
                ClearTask.logWarning(
                                "WaitForAction", 
                                "Drop action: " + wrapped.action.getName());
                onDrop(wrapped.action);
                return;
            }
        }

        // Read after leaving the lock, from the task's own getResult.
        result = wrapped.getResult();
    }
}
