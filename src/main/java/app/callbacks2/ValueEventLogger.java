/*
 * Contract for tracking one value under a category and a key.
 */
package app.callbacks2;

public interface ValueEventLogger {
   void trackEvent(String category, String key, Object value);
}
