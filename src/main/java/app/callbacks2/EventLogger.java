/*
 * Contract for logging one value under a category and a key.
 */
package app.callbacks2;

public interface EventLogger {
   void logEvent(String category, String key, Object value);
}
