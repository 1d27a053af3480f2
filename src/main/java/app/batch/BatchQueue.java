/*
 * Groups items under string keys and hands them to a listener on two timers that share one looper.
 * FlushTimer's condition passes the whole buffer to onFlush and then empties it. ExpiryTimer's
 * condition only calls onClear. Each timer books its next tick only while running is true, so
 * clearing running stops both after their current tick. MergeRunnable fills the buffer by
 * appending values to the list under each key.
 */
package app.batch;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.LinkedList;

public final class BatchQueue<T> {
    public final BatchListener<T> listener;
    /**
     * Insertion-ordered map from key to that key's pending items. LinkedHashMap is not
     * thread-safe, so writes must run on the looper thread that flushes it.
     */
    public final LinkedHashMap<String, LinkedList<T>> buffer;
    public final FlushTimer flushTimer;
    public final ExpiryTimer expiryTimer;
    /**
     * Read after every tick of both timers. Once it is false, the tick in progress still runs, but
     * no further tick is scheduled.
     */
    public boolean running;
    public final Handler handler;

    public BatchQueue(long startDelay, long expiryCheckInterval, BatchListener<T> listener, Looper looper) {
        this.listener = listener;
        this.buffer = new LinkedHashMap<>();
        // startDelay becomes the repeat interval of the flush timer, which DelayedPoller lengthens
        // by 50 ms.
        this.flushTimer = new FlushTimer(startDelay, looper, new FlushCondition(this));
        this.expiryTimer = new ExpiryTimer(expiryCheckInterval, looper, new ExpiryCondition(this));
        this.handler = new Handler(looper);
    }

    public static final class FlushCondition<T> implements DelayedPoller.Condition2 {
        private final BatchQueue<T> batchQueue;

        public FlushCondition(BatchQueue<T> queue) {
            this.batchQueue = queue;
        }

        @Override
        public final boolean shouldContinue() {
            BatchListener<T> listener = this.batchQueue.listener;
            LinkedHashMap<String, LinkedList<T>> buffer = this.batchQueue.buffer;
            // The listener gets the live map, which is emptied right after it returns, so it must
            // copy anything it keeps beyond the call.
            listener.onFlush(buffer);
            buffer.clear();
            return this.batchQueue.running;
        }
    }

    public static final class ExpiryCondition<T> implements DelayedPoller.Condition2 {
        private final BatchQueue<T> batchQueue;

        public ExpiryCondition(BatchQueue<T> queue) {
            this.batchQueue = queue;
        }

        @Override
        public final boolean shouldContinue() {
            this.batchQueue.listener.onClear();
            return this.batchQueue.running;
        }
    }

    public interface BatchListener<T> {
        void onFlush(LinkedHashMap buffer);

        void onClear();
    }

    public static final class FlushTimer extends DelayedPoller {
        public FlushTimer(long startDelay, Looper looper, FlushCondition condition) {
            super(startDelay, looper, condition);
        }
    }

    public static final class ExpiryTimer extends DelayedPoller {
        public ExpiryTimer(long startDelay, Looper looper, ExpiryCondition condition) {
            super(startDelay, looper, condition);
        }
    }

}
