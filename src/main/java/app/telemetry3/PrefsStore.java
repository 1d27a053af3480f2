package app.telemetry3;

import com.tencent.mmkv.MMKV;

/**
 * desc : MMKV 存取封装
 */

public final class PrefsStore {

  public static void putValue(Object value, String key) {
    if (value instanceof String) {
      store.bH(key, (String) value);
    } else if (value instanceof Integer) {
      store.az(((Number) value).intValue(), key);
    } else if (value instanceof Boolean) {
      store.a1(key, ((Boolean) value).booleanValue());
    } else if (value instanceof Float) {
      store.a8(key, ((Number) value).floatValue());
    } else if (value instanceof Long) {
      store.aI(((Number) value).longValue(), key);
    } else if (value instanceof Double) {
      store.ag(((Number) value).doubleValue(), key);
    } else if (value instanceof byte[]) {
      store.bf(key, (byte[]) value);
    } else {
      store.bH(key, value.toString());
    }
  }

  public static String getString(String key) {
    char[] chars = new char[0];
    return store.G(key, new String(chars));
  }

  public static int getInt(String key) {
    return store.al(0, key);
  }

  public static long getLong(String key) {
    return store.z(0L, key);
  }

  public static void putBoolean(String key, boolean value) {
    store.putBoolean(key, value);
  }

  public static boolean getBoolean(String key, Boolean defaultValue) {
    return (defaultValue != null) ? store.getBoolean(key, defaultValue.booleanValue()) : store.getBoolean(key, false);
  }

  public static boolean getBooleanOrFalse(String key) {
    return getBoolean(key, Boolean.FALSE);
  }

  public static final MMKV store = MMKV.aN();
}
