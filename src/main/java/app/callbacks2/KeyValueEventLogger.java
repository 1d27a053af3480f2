/*
 * Contract for recording one value under a category and a key.
 */
package app.callbacks2;

public interface KeyValueEventLogger {
   void recordEvent(String category, String key, Object value);
}
