package callback;

/**
 * Declares nothing, so any class can implement it with no further code.
 */
public interface EmptyCallback {
}
