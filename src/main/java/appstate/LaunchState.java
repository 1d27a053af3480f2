package appstate;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide launch state. While autoRouteBlocked is set, LaunchCoroutine sends even a
 * logged-in user through the login flow instead of routing on; it stays false until set.
 */
public final class LaunchState {
    public static final AtomicBoolean autoRouteBlocked = new AtomicBoolean(false);

    private LaunchState() {
    }
}
