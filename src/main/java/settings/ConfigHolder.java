package settings;

import app.config4.AppConfig;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Process-wide holder of the app config whose baseUrl ServiceFactory builds the ApiService on;
 * config stays null until one is set.
 */
public final class ConfigHolder {
    public static final Lazy<ConfigHolder> instanceDelegate = LazyKt.lazy(ConfigHolder::new);

    public AppConfig config;

    public static final class Companion {
        private Companion() {
        }

        public static ConfigHolder getInstance() {
            return instanceDelegate.getValue();
        }
    }
}
