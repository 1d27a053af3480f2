package token;

/**
 * Empty final class with no fields or methods of its own.
 */
public final class PlaceholderToken {
}
