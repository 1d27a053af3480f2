/*
 * Wraps the default MMKV instance in static helpers: one typed put that dispatches on the value's
 * runtime class, and getters that fall back to empty or zero defaults.
 */
package app.telemetry3;

import com.tencent.mmkv.MMKV;

/**
 * desc : MMKV 存取封装
 */

public final class PrefsStore {

  /**
   * Unlisted types such as Short are stored as their toString text, which only getString can read
   * back; a null value reaches toString and throws NullPointerException.
   */
  public static void putValue(Object value, String key) {
    if (value instanceof String) {
      store.encode(key, (String) value);
    } else if (value instanceof Integer) {
      store.encode(key, ((Number) value).intValue());
    } else if (value instanceof Boolean) {
      store.encode(key, ((Boolean) value).booleanValue());
    } else if (value instanceof Float) {
      store.encode(key, ((Number) value).floatValue());
    } else if (value instanceof Long) {
      store.encode(key, ((Number) value).longValue());
    } else if (value instanceof Double) {
      store.encode(key, ((Number) value).doubleValue());
    } else if (value instanceof byte[]) {
      store.encode(key, (byte[]) value);
    } else {
      store.encode(key, value.toString());
    }
  }

  public static String getString(String key) {
    char[] chars = new char[0];
    return store.decodeString(key, new String(chars));
  }

  public static int getInt(String key) {
    return store.decodeInt(key, 0);
  }

  public static long getLong(String key) {
    return store.decodeLong(key, 0L);
  }

  public static void putBoolean(String key, boolean value) {
    store.putBoolean(key, value);
  }

  /**
   * A null default is treated as false.
   */
  public static boolean getBoolean(String key, Boolean defaultValue) {
    return (defaultValue != null) ? store.getBoolean(key, defaultValue.booleanValue()) : store.getBoolean(key, false);
  }

  public static boolean getBooleanOrFalse(String key) {
    return getBoolean(key, Boolean.FALSE);
  }

  /**
   * Created when the class first loads, so MMKV must be initialized before any method here runs.
   */
  public static final MMKV store = MMKV.defaultMMKV();
}
