/*
 * Runs a condition on a looper over and over at a fixed interval. Each message delivered to the
 * handler calls shouldContinue on the looper thread. A true result posts the next empty message
 * after delayMillis, and false ends the chain. The chain starts only when a first message reaches
 * the handler.
 */
package app.batch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DelayedPoller {
    public interface Condition2 {
        boolean shouldContinue();
    }

    public final long delayMillis;
    public final Handler handler;

    public DelayedPoller(long startDelay, Looper looper, Condition2 condition) {
        long finalDelay;
        // A positive delay gets 50 ms added, so 1000 becomes 1050; a delay of zero or less falls
        // back to 50 ms.
        if (startDelay > 0) {
            finalDelay = startDelay + 50;
        } else {
            finalDelay = 50;
        }
        this.delayMillis = finalDelay;
        this.handler = new Handler(looper) {
            @Override
            public final void handleMessage(Message msg) {
                if (condition.shouldContinue()) {
                    DelayedPoller delayedPoller = DelayedPoller.this;
                    long l = delayedPoller.delayMillis;
                    Handler handler = delayedPoller.handler;
                    handler.sendEmptyMessageDelayed(0, l);
                }
            }
        };
    }
}
