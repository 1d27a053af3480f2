package app.params;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON object as a map of plain values (strings, numbers, booleans, nested maps and lists): the
 * payload of the custom IM messages. Getters convert the stored value to the type asked for.
 */
public class ParamMap extends LinkedHashMap<String, Object> {

    public ParamMap() {
        super();
    }

    public ParamMap(Map<String, Object> map) {
        super(map);
    }

    /** Stores value under key (the value comes first, as the callers write it). */
    public void putValue(Object value, String key) {
        put(key, value);
    }

    public void putStringParam(Object value, String key) {
        put(key, value);
    }

    public void putIntParam(Object value, String key) {
        put(key, value);
    }

    public void putLongParam(Object value, String key) {
        put(key, value);
    }

    /** Stores value under key only when there is a value. */
    public void putOptional(Object value, String key) {
        if (value != null) {
            put(key, value);
        }
    }

    public String getString(String key) {
        Object value = get(key);
        return value == null ? null : value.toString();
    }

    public String getStringParam(String key) {
        return getString(key);
    }

    /** The value as an Integer, or null when there is none. */
    public Integer getInteger(String key) {
        Object value = get(key);
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        String text = value.toString().trim();
        if (text.isEmpty() || "null".equals(text)) {
            return null;
        }
        return (int) Double.parseDouble(text);
    }

    /** The value as an int, 0 when there is none. */
    public int getIntValue(String key) {
        Integer value = getInteger(key);
        return value == null ? 0 : value;
    }

    public int getInt(String key) {
        return getIntValue(key);
    }

    public int getIntParam(String key) {
        return getIntValue(key);
    }

    /** The value as a long, 0 when there is none. */
    public long getLong(String key) {
        Object value = get(key);
        if (value == null) {
            return 0L;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        String text = value.toString().trim();
        if (text.isEmpty() || "null".equals(text)) {
            return 0L;
        }
        return text.contains(".") ? (long) Double.parseDouble(text) : Long.parseLong(text);
    }

    public long getLongParam(String key) {
        return getLong(key);
    }

    /** True for true, "true" and a nonzero number; false when there is no value. */
    public boolean getBoolean(String key) {
        Object value = get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        return value != null && ("true".equalsIgnoreCase(value.toString()) || "1".equals(value.toString()));
    }

    /** The nested object under key, or null when there is none. */
    @SuppressWarnings("unchecked")
    public ParamMap getParamMap(String key) {
        Object value = get(key);
        if (value instanceof ParamMap) {
            return (ParamMap) value;
        }
        if (value instanceof Map) {
            return new ParamMap((Map<String, Object>) value);
        }
        if (value instanceof String) {
            return ParamParser.parse((String) value);
        }
        return null;
    }

    /** The value under key turned into an instance of type (through its JSON form). */
    public <T> T getObject(Class<T> type, String key) {
        Object value = get(key);
        if (value == null) {
            return null;
        }
        if (type.isInstance(value)) {
            return type.cast(value);
        }
        Gson gson = new Gson();
        String json = value instanceof String ? (String) value : gson.toJson(value);
        return gson.fromJson(json, type);
    }

    public String toJson() {
        return new JSONObject(this).toString();
    }

    @Override
    public String toString() {
        return toJson();
    }
}
