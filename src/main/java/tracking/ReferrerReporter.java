package tracking;

/** Reports the install referrer: {@link #referrer} once read, {@link #pendingReport} while a report waits for it. */
public final class ReferrerReporter {
    public String referrer;
    public boolean pendingReport;
}
