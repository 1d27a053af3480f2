package timebase;

/** Marker type of the media pipeline's time values (Timestamp); it declares no methods. */
public interface TimeValue {
}
