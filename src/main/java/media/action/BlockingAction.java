/*
 * Runs a task on a given MediaThread and blocks the caller until it has finished. run posts a
 * BlockingNotifier that runs the task and then sets done and notifies under the shared lock. The
 * caller holds that lock from before posting until it waits, so the notification cannot be missed.
 * getResult reads the wrapped task's result.
 */
package media.action;

import config.ConfigListener;
import app.media3.MediaThread;
import app.util.ClearTask;
import graph.core.ResultTask;

public final class BlockingAction implements ResultTask, ConfigListener
{
    /**
     * Runs on the target thread. It sets done only after action.run returns, which is what
     * releases the waiting caller.
     */
    public static final class BlockingNotifier implements Runnable, ConfigListener
    {
        public final ResultTask<Object> action;
        public final Object lock;
        public boolean done;

        public BlockingNotifier(ResultTask<Object> action, Object lock)
        {
            this.action = action;
            this.lock = lock;
        }

        @Override
        public final void run()
        {
            action.run();
            synchronized (lock)
            {
                done = true;
                lock.notify();
            }
        }    
    }
    
    public final Object lock = new Object();
    public final BlockingNotifier wrapper;
    public final MediaThread thread;
    public final boolean atFront;
    public final String name;

    public BlockingAction(String name, MediaThread thread, ResultTask<Object> action, boolean atFront)
    {
        this.name = name;
        this.thread = thread;
        this.wrapper = new BlockingNotifier(action, lock);
        this.atFront = atFront;
    }

    @Override
    public final String getName ()
    {
        return name;
    }

    @Override
    public final Object getResult ()
    {
        return wrapper.action.getResult();
    }

    @Override
    public final void run()
    {
        synchronized (lock)
        {
            // Waiting on its own queue would never finish, so a call from the target thread fails
            // immediately.
            if (Thread.currentThread().getId() == thread.getId())
            {
                throw new RuntimeException("the same thread in block action");
            }

            // Reset before posting, while the lock is held, so a second run cannot see done left
            // over from the first.
            wrapper.done = false;

            if (atFront)
            {
                // An exception is thrown only when canPostTask allows the post but
                // postAtFrontOfQueue still refuses it.
                if (thread.canPostTask(wrapper) && thread.handler.postAtFrontOfQueue(wrapper) == false)
                {
                    throw new RuntimeException("can not running task");   
                }
            }
            else
            {
                thread.postTask(wrapper);
            }

            // A stopping or stopped thread may never run the task, so the action is logged as lost
            // and the call returns without waiting.
            if (thread.state == MediaThread.ThreadState.STOPPING
                    || thread.state == MediaThread.ThreadState.STOPPED)
            {
                ClearTask.logError("BlockingAction", " thread = " + thread.getName()
                            + " is stopping = " + (thread.state == MediaThread.ThreadState.STOPPING)
                            + " is stopped = " + (thread.state == MediaThread.ThreadState.STOPPED)
                            + " executing action = " + wrapper.action.getClass().getName() + " " + wrapper.action.getName()
                            + " is lost");

                return;
            }

            // Wait until the action has run; an interrupt is kept and restored afterwards.
            boolean interrupted = false;
            while (!wrapper.done)
            {
                try
                {
                    lock.wait();
                }
                catch (InterruptedException e)
                {
                    interrupted = true;
                }
            }
            if (interrupted)
            {
                Thread.currentThread().interrupt();
            }
        }
    }
}
