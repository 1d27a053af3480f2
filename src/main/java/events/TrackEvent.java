// Stand-in for an internal class of the Kochava tracker SDK (not served): one event handed to the tracker: its name, and the custom name to send in its place when set to.
package events;

public final class TrackEvent {
    public final String name;
    public String customName;
    public boolean useCustomName;

    public TrackEvent(String name) {
        this.name = name;
    }
}
