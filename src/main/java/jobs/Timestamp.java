/*
 * Base type holding one fixed long timestamp; it bounds JobManager's type parameter.
 */
package jobs;

public abstract class Timestamp {
    public final long timestamp;

    public Timestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
