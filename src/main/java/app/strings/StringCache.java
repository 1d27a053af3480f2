/*
 * Provides a static, thread-safe string-to-string map that is created when the class loads.
 */
package app.strings;

import java.util.concurrent.ConcurrentHashMap;

public final class StringCache {
   public static final ConcurrentHashMap<String, String> cache;

   static {
      char[] chars = new char[0];
      new String(chars);
      cache = new ConcurrentHashMap<>();
   }
}
