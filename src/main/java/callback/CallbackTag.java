package callback;

/**
 * An empty interface with no members, so implementers take on no obligations.
 */
public interface CallbackTag {
}
