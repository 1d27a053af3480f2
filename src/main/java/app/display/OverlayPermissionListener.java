package app.display;

import app.dialog7.DialogResultHandler;

/**
 * Both permission fragments implement this. cb is stored under key until the permission result
 * arrives.
 */
public interface OverlayPermissionListener {
    void requestOverlayPermission(String key, DialogResultHandler cb);
}
