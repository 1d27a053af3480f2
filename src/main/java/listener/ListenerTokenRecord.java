// Stand-in for an internal class of the Kochava tracker SDK (not served): a listener token, with the time it was stamped.
package listener;

public final class ListenerTokenRecord {
    public final String value;
    public final long time;

    public ListenerTokenRecord(String value, long time) {
        this.value = value;
        this.time = time;
    }

    public boolean isValid() {
        return value != null && !value.isEmpty();
    }

    public long getTime() {
        return time;
    }
}
