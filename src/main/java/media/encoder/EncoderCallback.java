package media.encoder;

/**
 * Type of encoder callbacks; AsyncSurfaceEncoder casts it to Queue.
 */
public interface EncoderCallback {
}
