// Stand-in for an internal class of the Kochava tracker SDK (not served): the tracker's controller, through which the
// payload jobs read the profile's settings; no remote settings are received, so they hold the defaults.
package controllers;

public interface Controller {
    Profile getProfile();

    /** The profile the controller serves. */
    final class Profile {
        private final Settings settings = new Settings();

        public Settings getSettings() {
            return settings;
        }
    }

    /** The settings the payload jobs read. */
    final class Settings {
        public final SdkState sdkState = new SdkState();
        public final RetryPolicy retryPolicy = new RetryPolicy();
    }

    /** Whether the SDK was turned off (it is on by default). */
    final class SdkState {
        public boolean disabled;
    }

    /** How many attempts a payload send gets; the default allows one attempt, as app.settings.BackoffPolicy's does. */
    final class RetryPolicy {
        private int limit = 1;

        public int limit() {
            return limit;
        }
    }
}
