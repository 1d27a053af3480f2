package playback;

/** A renderer that publishes the end time of each frame as a clock. */
public interface ClockSource {
    void addSegmentListener(ClockListener listener);
}
