/*
 * When a GoogleApiAvailability error dialog is cancelled, logs a warning with fromLogin, reports a
 * gpUpgradeCancel event tagged with source and gp_login, then starts ClearTask's launch task.
 */
package app.login;

import app.stats.EventReporter;
import app.ui4.AppLog;
import app.util.ClearTask;

import android.content.DialogInterface;

public final class GoogleErrorCancelListener implements DialogInterface.OnCancelListener {
    public final boolean fromLogin;
    public final String source;

    @Override
    public final void onCancel(DialogInterface dialog) {
        String debugTag = AppLog.debugTag;
        AppLog.logWarn("GoogleLoginService", "GoogleApiAvailability ErrorDialog " + this.fromLogin);
        EventReporter.reportEvent("gpUpgradeCancel", this.source, "gp_login");
        ClearTask.startLaunchTask();
    }

    public GoogleErrorCancelListener(boolean fromLogin, String source) {
        this.fromLogin = fromLogin;
        this.source = source;
    }
}
