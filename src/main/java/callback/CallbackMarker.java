package callback;

/**
 * Declares no methods, so implementing it adds no behavior.
 */
public interface CallbackMarker {
}
