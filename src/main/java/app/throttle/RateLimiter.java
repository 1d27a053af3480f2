// Stand-in for an internal class of the Kochava tracker SDK (not served): the limit on payload sends; no limit is
// configured (app.settings.TrackerConfig holds none), so every send is allowed.
package app.throttle;

public final class RateLimiter {

    public Check check() {
        return new Check(true);
    }

    /** The answer of one check. */
    public static final class Check {
        public final boolean allowed;

        public Check(boolean allowed) {
            this.allowed = allowed;
        }
    }
}
