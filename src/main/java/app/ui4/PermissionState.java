package app.ui4;

/**
 * State of an app-op permission read through AppOpsManager (NotificationPermissionChecker,
 * AppOpsPermission): Allowed for mode 0, Ignored for any other mode, UnKnown when the check does
 * not apply on this device or fails.
 */
public enum PermissionState {
    Allowed,
    Ignored,
    UnKnown
}
