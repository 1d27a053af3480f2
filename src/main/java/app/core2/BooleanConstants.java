package app.core2;

public final class BooleanConstants {
    public static final Boolean TRUE = Boolean.TRUE;
    public static final Boolean FALSE = Boolean.FALSE;

    // 反义提供别名
    public static final Boolean NEGATIVE = FALSE;
    /**
     * NEGATED chains to NEGATIVE, so it is FALSE as well.
     */
    public static final Boolean NEGATED = NEGATIVE;

    /**
     * POSITIVE is the only alias here that holds TRUE.
     */
    public static final Boolean POSITIVE = TRUE;
    // AFFIRMED follows NEGATED, so it is FALSE
    public static final Boolean AFFIRMED = NEGATED;
}
