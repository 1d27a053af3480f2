// Stand-in for an internal class of the Kochava tracker SDK (not served): a push token, with the time it was stamped.
package push;

public final class PushTokenRecord {
    public final String value;
    public final long time;

    public PushTokenRecord(String value, long time) {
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
