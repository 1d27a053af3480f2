/*
 * Holds countdown state: the seconds left, the running Timer and a listener that is given a number
 * on each tick.
 */
package app.account2;

import java.util.Timer;

public final class CountdownTimer {
    private static final int COUNT_DOWN_INITIAL = 180;

    public Timer timer;

    public kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> tickListener;

    public int secondsLeft = COUNT_DOWN_INITIAL;

    /**
     * Goes back to 180 seconds and cancels and drops any Timer. A null timer is skipped, so reset
     * can be called before any start.
     */
    public final void reset() {
        this.secondsLeft = COUNT_DOWN_INITIAL;
        Timer timerCache = this.timer;
        if (timerCache != null) {
            timerCache.cancel();
        }
        this.timer = null;
    }

    public CountdownTimer() {
        super();
    }
}
