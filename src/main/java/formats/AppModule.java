package formats;

/**
 * The application's own Hilt module (AppComponentImpl keeps the instance the builder makes with
 * the no-argument constructor; its bindings are the component's providers), together with the
 * state check that app.callback7.InitializeFunction calls on it.
 */
public final class AppModule {

    /** Throws IllegalStateException with the message when the state does not hold. */
    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** The follow status FollowUserCoroutine stores after a follow; handed back as given. */
    public static String formatFollowStatus(String status) {
        return status;
    }
}
