package app.callback7;

/**
 * The type whose companion CallbackDispatcher.apply reads before it maps a list. Nothing in the
 * tree shows a member of it, so it holds only its companion.
 */
public final class HeaderBinding2 {
    public static final Companion Companion = new Companion();

    private HeaderBinding2() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
