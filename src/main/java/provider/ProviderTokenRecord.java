// Stand-in for an internal class of the Kochava tracker SDK (not served): an install-provider token, with the time it was stamped.
package provider;

public final class ProviderTokenRecord {
    public final String value;
    public final long time;

    public ProviderTokenRecord(String value, long time) {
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
