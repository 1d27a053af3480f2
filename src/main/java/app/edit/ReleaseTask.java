/*
 * Toggles each index stored as a value of owner.indexes on the owner's queue, then clears indexes
 * and pending and counts down the latch.
 */
package app.edit;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class ReleaseTask implements Runnable {
    public final CountDownLatch latch;
    public final UndoStack owner;

    public ReleaseTask(CountDownLatch latch, UndoStack owner) {
        this.latch = latch;
        this.owner = owner;
    }

    @Override
    public final void run() {
        UndoStack owner = this.owner;
        Iterator iterator = owner.indexes.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            int index = ((Number) entry.getValue()).intValue();
            owner.getQueue().toggle(index);
        }
        owner.indexes.clear();
        owner.pending.clear();
        // Counted down last, so an awaiting thread sees both maps cleared; an exception from
        // toggle leaves the latch never released.
        this.latch.countDown();
    }
}
