// Stand-in for Firebase Remote Config's ConfigContainer: one set of key/value configs and when it was fetched.
package com.google.firebase.remoteconfig.internal;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigContainer {
    private final Map<String, String> configs;
    private final Date fetchTime;

    public ConfigContainer(Map<String, String> configs, Date fetchTime) {
        this.configs = Collections.unmodifiableMap(new LinkedHashMap<>(configs));
        this.fetchTime = fetchTime;
    }

    /** Builds a container from default values; each value is kept as its string form. */
    public static ConfigContainer fromDefaults(Map<String, Object> defaults) {
        Map<String, String> configs = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                configs.put(entry.getKey(), new String((byte[]) value, java.nio.charset.StandardCharsets.UTF_8));
            } else if (value != null) {
                configs.put(entry.getKey(), String.valueOf(value));
            }
        }
        return new ConfigContainer(configs, new Date(0L));
    }

    public Map<String, String> getConfigs() {
        return configs;
    }

    public Date getFetchTime() {
        return fetchTime;
    }

    @Override
    public String toString() {
        return "ConfigContainer(" + configs + ", fetched " + fetchTime.getTime() + ")";
    }
}
