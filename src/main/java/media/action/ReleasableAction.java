package media.action;

import config.ConfigListener;
import app.media.clock.ReadyLatch;
import graph.core.ResultTask;

public abstract class ReleasableAction implements ResultTask, ConfigListener
{
    @Override
    public final void run()
    {
        // Arrives on doneLatch at most once and clears it, so a repeated run does not arrive a second
        // time.
        cancel();

        if (doneLatch != null)
        {
            doneLatch.arrive(this);
            doneLatch = null;
        }
    }

    public abstract void cancel();

    public ReadyLatch doneLatch;
}
