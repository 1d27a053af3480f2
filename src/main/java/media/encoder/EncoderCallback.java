package media.encoder;

/**
 * Type of encoder callbacks; AsyncSurfaceEncoder casts it to EncoderState.
 */
public interface EncoderCallback {
}
