/*
 * Mutable holder for a byte count and a completion flag.
 */
package progress;

public final class Snapshot {
    public boolean complete;
    public long bytes;
};
