package listener;

/**
 * Has no methods, so implementing it adds no behavior or obligations.
 */
public interface ListenerMarker {
}
