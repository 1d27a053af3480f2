/*
 * TimerTask that, on each run, posts a DelayedTask bound to the shared CountdownTimer through the
 * handler dispatcher.
 */
package app.account2;

import app.dispatch.DelayedTask;
import app.thread.HandlerDispatcher;
import app.util.ClearTask;

import java.util.TimerTask;

/**
 * 倒数计时任务
 */
public final class CountdownTask extends TimerTask {
    public final CountdownTimer countdown;
    public final static int initialValue = 0;

    public CountdownTask() {
        super();
        // Every instance uses the same CountdownTimer from ClearTask rather than one of its own.
        countdown = ClearTask.sharedLock;
    }

    @Override
    public void run() {
        HandlerDispatcher.INSTANCE.post(new DelayedTask(countdown, 11), 2);
    }
}
