/*
 * Immutable signal carrying one ready flag, and ready() builds it with true.
 */
package app.job;

public final class JobSignal {
    public final boolean ready;

    public JobSignal(boolean ready) {
        this.ready = ready;
    }

    public static JobSignal ready() {
        return new JobSignal(true);
    }
}
