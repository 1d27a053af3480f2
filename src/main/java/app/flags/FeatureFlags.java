package app.flags;

/** Process-wide switches. disabled is read by CameraState.isSupported; while true, the camera features are off. */
public final class FeatureFlags {
    public static boolean disabled;

    /** Whether the call chat shows its more button (CallChatFragment); off until set. */
    public static boolean showMoreButton;

    private FeatureFlags() {
    }
}
