package app.analytics2;

import app.stats3.StatPayload;

import java.util.List;
import java.util.concurrent.Semaphore;

/** Holder of the statistics send that ReportFailureRunnable reports as failed. */
public final class StatSend {
    private StatSend() {
    }

    /**
     * One batch being sent: its events, whether they were held only in memory (not yet saved),
     * and the semaphore that lets the next send go ahead once this one is over.
     */
    public static final class PendingBatch {
        public final List<StatPayload> data;
        public final boolean fromMemory;
        public final Semaphore semaphore;

        public PendingBatch(List<StatPayload> data, boolean fromMemory, Semaphore semaphore) {
            this.data = data;
            this.fromMemory = fromMemory;
            this.semaphore = semaphore;
        }
    }
}
