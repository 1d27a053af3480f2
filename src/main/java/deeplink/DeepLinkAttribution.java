// Stand-in for an internal class of the Kochava tracker SDK (not served): the deep-link attribution ticket, with the time it was stamped.
package deeplink;

public final class DeepLinkAttribution {
    public final String value;
    public final long time;

    public DeepLinkAttribution(String value, long time) {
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
