package app.display;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Both permission fragments implement this. cb is stored under key until the permission result
 * arrives.
 */
public interface OverlayPermissionListener {
    void requestOverlayPermission(String key, Function1<Boolean, Unit> cb);
}
