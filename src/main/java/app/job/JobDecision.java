/*
 * Immutable job outcome holding a finished flag and a delay, where -1 comes only from done() or
 * retry(), and delayed() never yields a negative delay.
 */
package app.job;

public final class JobDecision {
    public final boolean finished;
    public final long delayMillis;

    public JobDecision(boolean finished, long delayMillis) {
        this.finished = finished;
        this.delayMillis = delayMillis;
    }

    public static JobDecision done() {
        return new JobDecision(true, -1L);
    }

    public static JobDecision retry() {
        return new JobDecision(false, -1L);
    }

    /**
     * Negative delays are clamped, so delayed(-50) stores 0 and delayed(250) stores 250.
     */
    public static JobDecision delayed(long delayMillis) {
        return new JobDecision(false, Math.max(0L, delayMillis));
    }
}
