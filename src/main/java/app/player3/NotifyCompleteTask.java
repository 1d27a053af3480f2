/*
 * Forwards one event to every listener in the manager's taskQueue, then cancels and discards all
 * runnables still pending on the manager's dispatcher. Listeners are told first, so a queued
 * runnable never runs after the event has gone out.
 */
package app.player3;

import app.graph.ErrorCode;
import app.listener.PlayerListener;

import com.sns.Infrastructure.media.sdk.utils.TaskDispatcher;

import java.util.Iterator;

public final class NotifyCompleteTask extends TaskDispatcher.Task {
    public final TranscodeManager engine;
    public final long timestamp;
    public final String tag;
    public final Object payload;

    @Override
    public final void execute() {
        // Each element of taskQueue is cast to PlayerListener, so any other element type throws
        // ClassCastException. The long held in timestamp is turned into the event code through
        // ErrorCode.fromValue.
        Iterator it = engine.taskQueue.iterator();
        while (it.hasNext()) {
            ((PlayerListener) it.next()).onEvent(ErrorCode.fromValue(this.timestamp), this.tag, this.payload);
        }

        TaskDispatcher superQueue = engine.dispatcher;
        // Holding the pendingTasks lock keeps other threads from adding or removing entries while
        // each one is unposted from the main handler. Clearing the list afterwards drops the
        // references, so the same runnables are not unposted again later.
        synchronized (superQueue.pendingTasks) {
            for (int index = 0; index < superQueue.pendingTasks.size(); index++) {
                Runnable runnable = (Runnable) superQueue.pendingTasks.get(index);
                TaskDispatcher.MainHandler.removeCallbacks(runnable);
                if (runnable instanceof TaskDispatcher.DelayedTask) {
                    continue;
                }
            }
            superQueue.pendingTasks.clear();
        }
    }

    public NotifyCompleteTask(TranscodeManager transcodeManager, long timestamp,
                                  String tag, Object payload) {
        super();
        this.engine = transcodeManager;
        this.timestamp = timestamp;
        this.tag = tag;
        this.payload = payload;
    }
}
