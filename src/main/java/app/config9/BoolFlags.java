package app.config9;

/**
 * Three Boolean constants, set once in a static initializer from a single boxed value.
 */
public final class BoolFlags {
    public static final Boolean ON;
    public static final Boolean ON_COPY;
    public static final Boolean OFF;

    static {
        Boolean b = Boolean.TRUE;
        ON = b;
        ON_COPY = b;
        OFF = b;
    }
}
