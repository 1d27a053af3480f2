/*
 * Holds the log tag for gaze logging, built by AppHelper.prefixGe from the fixed name
 * IGazeListener.
 */
package app.gaze;

import app.helpers.AppHelper;

public final class GazeConstants {
    public static final String TAG = AppHelper.prefixGe("IGazeListener");
}
