/*
 * Decides whether the app still needs the draw-over-other-apps permission by combining a
 * manufacturer check, a Verifiable service looked up through AppJoint and the platform's
 * Settings.canDrawOverlays.
 */
package app.ui4;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;

import app.checks.Verifiable;
import app.core2.App;
import app.device.DeviceInfo2;

import com.meldedor.lib.appjoint.AppJoint;

import logging.LogHelper;
import strings.StringCodec;

public final class OverlayPermission {

    // Returns true when drawing overlays is not allowed yet, and also when the check fails.
    public static boolean hasOverlayPermission() {
        boolean needsPermission = true;
        try {
            // On a matching device the Verifiable service must be registered; without it, the
            // thrown IllegalStateException is caught and the method returns true. If the service
            // is not ready, the check falls through to the API level test below.
            if (DeviceInfo2.isManufacturerMatch() || DeviceInfo2.isManufacturerMatch()) {
                Object service = AppJoint.instance.service(Verifiable.class);
                if (service == null) {
                    String message = "Need impl " + Verifiable.class.getSimpleName() + " interface";
                    throw new IllegalStateException(message);
                }
                if (((Verifiable) service).isReady()) {
                    Application application = App.instance;
                    if (!Settings.canDrawOverlays(App.Provider.getInstance())) {
                        return needsPermission;
                    }
                    return false;
                }
            }
            // Below API 29, with no ready service, the method reports false without asking the
            // platform.
            if (Build.VERSION.SDK_INT >= 29) {
                Application application = App.instance;
                if (!Settings.canDrawOverlays(App.Provider.getInstance())) {
                    return needsPermission;
                }
            }
            return false;
        } catch (Exception e) {
            String debugTag = AppLog.debugTag;
            String tag = StringCodec.decode("");
            LogHelper.logError("", new StringBuilder(), e, tag);
            return true;
        }
    }
}
