/*
 * Recycles PooledAction objects: obtain returns the most recently recycled action or makes one
 * through the factory, and each action puts itself back into its pool after it runs. Every action
 * ever created is kept so cancelAll can mark them not pending, which turns their next run into
 * onSkipped instead of execute. The pool's lock guards both lists, and each action has its own
 * lock for the pending flag.
 */
package media.action;

import config.ConfigListener;
import graph.core.ResultTask;

import java.util.ArrayList;

public final class ActionPool implements ConfigListener
{
    public static abstract class PooledAction implements ResultTask, ConfigListener
    {
        public ActionPool pool = null;
        public volatile boolean pending = true;

        /**
         * Takes effect only on an action that has not run since it was obtained, because obtain
         * sets pending back to true.
         */
        public final void cancel ()
        {
            synchronized (lock)
            {
                pending = false;
            }
        }

        public void onObtain ()
        {

        }

        public void onSkipped ()
        {

        }

        public abstract void execute ();

        /**
         * Reading and clearing pending in one locked step means one obtain leads to at most one
         * execute. An exception from execute propagates before recycle, so that action does not
         * return to the pool.
         */
        @Override
        public final void run()
        {
            boolean execute = true;
            synchronized (lock)
            {
                execute = pending;
                pending = false;
            }

            if (execute == true)
            {
                execute();
            }
            else
            {
                onSkipped();
            }

            pool.recycle(this);
        }

        @Override
        public Object getResult()
        {
            return null;
        }

        public final Object lock = new Object();
    }

    public static interface Factory<R>
    {
        PooledAction create ();
    }

    public final Factory<Object> factory;
    public final ArrayList<PooledAction> recycled = new ArrayList<PooledAction>();
    public final ArrayList<PooledAction> created = new ArrayList<PooledAction>();
    public final Object lock = new Object();

    public ActionPool(Factory<Object> factory)
    {
        this.factory = factory;
    }

    /**
     * Recycled entries come from the end of the list, last in first out. The cast to T is
     * unchecked, so asking for the wrong subtype fails at the caller's assignment.
     */
    public final <T> T obtain()
    {
        PooledAction entry = null;
        synchronized (lock)
        {
            if (recycled.isEmpty())
            {
                entry = factory.create();
                created.add(entry);
            }
            else
            {
                entry = recycled.remove(recycled.size() - 1);

            }
        }

        entry.pool = this;
        entry.pending = true;
        entry.onObtain();
        return (T) entry;
    }

    /**
     * Recycling an action twice without an obtain in between throws, naming the action.
     */
    public final void recycle(PooledAction action)
    {
        if (recycled.contains(action) == true)
        {
            throw new RuntimeException("The action has been recycled: " + action.getName());
        }

        synchronized (lock)
        {
            recycled.add(action);
        }
    }

    public final void cancelAll()
    {
        synchronized (lock)
        {
            for (int i = 0; i < created.size(); i++)
            {
                PooledAction action = created.get(i);
                action.cancel();
            }
        }
    }

    /**
     * Forgets all actions; any still out keep their pool reference and are added to recycled again
     * when they run.
     */
    public final void reset()
    {
        synchronized (lock)
        {
            created.clear();
            recycled.clear();
        }
    }
}
