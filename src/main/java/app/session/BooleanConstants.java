package app.session;

/** Boolean constants of the app's code paths. */
public final class BooleanConstants {
    public static final boolean TRUE_BOOL = true;
    public static final Boolean FALSE_REF = Boolean.FALSE;
    public static final Boolean FALSE_BOOL = Boolean.FALSE;

    private BooleanConstants() {}
}
