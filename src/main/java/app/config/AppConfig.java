/*
 * Mutable settings holder with public boolean flags, string fields that default to empty, a
 * DeviceInfo2 ResultCallback, a DialogHelper and an Activity class. The nested Builder keeps its
 * own separate defaults.
 */
package app.config;

import android.app.Activity;
import android.content.Context;

import app.helper.DialogHelper;
import app.model.DeviceInfo2;

public final class AppConfig {
    public Context context;
    // ── state flags ──
    public boolean hasLoaded;
    public boolean canceled;
    public boolean autoSave;
    /**
     * visible, showIcon, cancelable and fullscreen start true, while hasLoaded, canceled and
     * autoSave start false.
     */
    public boolean visible = true;
    public boolean showIcon = true;
    public boolean cancelable = true;
    public boolean fullscreen = true;

    // ── textual fields ──
    public String title = "";
    public String message = "";
    public String hint = "";
    public String url = "";
    public String tag = "";
    public String key = "";
    public String prefix = "";
    public String source = "";

    // ── callback / helpers ──
    public ResultCallback<DeviceInfo2> listener;
    public DialogHelper dialogHelper;
    public Class<? extends Activity> activityClass;

    /**
     * Builder fields are public and set directly. cacheable, version and placeholder are final and
     * fixed by the constructor.
     */
    public static final class Builder {
        public boolean sticky = true;
        public boolean animated = true;
        public final boolean cacheable;
        public boolean retry;

        public String lang = "";
        public String region = "";
        public String label = "";
        public String appId = "";
        public final String version;
        public final String placeholder;
        public String badge;
        public String tooltip;

        /**
         * Starts null until a caller assigns it.
         */
        public ResultCallback<DeviceInfo2> pendingListener;

        /**
         * Sets cacheable to true and every string not set at declaration to "", so no Builder
         * string starts null.
         */
        public Builder() {
            cacheable = true;
            version = "";
            placeholder = "";
            badge = "";
            tooltip = "";
        }
    }
}
