/*
 * One process-wide insertion-ordered map shared by all callers, with no synchronization.
 */
package app.analytics;

import java.util.LinkedHashMap;

public final class SessionParams {
   public static final LinkedHashMap params = new LinkedHashMap();
}
