// Stand-in for Firebase Remote Config's ConfigGetParameterHandler: reads a key from the active configs, else the defaults, and tells the listeners which active key was read.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public class ConfigGetParameterHandler {
    public static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private final Executor executor;
    private final ConfigFetchHandler store;
    private final List<BiConsumer<String, ConfigContainer>> listeners = new CopyOnWriteArrayList<>();

    public ConfigGetParameterHandler(Executor executor, ConfigFetchHandler store) {
        this.executor = executor;
        this.store = store;
    }

    /** Told of every read that the active configs answered. */
    public void addListener(BiConsumer<String, ConfigContainer> listener) {
        listeners.add(listener);
    }

    /** Hands one read to one listener. */
    public static void i(BiConsumer<String, ConfigContainer> listener, String key, ConfigContainer container) {
        listener.accept(key, container);
    }

    /** The active value, else the default, else null. */
    public String getValue(String key) {
        ConfigContainer active = store.getActive();
        if (active != null) {
            String value = active.getConfigs().get(key);
            if (value != null) {
                for (BiConsumer<String, ConfigContainer> listener : listeners) {
                    executor.execute(() -> i(listener, key, active));
                }
                return value;
            }
        }
        ConfigContainer defaults = store.getDefaults();
        return defaults != null ? defaults.getConfigs().get(key) : null;
    }

    public String getString(String key) {
        String value = getValue(key);
        return value != null ? value : "";
    }

    public boolean getBoolean(String key) {
        String value = getValue(key);
        // An active value that matches neither TRUE_REGEX nor FALSE_REGEX gives false here. The
        // library instead falls back to the default value in that case.
        return value != null && TRUE_REGEX.matcher(value).matches();
    }

    public long getLong(String key) {
        String value = getValue(key);
        try {
            // An active value that does not parse gives 0 here, while the library falls back to
            // the default. getDouble below does the same with 0.0.
            return value != null ? Long.parseLong(value.trim()) : 0L;
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        String value = getValue(key);
        try {
            return value != null ? Double.parseDouble(value.trim()) : 0.0;
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
