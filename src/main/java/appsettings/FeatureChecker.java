package appsettings;

/** Checks whether a feature is on; the answer comes back through a Callback. */
public final class FeatureChecker {
    private FeatureChecker() {
    }

    /** Told whether the checked feature is enabled. */
    public interface Callback {
        void onResult(boolean enabled);
    }
}
