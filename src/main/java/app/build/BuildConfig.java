package app.build;

/** Build constants; this build is a release build. */
public final class BuildConfig {
    public static final boolean DEBUG = false;

    private BuildConfig() {}
}
