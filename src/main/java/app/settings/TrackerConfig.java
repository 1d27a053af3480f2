// Stand-in for an internal class of the Kochava tracker SDK (not served): the tracker's remote config; until one is received it is the defaults (everything enabled, nothing set).
package app.settings;

public final class TrackerConfig {
    public final General general = new General();
    public final BundleSpec bundle = new BundleSpec();
    public final Throttle throttle = new Throttle();
    public final Feature sessions = new Feature();
    public final Feature pushTokens = new Feature();
    public final Feature updates = new Feature();
    public final Feature attribution = new Feature();
    public final Install install = new Install();

    public static final class General {
        public String externalId;
    }

    public static final class Throttle {
        /** Negative: no wait. */
        public double waitSeconds = -1;
        public String[] eventTypes = new String[0];
    }

    public static final class Feature {
        public boolean enabled = true;
    }

    public static final class Install {
        public String id;
    }
}
