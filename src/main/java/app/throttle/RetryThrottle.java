// Stand-in for an internal class of the Kochava tracker SDK (not served): holds the delay between payload sends.
package app.throttle;

public final class RetryThrottle {
    private long delayMillis;

    /** -1 for no wait set. */
    public synchronized void setDelay(long delayMillis) {
        this.delayMillis = delayMillis;
    }
}
