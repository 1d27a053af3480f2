package token;

/**
 * Final class that declares nothing beyond its default constructor.
 */
public final class ReservedToken {
}
