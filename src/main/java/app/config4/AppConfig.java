/*
 * Holds mutable settings with defaults: enabled on, empty strings, and timeoutSeconds of 100.
 * Builder carries the same string and timeout defaults as separate fields.
 */
package app.config4;

import java.util.concurrent.ExecutorService;

public final class AppConfig {
    /**
     * Has no default, so it stays null until assigned.
     */
    public ExecutorService executor;
    public boolean debugMode;
    public boolean enabled = true;
    public String baseUrl = "";
    public String token = "";
    public String userAgent = "";
    public int timeoutSeconds = 100;

    public static final class Builder {
        public String baseUrl = "";
        public String token = "";
        public String userAgent = "";
        public int timeoutSeconds = 100;
    }
}
