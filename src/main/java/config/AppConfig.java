package config;

import android.content.Context;

/** The traffic monitor's config, installed once through provider; enabled turns its debug logs on. */
public final class AppConfig {
    public static final Provider provider = new Provider();

    public final Context context;
    public final boolean enabled;

    public AppConfig(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    /** Holds the installed config; null until one is set. */
    public static final class Provider {
        private volatile AppConfig config;

        public AppConfig getConfig() {
            return config;
        }

        public void setConfig(AppConfig config) {
            this.config = config;
        }
    }
}
