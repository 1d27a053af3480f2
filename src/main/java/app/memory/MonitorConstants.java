/*
 * Holds the log tag for image monitoring, built by AppHelper.prefixGe from the fixed name
 * MonitorImageView.
 */
package app.memory;

import app.helpers.AppHelper;

public final class MonitorConstants {
    public static final String TAG = AppHelper.prefixGe("MonitorImageView");

}
